// Stand-in for Compose's MutableFloatState (shrunk name).
package n0;

public class c1_2 extends runtime.SnapshotMutableState {

    public c1_2(float value) {
        super(value);
    }

    public float d() {
        return (Float) getValue();
    }
}
