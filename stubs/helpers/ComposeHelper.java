// Stand-in for Compose's inlined layout helpers.
package helpers;

import blocks.SetBlock;
import composable.ComposableLambda;
import runtime.ComposerImpl;
import runtime.SkippableUpdater;

public final class ComposeHelper {

    public static void updateKeyHash(int remembered, ComposerImpl composer, int applied, SetBlock block) {
        composer.updateRememberedValue(remembered);
        block.set(composer.current, applied);
    }

    /** Runs the node's materializer, then opens the group of the layout's content. */
    public static void materialize(int changed, ComposableLambda materializer, SkippableUpdater updater, ComposerImpl composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
