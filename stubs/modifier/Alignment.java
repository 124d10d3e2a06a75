// Stand-in for Compose's horizontal Alignment: a bias from -1 (start) to 1 (end).
package modifier;

public record Alignment(float bias) {
}
