// Stand-in for Compose's AnimatedContent: shows the content for the target, without animating.
package animation;

import functions.Function4;
import runtime.ComposerImpl;

public final class AnimatedContentScope {
    private static final AnimatedContentScope INSTANCE = new AnimatedContentScope();

    /** The content runs in a group keyed by its target, so each target keeps its own slots. */
    public static void animatedContent(Object target, Function4 content, ComposerImpl composer) {
        composer.startReplaceableGroup(target.hashCode());
        content.invoke(INSTANCE, target, composer, 0);
        composer.endReplaceableGroup();
    }
}
