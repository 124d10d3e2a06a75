// Stand-in for Compose's LayoutCoordinates: a box at a window position, attached or not.
package s1;

public class s_2 {
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public boolean attached = true;

    public s_2(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public final boolean q() {
        return attached;
    }

    // Local position to window position.
    public final long g(long local) {
        return ib.d0_2.x(e1.c_2.d(local) + left, e1.c_2.e(local) + top);
    }

    // Local position to root position; the root is the window here.
    public final long f(long local) {
        return g(local);
    }

    // The bounds of other in this box's space, clipped to this box when clip is set.
    public final e1.d_2 j(s_2 other, boolean clip) {
        float l = other.left - left;
        float t = other.top - top;
        float r = l + other.width;
        float b = t + other.height;
        if (clip) {
            return new e1.d_2(Math.max(l, 0), Math.max(t, 0), Math.min(r, width), Math.min(b, height));
        }
        return new e1.d_2(l, t, r, b);
    }

    // A position in other's space, in this box's space.
    public final long r(s_2 other, long position) {
        return ib.d0_2.x(e1.c_2.d(position) + other.left - left, e1.c_2.e(position) + other.top - top);
    }
}
