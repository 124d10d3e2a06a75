// Stand-in for Compose's DefaultScrollableState (shrunk name): hands each delta to its callback.
package u;

public record n_2(functions.Function1 onDelta) implements w1_2 {

    @Override
    public float a(float delta) {
        return (Float) this.onDelta.invoke(delta);
    }
}
