// Stand-in for Compose's IntSize: width and height packed in one long.
package l2;

public final class d_2 {
    public static Long a(long packed) {
        return packed;
    }
}
