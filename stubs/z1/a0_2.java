// Stand-in for Compose's TextRange: start and end packed in one long, start in the high half.
package z1;

public final class a0_2 {
    public static final long b = p5.f_2.o(0, 0);
    public final long a;

    public a0_2(long packed) {
        this.a = packed;
    }

    public static int i(long range) {
        return (int) (range >> 32);
    }

    public static int d(long range) {
        return (int) range;
    }

    public static boolean c(long range) {
        return i(range) == d(range);
    }
}
