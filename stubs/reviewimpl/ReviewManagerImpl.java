// Stand-in for the Play review service: it answers with a failed task unless the store app is
// installed, and then with a ReviewInfo whose confirmation intent opens the store's review screen.
package reviewimpl;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import review.ReviewInfoImpl;
import review.ReviewManager;
import tasks.Task;

public final class ReviewManagerImpl implements ReviewManager {
    public static final String STORE_PACKAGE = "com.android.vending";
    /** Set only by a test's own call: the next answers carry a no-op ReviewInfo. */
    public static boolean noOpForTest;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Task requestReviewFlow() {
        Task task = new Task();
        if (noOpForTest) {
            task.complete(true, new ReviewInfoImpl(null, true));
            return task;
        }
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            task.complete(false, null);
            return task;
        }
        Intent review = new Intent("com.google.android.finsky.action.REVIEW").setPackage(STORE_PACKAGE)
                .putExtra("package_name", context.getPackageName());
        task.complete(true, new ReviewInfoImpl(PendingIntent.getActivity(context, 0, review, PendingIntent.FLAG_IMMUTABLE), false));
        return task;
    }
}
