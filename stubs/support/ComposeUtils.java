// Stand-in for the Compose and Play Core helper functions the app calls.
package support;

import tasks.ReviewFlowTask;

public final class ComposeUtils {

    public static ReviewFlowTask completedTask(Object result) {
        ReviewFlowTask task = new ReviewFlowTask();
        task.complete(true, result);
        return task;
    }

    public static String stringResource(int id, runtime.Composer composer) {
        return ((android.content.Context) ((runtime.ComposerImpl) composer).consume(androidx.compose.ui.platform.k1_2.LocalContext)).getString(id);
    }

    /** The stand-in keeps no per-parameter change states, so the flags pass as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
