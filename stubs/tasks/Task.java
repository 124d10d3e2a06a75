// Stand-in for Play Core's Task: completes once; a listener added after completion runs at once.
package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners run on the thread that adds them or completes the task, while Play Core calls them on
 * the main thread.
 */
public class Task {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;
    private Object result;

    public synchronized boolean isSuccessful() {
        return complete && successful;
    }

    public synchronized Object getResult() {
        if (!successful) {
            throw new IllegalStateException("Task has no result");
        }
        return result;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    public void complete(boolean successful, Object result) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.successful = successful;
            this.result = result;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : waiting) {
            listener.onComplete(this);
        }
    }
}
