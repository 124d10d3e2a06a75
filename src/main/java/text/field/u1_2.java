package text.field;

/** The text field's scrollable state: the remembered state, kept with the scroller it moves. */
public record u1_2(u.w1_2 state, w1_2 scroller) implements u.w1_2 {

    @Override
    public float a(float delta) {
        return this.state.a(delta);
    }
}
