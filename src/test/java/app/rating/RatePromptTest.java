/*
 * Tests MainActivity's rating prompt under Robolectric, checking which activity each path starts
 * and which event names reach the "analytics" log tag. With the store package installed, the
 * request starts PlayCoreDialogWrapperActivity, and "dynamic_rate" is logged only after the
 * wrapper runs. The no-op switch logs it without starting anything. Without the store,
 * "static_rate" is logged and the store page is opened, with a web page used once activity
 * checking is on. A last test shows the opt-out flag being read from preferences.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import review.ReviewResultReceiver;
import reviewimpl.ReviewManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @After
    public void reset() {
        // The no-op switch is static, so clearing it after each test keeps it from leaking into
        // the next one.
        ReviewManagerImpl.noOpForTest = false;
    }

    /**
     * Returns the analytics messages in log order, so tests can compare the whole list, including
     * its being empty.
     */
    private static List<String> events() {
        List<String> names = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
            names.add(item.msg);
        }
        return names;
    }

    @Test
    public void storeInstalledLaunchesWrapperAndLogsDynamicRateWhenItReportsBack() {
        PackageInfo store = new PackageInfo();
        store.packageName = ReviewManagerImpl.STORE_PACKAGE;
        shadowOf(activity.getPackageManager()).installPackage(store);

        activity.ratePrompt.requestReview(activity);
        Intent wrapper = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), wrapper.getComponent().getClassName());
        assertNotNull(wrapper.getParcelableExtra("confirmation_intent"));
        assertTrue(wrapper.hasExtra("window_flags"));
        assertTrue(wrapper.getParcelableExtra("result_receiver") instanceof ReviewResultReceiver);
        // Merely starting the wrapper logs nothing yet.
        assertTrue(events().isEmpty());

        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, wrapper).create();
        // Idles the main looper so work queued by the wrapper's create runs before the events are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("dynamic_rate"), events());
    }

    @Test
    public void noOpInfoLogsDynamicRateWithoutUi() {
        ReviewManagerImpl.noOpForTest = true;
        activity.ratePrompt.requestReview(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("dynamic_rate"), events());
    }

    @Test
    public void withoutStoreOpensMarketPageThenHttpPage() {
        activity.ratePrompt.requestReview(activity);
        assertEquals(List.of("static_rate"), events());
        // With activity checking still off, the store-scheme intent starts even though nothing is
        // registered to handle it.
        assertEquals(Uri.parse("market://details?id=app.remote"), shadowOf(activity).getNextStartedActivity().getData());

        // No activity handles market:// here, only the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=app.remote"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web intent gets a handler, so once checking is on, just the web fallback can
        // start.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.ratePrompt.requestReview(activity);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void optOutIsReadFromPreferences() {
        assertFalse(activity.ratePrompt.optedOut);
        activity.ratePrompt.prefs.provider.edit().putBoolean("rc_opt_out", true).commit();
        // A new RatePrompt over the same prefs and analytics is needed to see the change, since
        // the flag is read when one is built.
        assertTrue(new RatePrompt(activity.ratePrompt.prefs, activity.ratePrompt.analytics).optedOut);
    }
}
