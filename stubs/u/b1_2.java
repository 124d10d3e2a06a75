// Stand-in for Compose's Orientation (shrunk name).
package u;

public enum b1_2 {
    Vertical, Horizontal
}
