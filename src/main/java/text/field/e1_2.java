package text.field;

/** State helpers of the text field (shrunk names). */
public final class e1_2 {

    /** rememberUpdatedState: one remembered state that each composition sets to value. */
    public static n0.z0_2 l0(Object value, n0.o_2 composer) {
        Object state = composer.G();
        if (state == l2.l_2.C) {
            state = c0(value);
            composer.g0(state);
        }
        ((n0.g1_2) state).setValue(value);
        return (n0.z0_2) state;
    }

    /** mutableStateOf. */
    public static n0.g1_2 c0(Object value) {
        return new runtime.SnapshotMutableState(value);
    }

    /** Whether the selection's start (or end) handle lies inside the field's box. */
    public static boolean Y(h0.f0_2 manager, boolean isStartHandle) {
        TextFieldState state = manager.d;
        s1.s_2 box = state == null ? null : state.getCoordinates();
        TextLayoutHelper layout = state == null ? null : state.getLayoutResultHolder();
        if (box == null || layout == null) {
            return false;
        }
        long selection = manager.j().b;
        e1.d_2 handle = layout.layoutResult.cursorRect(isStartHandle ? z1.a0_2.i(selection) : z1.a0_2.d(selection));
        return handle.a >= 0 && handle.a <= box.width && handle.d <= box.height;
    }
}
