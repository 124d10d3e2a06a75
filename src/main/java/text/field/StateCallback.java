package text.field;

/**
 * The field state's callbacks: kind 5 takes a new value, kind 4 an IME action.
 */
public final class StateCallback extends support.Lambda implements functions.Function1 {
    public final TextFieldState state;
    public final int kind;

    public StateCallback(TextFieldState state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        TextFieldState state = this.state;
        if (this.kind == 4) {
            state.actions.runAction(obj);
            return unit.Unit.INSTANCE;
        }
        f2.z_2 value = (f2.z_2) obj;
        // New text hides the handles; a selection change alone keeps them.
        if (!value.a.B.equals(state.textDelegate.text.B)) {
            state.handleState.setValue(HandleState.None);
        }
        state.callback.invoke(value);
        state.composeScope.invalidate();
        return unit.Unit.INSTANCE;
    }
}
