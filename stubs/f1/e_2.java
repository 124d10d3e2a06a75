// Stand-in for Compose's Paint: the field's selection paint.
package f1;

public final class e_2 {
}
