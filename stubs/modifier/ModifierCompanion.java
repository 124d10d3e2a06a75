// Stand-in for Compose's Modifier companion: the empty modifier.
package modifier;

public interface ModifierCompanion extends Modifier {
    ModifierCompanion INSTANCE = new ModifierCompanion() {
        @Override
        public String toString() {
            return "";
        }
    };
}
