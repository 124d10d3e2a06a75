// Stand-in for kotlinx.coroutines' MutableStateFlow: a value holder.
package flow;

public class MutableStateFlow {
    private volatile Object value;

    public MutableStateFlow(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
