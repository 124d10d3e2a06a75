// Stand-in for Compose's MutableInteractionSource (shrunk name).
package w;

public final class m_2 {
}
