// Stand-in for Compose's ImeOptions.
package f2;

public final class o_2 {
    public static final o_2 DEFAULT = new o_2();
}
