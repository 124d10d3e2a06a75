// Stand-in for Compose's rounded corner shape.
package shape;

public record Shapes(float radius) {

    public static Shapes rounded(float radius) {
        return new Shapes(radius);
    }
}
