// Stand-in for Compose's empty Modifier (shrunk name of modifier.ModifierCompanion).
package a1;

public final class j_2 implements modifier.ModifierCompanion, m_2 {
    public static final j_2 b = new j_2();

    @Override
    public String toString() {
        return "";
    }
}
