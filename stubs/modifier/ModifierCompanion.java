// Stand-in for Compose's Modifier companion: the empty modifier.
package modifier;

public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = a1.j_2.b;
}
