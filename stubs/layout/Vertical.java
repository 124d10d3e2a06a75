// Stand-in for Compose's Arrangement.Vertical: the space between a column's children.
package layout;

public record Vertical(float spacing) {
}
