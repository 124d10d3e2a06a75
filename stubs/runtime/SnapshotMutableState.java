// Stand-in for Compose's snapshot state object: holds one value.
package runtime;

public class SnapshotMutableState implements n0.g1_2 {
    private Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
