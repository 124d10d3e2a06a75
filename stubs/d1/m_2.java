// Stand-in for Compose's FocusState (shrunk name).
package d1;

public interface m_2 {
}
