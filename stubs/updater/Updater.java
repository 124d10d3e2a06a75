// Stand-in for Compose's Updater: sets a node property when inserting or when it changed.
package updater;

import blocks.SetBlock;
import checks.Intrinsics;
import runtime.ComposerImpl;

public final class Updater {

    public static void set(ComposerImpl composer, Object value, SetBlock block) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            block.set(composer.current, value);
        }
    }
}
