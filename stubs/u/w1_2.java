// Stand-in for Compose's ScrollableState (shrunk name).
package u;

public interface w1_2 {
    /** Dispatches a scroll delta; returns the part consumed. */
    float a(float delta);
}
