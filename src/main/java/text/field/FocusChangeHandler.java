/*
 * Reacts to a focus event passed as its single argument, and acts only when the event's focus flag
 * differs from the state's stored focus. It stores the new flag in focusedState. If an input
 * service was supplied, gaining focus opens a session through pd.d_2.s, stores it in
 * state.inputSession, and launches a BringIntoViewJob in scope when a layout holder exists. Losing
 * focus with a service hands the state to lf.h_2.L. Losing focus always ends with manager.f(null),
 * with or without a service.
 */
package text.field;

public final class FocusChangeHandler extends support.Lambda implements functions.Function1 {
    public final TextFieldState state;
    public final f2.a0_2 inputService;
    public final f2.z_2 value;
    public final f2.o_2 options;
    public final f2.s_2 offsetMapping;
    public final h0.f0_2 manager;
    public final vf.x_2 scope;
    public final c0.e_2 viewRequester;

    public FocusChangeHandler(TextFieldState state, f2.a0_2 inputService, f2.z_2 value, f2.o_2 options, f2.s_2 offsetMapping, h0.f0_2 manager, vf.x_2 scope, c0.e_2 viewRequester) {
        super(1);
        this.state = state;
        this.inputService = inputService;
        this.value = value;
        this.options = options;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.scope = scope;
        this.viewRequester = viewRequester;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        TextFieldState textFieldState = this.state;
        boolean wasFocused = textFieldState.isFocused();
        d1.n_2 focus = (d1.n_2) obj;
        // A repeated event with the same focus does nothing: an unfocused event while already
        // unfocused returns Unit at once.
        if (wasFocused != focus.a()) {
            boolean focused = focus.a();
            textFieldState.focusedState.setValue(focused);
            f2.a0_2 service = this.inputService;
            if (service != null) {
                // Reads the flag back from focusedState, set just above, so this branch follows
                // the new focus.
                if (textFieldState.isFocused()) {
                    textFieldState.inputSession = pd.d_2.s(service, this.value, textFieldState.processor, this.options, textFieldState.onValueChange, textFieldState.onImeAction);
                    lf.h_2.J(textFieldState, this.value, this.offsetMapping);
                } else {
                    lf.h_2.L(textFieldState);
                }
                if (focus.a()) {
                    TextLayoutHelper layoutResultHolder = textFieldState.getLayoutResultHolder();
                    // With no layout yet, no job starts, but the focus change and session handling
                    // still stand.
                    if (layoutResultHolder != null) {
                        BringIntoViewJob job = new BringIntoViewJob(this.viewRequester, this.value, this.state, layoutResultHolder, this.offsetMapping, null);
                        cd.g0_2.Y(this.scope, null, 0, job, 3);
                    }
                }
            }
            // Runs even when inputService is null.
            if (!focus.a()) {
                this.manager.f(null);
            }
        }
        return unit.Unit.INSTANCE;
    }
}
