// Stand-in for Compose's Paint factory.
package androidx.compose.ui.graphics;

public final class a_2 {
    public static f1.e_2 f() {
        return new f1.e_2();
    }
}
