// Stand-in for Compose's Modifier: a chain of recorded elements.
package modifier;

public interface Modifier {

    default a1.m_2 then(Object element) {
        return new CombinedModifier(this, element);
    }
}
