// Stand-in for Compose's Modifier: a chain of recorded elements.
package modifier;

public interface Modifier {

    default Modifier then(Object element) {
        return new CombinedModifier(this, element);
    }
}
