// Stand-in for Compose's Composer: what composable functions are handed.
package runtime;

public interface Composer {
}
