// Stand-in for the Kotlin runtime's and kotlinx.coroutines' helper functions the remote client calls (renamed).
package support;

import java.util.HexFormat;

import coroutines.CoroutineContext;

public final class Helpers {

    public static vf.x_2 createScope(CoroutineContext context) {
        return () -> context;
    }

    // a SupervisorJob; the stand-in cancels nothing, so the job only takes its place in the context
    public static CoroutineContext supervisorJob() {
        return new CoroutineContext();
    }

    public static byte[] hexToBytes(String hex) {
        return HexFormat.of().parseHex(hex);
    }
}
