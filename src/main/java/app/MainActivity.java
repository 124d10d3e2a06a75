package app;

import android.app.Activity;
import android.os.Bundle;

import analytics.EventDispatcher;
import app.rating.RatePrompt;
import appinfo.ClientInfo;
import appinfo.Preferences;

/**
 * The start: creates the app's parts and sets them going.
 */
public class MainActivity extends Activity {
    public RatePrompt ratePrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClientInfo.packageName = getPackageName();
        ratePrompt = new RatePrompt(new Preferences(getSharedPreferences("settings", MODE_PRIVATE)), new EventDispatcher());
    }
}
