// Stand-in for Compose's default value-change callback, which does nothing.
package b0;

public final class q_2 {
    public static final functions.Function1 R = value -> unit.Unit.INSTANCE;
}
