// Stand-in for kotlinx.coroutines' CoroutineName (renamed).
package coroutines;

public final class CoroutineLabel extends CoroutineContext {
    public final String name;

    public CoroutineLabel(String name) {
        this.name = name;
    }
}
