package text.field;

import composer.ComposerDefaults;

/** State helpers of the text field. */
public final class StateHelpers {

    /** One remembered state that each composition sets to value. */
    public static runtime.State rememberUpdatedState(Object value, runtime.ComposerImpl composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        ((runtime.MutableState) state).setValue(value);
        return (runtime.State) state;
    }

    public static runtime.MutableState mutableStateOf(Object value) {
        return new runtime.SnapshotMutableState(value);
    }

    /** Whether the selection's start (or end) handle lies inside the field's box. */
    public static boolean isHandleInVisibleBounds(h0.f0_2 manager, boolean isStartHandle) {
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
