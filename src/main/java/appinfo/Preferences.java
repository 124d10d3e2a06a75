/*
 * Wraps the app's SharedPreferences so that callers pass one object holding the store.
 */
package appinfo;

import android.content.SharedPreferences;

/**
 * The app's stored settings.
 */
public final class Preferences {
    public final SharedPreferences provider;

    public Preferences(SharedPreferences provider) {
        this.provider = provider;
    }
}
