/*
 * Applies a selection change given as start, end and a flag that says whether the offsets come
 * from input. It returns true only when a new value was sent through state.onValueChange. Offsets
 * that are not from input are first mapped through offsetMapping.k. Nothing happens when enabled
 * is false or the range equals the current one. A range that fits the text replaces the selection
 * and keeps the text, while an out-of-range pair only hides the toolbar and resets the handle
 * state.
 */
package text.field;

public final class SelectionChangeHandler extends support.Lambda implements functions.Function3 {
    public final f2.s_2 offsetMapping;
    public final boolean enabled;
    public final f2.z_2 value;
    public final h0.f0_2 manager;
    public final TextFieldState state;

    public SelectionChangeHandler(TextFieldState state, h0.f0_2 manager, f2.s_2 offsetMapping, f2.z_2 value, boolean enabled) {
        super(3);
        this.offsetMapping = offsetMapping;
        this.enabled = enabled;
        this.value = value;
        this.manager = manager;
        this.state = state;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int selectionStart = ((Number) obj).intValue();
        int selectionEnd = ((Number) obj2).intValue();
        boolean isFromInput = (Boolean) obj3;
        f2.s_2 mapping = this.offsetMapping;
        // Both ends are mapped only on the non-input path; input offsets are used as given.
        if (!isFromInput) {
            selectionStart = mapping.k(selectionStart);
        }
        if (!isFromInput) {
            selectionEnd = mapping.k(selectionEnd);
        }
        boolean updated = false;
        if (this.enabled) {
            f2.z_2 current = this.value;
            // Compares with the start and end read from current.b through z1.a0_2; an unchanged
            // pair leaves updated false.
            if (selectionStart != z1.a0_2.i(current.b) || selectionEnd != z1.a0_2.d(current.b)) {
                int min = Math.min(selectionStart, selectionEnd);
                HandleState none = HandleState.None;
                h0.f0_2 selectionManager = this.manager;
                // Range check: with text length 5, the pair (2, 5) passes, while (-1, 3) or (2, 6)
                // reach the else branch and send no value.
                if (min >= 0 && Math.max(selectionStart, selectionEnd) <= current.a.length()) {
                    // A non-empty range from the non-input path calls g(true); a collapsed range
                    // or any input change hides the toolbar and sets the handle state to None
                    // instead.
                    if (!isFromInput && selectionStart != selectionEnd) {
                        selectionManager.g(true);
                    } else {
                        TextFieldState managerState = selectionManager.d;
                        if (managerState != null) {
                            managerState.setShowToolbar(false);
                        }
                        selectionManager.m(none);
                    }
                    // The new value keeps current.a and carries the range built from the two
                    // offsets by p5.f_2.o.
                    this.state.onValueChange.invoke(new f2.z_2(current.a, p5.f_2.o(selectionStart, selectionEnd)));
                    updated = true;
                } else {
                    TextFieldState managerState = selectionManager.d;
                    if (managerState != null) {
                        managerState.setShowToolbar(false);
                    }
                    selectionManager.m(none);
                }
            }
        }
        return updated;
    }
}
