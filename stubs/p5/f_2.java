// Stand-in for Compose's TextRange factory.
package p5;

public final class f_2 {
    public static long o(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
