package analytics;

import android.util.Log;

import events.Event;

/**
 * Logs each analytics event by name.
 */
public final class EventDispatcher {
    public static final String TAG = "analytics";

    public static void dispatch(EventDispatcher dispatcher, Event event) {
        Log.i(TAG, event.name);
    }
}
