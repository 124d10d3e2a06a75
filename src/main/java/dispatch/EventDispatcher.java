/*
 * Writes connection states and events to the Android log under the "remote" tag, prefixing each
 * event with "v" and the protocol number, as in "v2 …".
 */
package dispatch;

import android.util.Log;

import events.Event;
import state.ConnectionState;

/**
 * Logs the device connection's states and events.
 */
public final class EventDispatcher {
    public static final String TAG = "remote";

    public void setState(ConnectionState state) {
        Log.i(TAG, "state " + state);
    }

    public void dispatch(Event event, int protocol) {
        Log.i(TAG, "v" + protocol + " " + event.name);
    }
}
