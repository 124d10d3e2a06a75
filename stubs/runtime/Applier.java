// Stand-in for Compose's Applier: the node tree that composition writes to.
package runtime;

public interface Applier {
}
