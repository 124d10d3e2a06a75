// Stand-in for the Kotlin runtime's intrinsics and coroutine builders (shrunk names).
package cd;

public final class g0_2 {

    public static void q(String name, Object value) {
        checks.Intrinsics.checkParameter(name, value);
    }
}
