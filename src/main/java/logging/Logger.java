package logging;

import android.util.Log;

/**
 * The remote client's log, through android.util.Log.
 */
public final class Logger {
    public static final String TAG = "atv";

    public Logger(int kind, int flags) {
    }

    // The files call it on the shared logger before a line: it stands for a check that the logger exists.
    public void mark() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
