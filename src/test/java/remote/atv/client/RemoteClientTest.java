package remote.atv.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.MainActivity;
import state.ConnectionState;
import tv.TvStandIn;

@RunWith(RobolectricTestRunner.class)
public class RemoteClientTest {
    private TvStandIn tv;
    private RemoteClient client;

    @After
    public void tearDown() throws Exception {
        if (this.client != null) {
            this.client.disconnect();
            await(() -> this.client.socket == null);
        }
        if (this.tv != null) {
            this.tv.close();
        }
    }

    /**
     * The condition is checked before each 50 ms sleep, and the assertion fails when it is still
     * false after 100 sleeps, about five seconds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 100);
            Thread.sleep(50);
        }
    }

    private void awaitLine(String line) throws InterruptedException {
        await(() -> this.tv.lines.contains(line));
    }

    /**
     * Only the start of a message is matched, so any detail logged after it does not matter.
     */
    private static void awaitLog(String start) throws InterruptedException {
        await(() -> ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith(start)));
    }

    // MainActivity's client on the stand-in's address, waiting for the code the TV shows
    private RemoteClient launch(String protocol) throws Exception {
        Intent intent = new Intent().putExtra("address", "127.0.0.1").putExtra("protocol", protocol);
        this.client = Robolectric.buildActivity(MainActivity.class, intent).setup().get().remoteClient;
        // A code is only sent once the client has reached REQUESTING_PIN.
        await(() -> this.client.state == ConnectionState.REQUESTING_PIN);
        return this.client;
    }

    private RemoteClient connect(String protocol) throws Exception {
        this.tv = new TvStandIn(protocol.equals("v1"));
        this.launch(protocol).checkPin(this.tv.code);
        // connectionResult completes true on a successful connect, and the 5-second limit makes a
        // hang throw instead of blocking.
        assertEquals(true, this.client.connectionResult.get(5, TimeUnit.SECONDS));
        return this.client;
    }

    @Test
    public void noAddressNoClient() {
        // Without an address extra the activity creates no client.
        assertNull(Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get().remoteClient);
    }

    @Test
    public void firstConnectPairsThenConfiguresAndAnswersPings() throws Exception {
        this.connect("v2");
        assertTrue(this.tv.lines.contains("paired"));
        assertTrue(this.tv.lines.contains("configured by app.remote"));
        assertTrue(this.tv.lines.contains("active"));
        awaitLine("ping answered 1");
    }

    @Test
    public void wrongEmptyOrMalformedCodeFailsPairingAndDisconnects() throws Exception {
        this.tv = new TvStandIn(false);
        for (String code : new String[]{"wrong", "", "zz"}) {
            RemoteClient client = this.launch("v2");
            String shown = this.tv.code;
            // Changing only the first digit keeps the length but guarantees a mismatch: a shown
            // 4821 is sent as 0821, and a shown 0821 as 1821.
            client.checkPin(code.equals("wrong") ? (shown.charAt(0) == '0' ? "1" : "0") + shown.substring(1) : code);
            assertEquals(false, client.connectionResult.get(5, TimeUnit.SECONDS));
            assertEquals(ConnectionState.DISCONNECTED, client.state);
        }
        awaitLog("err, pin code is incorrect");
        awaitLog("err, pin code is empty");
        awaitLog("err, pin code had error");
        assertTrue(this.tv.lines.stream().noneMatch(line -> line.equals("paired")));
    }

    @Test
    public void unreachableDeviceDisconnects() throws Exception {
        RemoteClient client = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("address", "127.0.0.1")).setup().get().remoteClient;
        assertEquals(false, client.connectionResult.get(5, TimeUnit.SECONDS));
        assertEquals(ConnectionState.DISCONNECTED, client.state);
    }

    @Test
    public void sendKeyValueSendsKeysLaunchesAppsAndLogsUnknownNames() throws Exception {
        RemoteClient client = this.connect("v2");
        client.sendKeyValue("KEYCODE_DPAD_UP");
        awaitLine("key 19 SHORT");
        client.sendKeyValue("KEYCODE_YOUTUBE");
        awaitLine("app link https://www.youtube.com/title.*");
        client.sendKeyValue("SHOW_ALL_APPS");
        // SHOW_ALL_APPS becomes a long press of key 3, so the test waits for its end and then
        // checks that its start was recorded first.
        awaitLine("key 3 END_LONG");
        int down = this.tv.lines.indexOf("key 3 START_LONG");
        assertTrue(down >= 0 && down < this.tv.lines.indexOf("key 3 END_LONG"));
        client.sendKeyValue("KEYCODE_NOPE");
        awaitLog("No button found: KEYCODE_NOPE");
    }

    @Test
    public void deviceMessagesReachDispatcherAndItsEndDisconnects() throws Exception {
        RemoteClient client = this.connect("v2");
        this.tv.command("app com.example.player");
        awaitLog("v2 app_package com.example.player");
        this.tv.command("error");
        awaitLog("v2 remote_error in handleRemoteMessage");
        // Closing the TV end alone is enough to move the client to DISCONNECTED.
        this.tv.close();
        await(() -> client.state == ConnectionState.DISCONNECTED);
    }

    @Test
    public void disconnectClosesSocket() throws Exception {
        RemoteClient client = this.connect("v2");
        client.disconnect();
        awaitLine("disconnected");
        // The socket is cleared on another thread, so both conditions are polled.
        await(() -> client.socket == null && !client.isConnected());
        assertEquals(ConnectionState.DISCONNECTED, client.state);
    }

    @Test
    public void v1ClientIsConfiguredAnswersPingsSendsKeysAndLaunchesApps() throws Exception {
        // The cast holds because a v1 launch yields an AndroidV1Client.
        AndroidV1Client client = (AndroidV1Client) this.connect("v1");
        assertTrue(client.configured);
        awaitLog("ping...");
        client.sendKeyValue("KEYCODE_DPAD_UP");
        // v1 sends a key as separate down and up events rather than one SHORT press.
        awaitLine("key 19 down");
        awaitLine("key 19 up");
        client.sendKeyValue("KEYCODE_NETFLIX");
        await(() -> this.tv.lines.stream().anyMatch(line -> line.startsWith("app intent://www.netflix.com/title.*#Intent;scheme=https;")));
        this.tv.close();
        await(() -> client.state == ConnectionState.DISCONNECTED);
    }

    @Test
    public void v1ConfigureFailedDisconnects() throws Exception {
        AndroidV1Client client = (AndroidV1Client) this.connect("v1");
        this.tv.command("fail");
        await(() -> client.state == ConnectionState.DISCONNECTED && !client.configured);
        awaitLine("disconnected");
    }
}
