/*
 * Starts the app. On creation it records the package name and builds the rating prompt over the
 * "settings" shared preferences. When the launch Intent carries an address it connects a TV remote
 * client, and then it composes the screen. The screen maps route strings to destinations: the
 * settings destination navigates to "contact", and the contact destination gets a back callback
 * and a callback that navigates to a given route.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import analytics.EventDispatcher;
import app.rating.RatePrompt;
import appinfo.ClientInfo;
import appinfo.Preferences;
import com.allrcs.remote_for_midea_ac.core.model.data.DiscoveredDevice;
import network.SocketConnector;
import pairing.PairingManager;
import remote.atv.client.AndroidV1Client;
import remote.atv.client.AndroidV2Client;
import remote.atv.client.RemoteClient;

import adapters.FunctionAdapter;
import com.allrcs.remote_for_midea_ac.feature.settings.SettingsViewModel;
import composables.SettingsItems;
import functions.Function3;
import java.io.Serializable;
import java.util.Map;
import runtime.ComposerImpl;
import text.field.TextFieldSlots;
import unit.Unit;

/**
 * The start: creates the app's parts and sets them going.
 */
public class MainActivity extends Activity {
    public RatePrompt ratePrompt;
    public RemoteClient remoteClient;
    /** The composed screen: its root finds, clicks, types and prints nodes. */
    public runtime.ComposerImpl screen;
    public l4.p_2 navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so code run later in start-up can read the package name from the static
        // field.
        ClientInfo.packageName = getPackageName();
        ratePrompt = new RatePrompt(new Preferences(getSharedPreferences("settings", MODE_PRIVATE)), new EventDispatcher());
        // The connection is set up before the screen is composed, and it may leave remoteClient
        // null.
        connectRemote();
        composeScreen();
    }

    /** The TV client for the device address of the launch Intent (protocol "v1" or v2); none without an address. */
    private void connectRemote() {
        String address = getIntent().getStringExtra("address");
        // Without an address no client is made and remoteClient stays null, so any user of it must
        // check.
        if (address != null) {
            // The connector instance is shared by the pairing manager and the client, so both draw
            // on the same key store file in the files directory.
            SocketConnector connector = new SocketConnector(getFilesDir());
            PairingManager pairing = new PairingManager(connector);
            dispatch.EventDispatcher events = new dispatch.EventDispatcher();
            // Only the exact string "v1" selects the version 1 client; a missing or any other
            // protocol extra gives version 2.
            remoteClient = "v1".equals(getIntent().getStringExtra("protocol")) ? new AndroidV1Client(connector, pairing, events)
                    : new AndroidV2Client(connector, pairing, events);
            remoteClient.connect(new DiscoveredDevice(address));
        }
    }

    /** Settings and contact destinations through the navigation stand-in. */
    private void composeScreen() {
        // Keyed by this Activity, so later lookups with the same context return this view-model
        // and its switch state.
        SettingsViewModel settings = SettingsViewModel.of(this);
        // Constructed with the settings route, the same string the thank-you button passes to
        // onSettings.
        navigation = new l4.p_2(FunctionAdapter.SETTINGS_ROUTE);
        functions.Function0 onBack = () -> {
            navigation.back();
            return Unit.INSTANCE;
        };
        // The intersection cast makes the lambda Serializable, because the contact destination
        // passes it on as a Serializable.
        functions.Function1 onSettings = (functions.Function1 & Serializable) route -> {
            navigation.navigate((String) route);
            return Unit.INSTANCE;
        };
        // Map.of rejects duplicate keys and nulls, so each route has exactly one destination; the
        // contact destination reads the smart switch each time it composes and passes it as a
        // plain boolean.
        Map<String, Function3> destinations = Map.of(
                FunctionAdapter.SETTINGS_ROUTE, (entry, c, changed) -> {
                    SettingsItems.settingsScreen(settings, () -> {
                        navigation.navigate("contact");
                        return Unit.INSTANCE;
                    }, (ComposerImpl) c);
                    return Unit.INSTANCE;
                },
                "contact", (entry, c, changed) -> new TextFieldSlots(onBack, (Serializable) onSettings, (Boolean) settings.smart.checked.getValue(), 3).invoke(entry, c, changed));
        // The screen composer is built only after the destinations exist, since its content lambda
        // uses them.
        screen = new runtime.ComposerImpl(this);
        screen.setContent((c, changed) -> {
            // The content captures the destinations map and the screen field set just above.
            navigation.host(destinations, screen);
            return Unit.INSTANCE;
        });
    }
}
