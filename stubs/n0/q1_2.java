// Stand-in for Compose's RecomposeScope (shrunk name): asks for its part to be composed again.
package n0;

public interface q1_2 {
    void invalidate();
}
