// Stand-in for Compose's State (shrunk name of runtime.State).
package n0;

public interface z0_2 extends runtime.State {
}
