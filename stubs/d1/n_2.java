// Stand-in for Compose's FocusStateImpl (shrunk name): a() tells whether the node has the focus.
package d1;

public enum n_2 {
    Active, Inactive;

    public final boolean a() {
        return this == Active;
    }
}
