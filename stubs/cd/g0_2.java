// Stand-in for the Kotlin runtime's intrinsics and coroutine builders (shrunk names).
package cd;

public final class g0_2 {

    public static void q(String name, Object value) {
        checks.Intrinsics.checkParameter(name, value);
    }

    public static Object Y(vf.x_2 scope, coroutines.CoroutineContext context, int start, ef.h_2 block, int mask) {
        return support.KotlinSupport.launch(scope, context, start, block, mask);
    }

    // throwOnFailure: a failed result is the Throwable itself here.
    public static void t0(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
    }
}
