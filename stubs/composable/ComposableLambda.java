// Stand-in for Compose's ComposableLambda: runs its lambda in a group of its key.
package composable;

import functions.Function2;
import functions.Function3;
import runtime.ComposerImpl;

public final class ComposableLambda implements Function2, Function3 {
    private final Object block;
    private final int key;

    public ComposableLambda(Object block, int key) {
        this.block = block;
        this.key = key;
    }

    /**
     * Opens a replaceable group, where Compose's own lambda opens a restart group.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((ComposerImpl) composer).startReplaceableGroup(this.key);
        Object result = ((Function2) this.block).invoke(composer, changed);
        ((ComposerImpl) composer).endReplaceableGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ((ComposerImpl) composer).startReplaceableGroup(this.key);
        Object result = ((Function3) this.block).invoke(p1, composer, changed);
        ((ComposerImpl) composer).endReplaceableGroup();
        return result;
    }
}
