// Stand-in for Compose's default value-change callback, which does nothing.
package b0;

public final class q_2 {
    public static final kf.c_2 R = value -> ye.t_2.a;
}
