// Stand-in for Compose's text field delegate: tells the keyboard where the cursor is, and ends
// the input session on blur.
package lf;

import text.field.TextFieldState;
import text.field.TextLayoutHelper;

public final class h_2 {

    public static void J(TextFieldState state, f2.z_2 value, f2.s_2 offsetMapping) {
        f2.h0_2 session = state.inputSession;
        TextLayoutHelper layout = state.getLayoutResultHolder();
        s1.s_2 coordinates = state.getCoordinates();
        if (session == null || !session.a() || layout == null || coordinates == null || !state.isFocused()) {
            return;
        }
        // Ignores offsetMapping, which Compose uses to map the selection end before measuring its
        // box.
        e1.d_2 rect = layout.layoutResult.cursorRect(z1.a0_2.d(value.b));
        long topLeft = coordinates.g(ib.d0_2.x(rect.a, rect.b));
        float x = e1.c_2.d(topLeft);
        float y = e1.c_2.e(topLeft);
        ((f2.e0_2) session.b).focusedRect = new e1.d_2(x, y, x + rect.c - rect.a, y + rect.d - rect.b);
    }

    public static void L(TextFieldState state) {
        f2.h0_2 session = state.inputSession;
        if (session != null) {
            session.service.stop(session);
        }
        state.inputSession = null;
    }
}
