// Stand-in for Compose's snapshot state object: holds one value; a write of another value
// invalidates the restart scopes that read it while composing.
package runtime;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public class SnapshotMutableState implements runtime.MutableState {
    private final Set<Group> readers = new LinkedHashSet<>();
    private Object value;

    public SnapshotMutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (ComposerImpl.composing != null) {
            readers.add(ComposerImpl.composing.scope());
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            for (Group scope : readers) {
                scope.invalidate();
            }
            readers.clear();
        }
    }
}
