// Stand-in for Compose's PaddingValues (shrunk name).
package x;

public record p0_2(float top) {
}
