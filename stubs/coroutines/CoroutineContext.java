// Stand-in for the Kotlin runtime's CoroutineContext: a list of elements, each one a context itself.
package coroutines;

import java.util.ArrayList;
import java.util.List;

public class CoroutineContext {
    public final List<CoroutineContext> elements = new ArrayList<>();

    public CoroutineContext() {
        this.elements.add(this);
    }

    public CoroutineContext plus(CoroutineContext other) {
        CoroutineContext sum = new CoroutineContext();
        sum.elements.clear();
        sum.elements.addAll(this.elements);
        sum.elements.addAll(other.elements);
        return sum;
    }

    // the last added element of the type, or null
    public <T> T get(Class<T> type) {
        for (int i = this.elements.size() - 1; i >= 0; i--) {
            if (type.isInstance(this.elements.get(i))) {
                return type.cast(this.elements.get(i));
            }
        }
        return null;
    }
}
