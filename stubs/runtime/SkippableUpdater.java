// Stand-in for Compose's SkippableUpdater: updates the node that is being emitted.
package runtime;

public record SkippableUpdater(Group node) {

    public static SkippableUpdater of(ComposerImpl composer) {
        return new SkippableUpdater(composer.current);
    }
}
