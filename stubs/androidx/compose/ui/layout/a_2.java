// Stand-in for Compose's layout coordinate helpers.
package androidx.compose.ui.layout;

public final class a_2 {
    // The box's visible bounds in its own space; nothing clips it here.
    public static e1.d_2 e(s1.s_2 coordinates) {
        return new e1.d_2(0f, 0f, coordinates.width, coordinates.height);
    }
}
