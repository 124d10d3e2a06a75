package text.field;

/**
 * Per-field state; the runtime.MutableState fields come from e1_2.c0 and are read through getValue.
 */
public final class TextFieldState {
    public f2.h0_2 inputSession;
    public s1.s_2 layoutCoordinates;
    public z1.e_2 annotatedText;
    public f1_2 textDelegate;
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
    public final u0_2 actions;
    public functions.Function1 callback;
    public final o_2 onValueChange;
    public final o_2 onImeAction;
    public final f1.e_2 paint;

    public TextFieldState(f1_2 textDelegate, n0.r1_2 composeScope) {
        this.textDelegate = textDelegate;
        this.composeScope = composeScope;
        f2.j_2 editProcessor = new f2.j_2();
        z1.e_2 emptyText = z1.f_2.a;
        // Starts with empty text and selection z1.a0_2.b. The processor's b is built from that
        // same text and selection, so both begin consistent.
        f2.z_2 initialValue = new f2.z_2(emptyText, z1.a0_2.b, null);
        editProcessor.a = initialValue;
        editProcessor.b = new f2.k_2(emptyText, initialValue.b);
        this.processor = editProcessor;
        Boolean no = Boolean.FALSE;
        this.focusedState = e1_2.c0(no);
        this.sizeState = e1_2.c0(l2.d_2.a(0));
        this.layoutResultState = e1_2.c0(null);
        this.handleState = e1_2.c0(l0_2.None);
        this.showToolbar = e1_2.c0(no);
        this.startHandleVisible = e1_2.c0(no);
        this.endHandleVisible = e1_2.c0(no);
        this.cursorHandleVisible = e1_2.c0(no);
        // dirty starts true.
        this.dirty = true;
        this.activeState = e1_2.c0(Boolean.TRUE);
        this.actions = new u0_2();
        this.callback = b0.q_2.R;
        // Both callbacks are o_2 over this state, told apart only by selectors 5 and 4.
        this.onValueChange = new o_2(this, 5);
        this.onImeAction = new o_2(this, 4);
        this.paint = androidx.compose.ui.graphics.a_2.f();
    }

    public final boolean isFocused() {
        return (Boolean) this.focusedState.getValue();
    }

    // Only attached coordinates are returned.
    public final s1.s_2 getCoordinates() {
        s1.s_2 coordinates = this.layoutCoordinates;
        return coordinates == null || !coordinates.q() ? null : coordinates;
    }

    /**
     * Null until a layout result is stored, and callers check for it.
     */
    public final TextLayoutHelper getLayoutResultHolder() {
        return (TextLayoutHelper) this.layoutResultState.getValue();
    }

    public final void setShowToolbar(boolean show) {
        this.showToolbar.setValue(show);
    }
}
