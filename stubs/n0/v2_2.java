// Stand-in for Compose's snapshot MutableState (shrunk name of runtime.MutableState).
package n0;

public interface v2_2 extends runtime.MutableState, z0_2 {
}
