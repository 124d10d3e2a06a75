// Stand-in for Compose's LayoutDirection (shrunk name).
package l2;

public enum j_2 {
    Ltr, Rtl
}
