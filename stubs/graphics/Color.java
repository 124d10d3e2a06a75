// Stand-in for Compose's Color, as an ARGB value in a long.
package graphics;

public final class Color {
    public static final long transparent = 0L;
    public static final long errorColor = 0xFFB3261EL;

    public static long withAlpha(long color, float alpha) {
        return color & 0xFFFFFFL | (long) Math.round(alpha * 255) << 24;
    }
}
