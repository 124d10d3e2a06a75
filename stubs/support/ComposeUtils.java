// Stand-in for the Compose and Play Core helper functions the app calls.
package support;

import tasks.ReviewFlowTask;

public final class ComposeUtils {

    public static ReviewFlowTask completedTask(Object result) {
        ReviewFlowTask task = new ReviewFlowTask();
        task.complete(true, result);
        return task;
    }
}
