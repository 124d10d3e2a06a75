// Stand-in for Compose's Composer.Empty marker type: what an unwritten slot holds.
package marker;

public class EmptyMarker {
}
