// Stand-in for Compose's padding(PaddingValues) modifier (shrunk name).
package androidx.compose.foundation.layout;

public final class a_2 {

    public static modifier.Modifier m(modifier.Modifier modifier, x.p0_2 padding) {
        return modifier.then("padding(" + padding + ")");
    }
}
