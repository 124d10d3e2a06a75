package appinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Facts about the running app, set at start.
 */
public class ClientInfo {
    public static String packageName;

    // Unwraps ContextWrappers until an Activity is found.
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("No activity in " + context);
    }
}
