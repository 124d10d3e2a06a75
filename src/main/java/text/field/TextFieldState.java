/*
 * Holds what one text field shares between its handlers. Focus, size, layout holder, handle state,
 * toolbar and handle visibility are observable state; the input session, coordinates and edit
 * processor are plain fields. Focus, selection and tap handlers write these fields and read them
 * back, so the order of writes matters: for example, getLayoutResultHolder returns null until
 * layoutResultState is set. The processor starts from empty text with the range z1.a0_2.b.
 */
package text.field;

/**
 * Per-field state; the runtime.MutableState fields come from StateHelpers.mutableStateOf and are read through getValue.
 */
public final class TextFieldState {
    public f2.h0_2 inputSession;
    public s1.s_2 layoutCoordinates;
    public z1.e_2 annotatedText;
    public TextDelegate textDelegate;
    public final n0.q1_2 composeScope;
    public final f2.j_2 processor;
    public final runtime.MutableState focusedState;
    public final runtime.MutableState sizeState;
    public final runtime.MutableState layoutResultState;
    public final runtime.MutableState handleState;
    public final runtime.MutableState showToolbar;
    public final runtime.MutableState startHandleVisible;
    public final runtime.MutableState endHandleVisible;
    public final runtime.MutableState cursorHandleVisible;
    public boolean dirty;
    public final runtime.MutableState activeState;
    public final KeyboardActionRunner actions;
    public functions.Function1 callback;
    public final StateCallback onValueChange;
    public final StateCallback onImeAction;
    public final f1.e_2 paint;

    public TextFieldState(TextDelegate textDelegate, n0.r1_2 composeScope) {
        this.textDelegate = textDelegate;
        this.composeScope = composeScope;
        f2.j_2 editProcessor = new f2.j_2();
        z1.e_2 emptyText = z1.f_2.a;
        f2.z_2 initialValue = new f2.z_2(emptyText, z1.a0_2.b, null);
        // The processor's a and b are both seeded from the same empty text and initial range, so
        // they start in step.
        editProcessor.a = initialValue;
        editProcessor.b = new f2.k_2(emptyText, initialValue.b);
        this.processor = editProcessor;
        Boolean no = Boolean.FALSE;
        this.focusedState = StateHelpers.mutableStateOf(no);
        this.sizeState = StateHelpers.mutableStateOf(l2.d_2.a(0));
        this.layoutResultState = StateHelpers.mutableStateOf(null);
        this.handleState = StateHelpers.mutableStateOf(HandleState.None);
        this.showToolbar = StateHelpers.mutableStateOf(no);
        this.startHandleVisible = StateHelpers.mutableStateOf(no);
        this.endHandleVisible = StateHelpers.mutableStateOf(no);
        this.cursorHandleVisible = StateHelpers.mutableStateOf(no);
        // dirty starts true and activeState starts TRUE, while every other flag starts FALSE and
        // handleState starts at None.
        this.dirty = true;
        this.activeState = StateHelpers.mutableStateOf(Boolean.TRUE);
        this.actions = new KeyboardActionRunner();
        this.callback = b0.q_2.R;
        // Both callbacks are StateCallback over this state, told apart only by selectors 5 and 4.
        this.onValueChange = new StateCallback(this, 5);
        this.onImeAction = new StateCallback(this, 4);
        this.paint = androidx.compose.ui.graphics.a_2.f();
    }

    public final boolean isFocused() {
        // Reads focusedState on each call, so a handler sees a focus change it made earlier in the
        // same run.
        return (Boolean) this.focusedState.getValue();
    }

    // Only attached coordinates are returned.
    public final s1.s_2 getCoordinates() {
        s1.s_2 coordinates = this.layoutCoordinates;
        // Attachment is judged by q(); a null value and a detached value both give null.
        return coordinates == null || !coordinates.q() ? null : coordinates;
    }

    public final TextLayoutHelper getLayoutResultHolder() {
        // Null until a holder is stored; the handlers check for null before using it.
        return (TextLayoutHelper) this.layoutResultState.getValue();
    }

    public final void setShowToolbar(boolean show) {
        this.showToolbar.setValue(show);
    }
}
