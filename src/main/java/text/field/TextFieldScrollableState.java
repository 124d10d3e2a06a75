package text.field;

/** The text field's scrollable state: the remembered state, kept with the scroller it moves. */
public record TextFieldScrollableState(u.w1_2 state, TextFieldScroller scroller) implements u.w1_2 {

    @Override
    public float a(float delta) {
        return this.state.a(delta);
    }
}
