/*
 * Completion callback for the in-app review flow task: when that task finishes, with any outcome,
 * it records a "dynamic_rate" analytics event through the dispatcher of the RatePrompt it was
 * built with.
 */
package app.rating;

import checks.Intrinsics;

import tasks.OnCompleteListener;
import tasks.Task;

import analytics.EventDispatcher;
import events.Event;

public final class DynamicRateListener implements OnCompleteListener {
    public final RatePrompt prompt;

    public DynamicRateListener(RatePrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void onComplete(Task task) {
        RatePrompt it = prompt;
        Intrinsics.checkParameter("this$0", it);
        Intrinsics.checkParameter("it", task);

        Event event = new Event("dynamic_rate");
        EventDispatcher.dispatch(it.analytics, event);
    }
}
