// Stand-in for Compose's CombinedModifier: an element after the modifier it extends.
package modifier;

public record CombinedModifier(Modifier outer, Object inner) implements Modifier {

    @Override
    public String toString() {
        return this.outer + " " + this.inner;
    }
}
