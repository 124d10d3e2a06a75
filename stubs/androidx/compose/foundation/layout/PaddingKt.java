// Stand-in for Compose's padding modifiers (recorded only).
package androidx.compose.foundation.layout;

import modifier.Modifier;

public final class PaddingKt {

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then("padding(" + all + ")");
    }

    /**
     * The defaults mask is ignored, while Compose substitutes zero for masked sides.
     */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then("padding(" + start + ", " + top + ", " + end + ", " + bottom + ")");
    }
}
