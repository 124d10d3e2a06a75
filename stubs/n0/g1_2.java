// Stand-in for Compose's MutableState (shrunk name of runtime.MutableState).
package n0;

public interface g1_2 extends v2_2 {
}
