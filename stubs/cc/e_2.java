// Stand-in for Compose's Composer.Empty marker type (shrunk name of marker.EmptyMarker).
package cc;

public final class e_2 extends marker.EmptyMarker {
}
