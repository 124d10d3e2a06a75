// Stand-in for Compose's composableLambda factory and Offset constructor (shrunk names).
package ib;

import composable.ComposableLambda;

public final class d0_2 {

    public static ComposableLambda a0(runtime.Composer composer, int key, Object block) {
        return new ComposableLambda(block, key);
    }

    /** An Offset: x and y float bits packed in one long, x in the high half. */
    public static long x(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
