// Stand-in for Compose's Composer companion: the Empty marker.
package composer;

public interface ComposerDefaults {
    marker.EmptyMarker EMPTY = new marker.EmptyMarker();
}
