// Stand-in for Compose's RecomposeScopeImpl (shrunk name).
package n0;

public interface r1_2 extends q1_2 {
}
