// Stand-in for Compose's size modifiers (recorded only).
package androidx.compose.foundation.layout;

import modifier.Modifier;

public final class SizeKt {

    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier.then("fillMaxWidth");
    }
}
