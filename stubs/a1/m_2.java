// Stand-in for Compose's Modifier (shrunk name of modifier.Modifier).
package a1;

public interface m_2 extends modifier.Modifier {
}
