// Stand-in for Compose's empty AnnotatedString constant.
package z1;

public final class f_2 {
    public static final e_2 a = new e_2("");
}
