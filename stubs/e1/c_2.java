// Stand-in for Compose's Offset: x and y float bits packed in one long, x in the high half.
package e1;

public final class c_2 {
    public static final long b = ib.d0_2.x(0f, 0f);
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static c_2 a(long packed) {
        return new c_2(packed);
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
