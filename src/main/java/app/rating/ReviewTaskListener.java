/*
 * Handles the result of a review-info request. On success it launches the review dialog through a
 * wrapper activity, or yields an already-completed task when the info is a no-op, and in both
 * cases chains DynamicRateListener to log "dynamic_rate". On failure it logs "static_rate" and
 * opens the store listing with a market URI, falling back to a web URL when nothing handles that
 * scheme.
 */
package app.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import checks.Intrinsics;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import support.ComposeUtils;

import tasks.OnCompleteListener;
import tasks.ReviewFlowTask;
import tasks.Task;
import tasks.TaskCompletionSource;

import reviewimpl.ReviewManagerImpl;

import review.ReviewInfo;
import review.ReviewInfoImpl;
import review.ReviewManager;
import review.ReviewResultReceiver;

import analytics.EventDispatcher;
import events.Event;
import appinfo.ClientInfo;
import strings.Strings;

public final class ReviewTaskListener implements OnCompleteListener {
    public final ReviewManager reviewManager;
    public final Context context;
    public final RatePrompt prompt;

    public ReviewTaskListener(ReviewManagerImpl reviewManager, Context context, RatePrompt prompt) {
        this.reviewManager = reviewManager;
        this.context = context;
        this.prompt = prompt;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManager reviewManager = this.reviewManager;
        Intrinsics.checkParameter("$reviewManager", reviewManager);
        Context context = this.context;
        Intrinsics.checkParameter("$context", context);
        RatePrompt prompt = this.prompt;
        Intrinsics.checkParameter("this$0", prompt);
        Intrinsics.checkParameter("task", task);

        // Only a successful request carries a ReviewInfo; any failure skips the dialog entirely
        // and goes to the store listing instead.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // The wrapper activity is started from the Activity found for context, and that
            // Activity's decor view supplies the system UI visibility passed on as "window_flags".
            Activity activity = ClientInfo.findActivity(context);
            ReviewManagerImpl impl = (ReviewManagerImpl) reviewManager;
            ReviewInfoImpl reviewInfoImpl = (ReviewInfoImpl) reviewInfo;
            ReviewFlowTask reviewFlowTask;

            // A no-op ReviewInfo shows nothing, but the completed task with a null result still
            // lets DynamicRateListener fire, so "dynamic_rate" is logged on this path too.
            if (reviewInfoImpl.noOp) {
                reviewFlowTask = ComposeUtils.completedTask(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfoImpl.confirmationIntent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                // The receiver gets this completion source and the manager's handler; the task
                // chained below is the source's task, not anything returned by startActivity.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(impl.handler, taskCompletionSource));

                activity.startActivity(intent);
                reviewFlowTask = taskCompletionSource.task;
            }

            Intrinsics.checkExpression("launchReviewFlow(...)", reviewFlowTask);
            reviewFlowTask.addOnCompleteListener(new DynamicRateListener(prompt));
        } else {
            Event event = new Event("static_rate");
            EventDispatcher.dispatch(prompt.analytics, event);
            String packageName = ClientInfo.packageName;
            try {
                // Launches the Google Play Store detail page for this app
                String uri = "market://details?id=" + packageName;
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
            } catch (ActivityNotFoundException e) {
                // Browser - Launch the Google Play Store using any web browser
                String b = Strings.concat("http://play.google.com/store/apps/details?id=", packageName);
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(b)));
            }
        }
    }
}
