// Stand-in for Compose's node property setter.
package blocks;

public interface SetBlock {
    void set(runtime.Group node, Object value);
}
