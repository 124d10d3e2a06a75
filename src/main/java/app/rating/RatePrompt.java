/*
 * Holds rating-prompt state, partly read from preferences, and starts an in-app review request
 * whose outcome ReviewTaskListener handles, reporting analytics through this object's dispatcher.
 */
package app.rating;

import android.content.Context;

import checks.Intrinsics;

import factories.ComposeFactories;

import support.ClassRefs;

import flow.MutableStateFlow;

import appinfo.Preferences;
import reviewimpl.ReviewManagerImpl;
import analytics.EventDispatcher;

public final class RatePrompt {

    static {
        ClassRefs.forClass(RatePrompt.class).init();
    }

    public final Preferences prefs;
    public final EventDispatcher analytics;
    public int promptCount;
    public boolean optedOut;
    public final MutableStateFlow visibleState;

    public RatePrompt(Preferences prefs, EventDispatcher analytics) {
        Intrinsics.checkParameter("prefs", prefs);
        this.prefs = prefs;
        this.analytics = analytics;
        // Starts at 4 for each new instance; unlike optedOut it is not loaded from prefs.
        this.promptCount = 4;

        // Read once at construction, so later changes to the stored flag are not seen by this
        // instance; a missing "rc_opt_out" key counts as not opted out.
        this.optedOut = prefs.provider.getBoolean("rc_opt_out", false);
        this.visibleState = ComposeFactories.mutableStateOf(Boolean.FALSE);
    }

    // Asks the review service for a ReviewInfo; ReviewTaskListener launches the flow or the store page.
    public final void requestReview(Context context) {
        ReviewManagerImpl manager = new ReviewManagerImpl(context);
        manager.requestReviewFlow().addOnCompleteListener(new ReviewTaskListener(manager, context, this));
    }
}
