// Stand-in for Compose UI's materializerOf: sets the modifier of the node being emitted.
package androidx.compose.ui.layout;

import composable.ComposableLambda;
import functions.Function3;
import modifier.Modifier;
import runtime.SkippableUpdater;

public final class LayoutKt {

    public static ComposableLambda materializerOf(Modifier modifier) {
        return new ComposableLambda((Function3) (updater, composer, changed) -> ((SkippableUpdater) updater).node().modifier = modifier, 0x5e1c);
    }
}
