// Stand-in for Compose's Composer companion: the Empty marker.
package composer;

public interface ComposerDefaults {
    marker.EmptyMarker EMPTY = l2.l_2.C;
}
