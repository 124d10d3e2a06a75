// Stand-in for Play Core's TaskCompletionSource: the producer side of a task.
package tasks;

public class TaskCompletionSource {
    public final ReviewFlowTask task = new ReviewFlowTask();

    public void setResult(Object result) {
        task.complete(true, result);
    }
}
