package text.field;

/** Scroll position of a text field: its offset, the offset's maximum and the orientation. */
public final class TextFieldScroller {
    public final n0.c1_2 offset = new n0.c1_2(0f);
    public final n0.c1_2 maximum = new n0.c1_2(0f);
    public final runtime.MutableState orientation;

    public TextFieldScroller(u.b1_2 orientation) {
        this.orientation = StateHelpers.mutableStateOf(orientation);
    }
}
