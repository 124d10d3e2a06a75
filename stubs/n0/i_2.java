// Stand-in for Compose's Composer (shrunk name of runtime.Composer).
package n0;

public interface i_2 extends runtime.Composer {
}
