/*
 * Base class for the remote clients: it owns the SSL socket on port 6466, its output stream and
 * the pairing manager, and moves the connection through its states. connect starts a ClientTask
 * thread that runs doConnect, which takes the socket from SocketConnector, launches
 * ConnectCoroutine and calls the onConnected hook. An SSLException there leads to doPair, and
 * after a successful pairing PairingHandler calls doConnect again. handleMessage answers the
 * device's length-delimited protobuf setup messages, and sendKeyValue routes key names either to
 * key codes or to the preloaded app list.
 */
package remote.atv.client;

import android.view.KeyEvent;

import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteConfigure;
import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteDeviceInfo;
import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteDirection;
import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteKeyInject;
import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteMessage;
import com.allrcs.remote_for_midea_ac.core.control.atv.RemotePingResponse;
import com.allrcs.remote_for_midea_ac.core.control.atv.RemoteSetActive;
import com.allrcs.remote_for_midea_ac.core.model.data.DefinedApps;
import com.allrcs.remote_for_midea_ac.core.model.data.DeviceApp;
import com.allrcs.remote_for_midea_ac.core.model.data.DiscoveredDevice;
import com.google.android.gms.internal.measurement.o0_2;
import com.google.protobuf.GeneratedMessageLite;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import javax.net.ssl.SSLSocket;

import connection.DeviceConnection;
import coroutines.CoroutineLabel;
import coroutines.DispatcherHolder;
import coroutines.PendingResult;
import dispatch.EventDispatcher;
import errors.ErrorHandler;
import events.AppPackageEvent;
import events.RemoteErrorEvent;
import failures.ConnectFailureHandler;
import logging.Logger;
import network.SocketConnector;
import pairing.PairingJob;
import pairing.PairingManager;
import pin.PinEntryListener;
import appinfo.ClientInfo;
import refs.BooleanHolder;
import refs.ClassNames;
import state.ConnectionState;
import support.Helpers;
import support.KotlinSupport;

public abstract class RemoteClient extends DeviceConnection implements PinEntryListener {
    /**
     * Shared by all instances; PairingHandler calls mark on it before each of its log lines.
     */
    public static final Logger log = new Logger(29, 0);
    public static final String TAG = ClassNames.of(RemoteClient.class).getSimpleName();

    /**
     * Taken from SocketConnector in doConnect, then closed and nulled by ClientTask action 0; null
     * means there is no link.
     */
    public SSLSocket socket;

    /**
     * Obtained from socket after socket is set; writeMessage and AndroidV1Client.sendBytes write
     * only while it is non-null.
     */
    public OutputStream outputStream;

    public final SocketConnector socketConnector;

    public final PairingManager pairingManager;

    public final int port;

    public RemoteClient(SocketConnector socketConnector, PairingManager pairingManager, EventDispatcher events) {
        super(events);
        this.socketConnector = socketConnector;
        this.pairingManager = pairingManager;
        this.port = 6466;
        // Seeds the inherited apps list. sendKeyValue intercepts the SHOW_ALL_APPS entry before
        // any lookup, and each other entry maps a key-name string to the path passed to launchApp.
        apps.addAll((Collection) o0_2.A0(new DeviceApp[]{new DeviceApp(null, DefinedApps.ALL_APPS.getAppName(),
                "SHOW_ALL_APPS", null, null, null, null, 121, null),
                new DeviceApp(null, DefinedApps.NETFLIX.getAppName(), "KEYCODE_NETFLIX", null,
                "https://www.netflix.com/title.*", null, null, 105, null),
                new DeviceApp(null, DefinedApps.YOUTUBE.getAppName(), "KEYCODE_YOUTUBE", null,
                "https://www.youtube.com/title.*", null, null, 105, null),
                new DeviceApp(null, DefinedApps.PRIME.getAppName(), "KEYCODE_AMAZON_PRiME", null,
                "https://app.primevideo.com", null, null, 105, null),
                new DeviceApp(null, DefinedApps.PLAY_STORE.getAppName(), "KEYCODE_APPS_STORE", null,
                "https://play.google.com/store/apps/", null, null, 105, null),
                new DeviceApp(null, DefinedApps.SPOTIFY.getAppName(), "KEYCODE_SPOTIFY", null, "spotify://", null, null,
                105, null),
                new DeviceApp(null, DefinedApps.DISNEY.getAppName(), "KEYCODE_DISNEY", null,
                "https://www.disneyplus.com", null, null, 105, null)}));
    }

    public void handleMessage(DataInputStream stream) throws Exception {
        // parseDelimitedFrom reads one varint length prefix and then that many bytes, and returns
        // null when the stream is already at its end.
        RemoteMessage message = RemoteMessage.parseDelimitedFrom(stream);
        if (message != null) {
            if (message.hasRemotePingRequest()) {
                // The ping value is echoed back unchanged in the response.
                int val1 = message.getRemotePingRequest().getVal1();
                GeneratedMessageLite reply = RemoteMessage.newBuilder()
                        .setRemotePingResponse(RemotePingResponse.newBuilder().setVal1(val1)
                        .build()).build();
                this.writeMessage((RemoteMessage) reply);
            } else if (message.hasRemoteConfigure()) {
                this.logEvent("handleRemoteMessage", "hasRemoteConfigure", "");
                // The state changes before the reply is written, so it reflects this step even if
                // the write then throws.
                this.setState(ConnectionState.CONFIGURING_DEVICE);
                RemoteDeviceInfo info = RemoteDeviceInfo.newBuilder()
                        .setModel("androidtv_remote")
                        .setVendor("examplevendor")
                        .setUnknown1(1)
                        .setUnknown2("1")
                        .setPackageName(ClientInfo.packageName)
                        .setAppVersion("VERSION_NAME")
                        .build();
                RemoteConfigure configure = RemoteConfigure.newBuilder().setCode1(622)
                        .setDeviceInfo(info).build();
                GeneratedMessageLite reply = RemoteMessage.newBuilder().setRemoteConfigure(configure).build();
                this.writeMessage((RemoteMessage) reply);
            } else if (message.hasRemoteSetActive()) {
                this.logEvent("handleRemoteMessage", "hasRemoteSetActive", "");
                this.setState(ConnectionState.ACTIVATING_CONNECTION);
                RemoteSetActive active = RemoteSetActive.newBuilder().setActive(622).build();
                GeneratedMessageLite reply = RemoteMessage.newBuilder().setRemoteSetActive(active).build();
                this.writeMessage((RemoteMessage) reply);
            } else if (message.hasRemoteStart()) {
                this.logEvent("handleRemoteMessage", "hasRemoteStart", "");
                Logger.info("device is configured");
                this.setConnected(true);
            } else {
                // A message that matches no branch above can fire both events below, and it is
                // always logged as unhandled.
                boolean hasRemoteImeKeyInject = message.hasRemoteImeKeyInject();
                EventDispatcher dispatcher = this.events;
                if (hasRemoteImeKeyInject && message.getRemoteImeKeyInject().hasAppInfo()) {
                    String appPackage = message.getRemoteImeKeyInject().getAppInfo().getAppPackage();
                    dispatcher.dispatch(new AppPackageEvent(appPackage), this.getProtocolVersion().value);
                }
                if (message.hasRemoteError()) {
                    Logger.info("had remote error");
                    dispatcher.dispatch(new RemoteErrorEvent("handleRemoteMessage", "remote_error"), this.getProtocolVersion().value);
                }
                Logger.info("unhandled message: " + message);
            }
        }
        // Checked after the branches, so a null result, which marks end of stream, becomes an
        // Exception thrown to the caller.
        if (message == null) {
            Logger.error("message is null");
            throw new Exception("message is null");
        }
    }

    public final void writeMessage(RemoteMessage message) {
        try {
            if (this.socket != null && this.socket.isConnected() && this.outputStream != null) {
                // Writes the same length prefix that parseDelimitedFrom expects on the other side,
                // with no flush. A missing socket or stream drops the message with a log line.
                message.writeDelimitedTo(this.outputStream);
                return;
            }
            Logger.error("Cannot send message: " + message);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void sendMessage(RemoteMessage message, boolean shouldDelay) {
        // Returns at once; the message and shouldDelay are handed to SendMessageCoroutine on the
        // IO dispatcher under a supervisor job.
        KotlinSupport.launch(Helpers.createScope(KotlinSupport.combine(DispatcherHolder.io, Helpers.supervisorJob()).plus(new CoroutineLabel(TAG + ".sendMessage"))), new ErrorHandler(2), 0, new SendMessageCoroutine(shouldDelay, this, message, null), 2);
    }

    @Override
    public final void checkPin(String pin) {
        this.setState(ConnectionState.VALIDATE_PIN);
        PairingManager pairingManager = this.pairingManager;
        PairingStatus pairingStatus = PairingManager.status;
        try {
            Logger.info("Authing pin");
            if (pin.length() > 0) {
                // An empty pin, a mismatch, or any exception while hashing or decoding each end in
                // onPairFailed on the manager's current handler. Only digest[0] is compared with
                // the first byte Helpers.hexToBytes yields for the pin, and on a match the whole
                // digest is sent as the secret.
                byte[] digest = pairingManager.pinDigest(pin).digest();
                byte[] pinMessageChecksum = Helpers.hexToBytes(pin);

                if (digest[0] == pinMessageChecksum[0]) {
                    Logger.info("Good code");
                    pairingManager.sendSecret(digest);
                    return;
                }

                Logger.error("err, pin code is incorrect");
                pairingManager.currentHandler().onPairFailed();

                return;
            }

            Logger.warn("err, pin code is empty");
            pairingManager.currentHandler().onPairFailed();
        } catch (Exception e) {
            Logger.error("err, pin code had error: " + e.getMessage());
            pairingManager.currentHandler().onPairFailed();
        }
    }

    @Override
    public final PendingResult connect(DiscoveredDevice discoveredDevice) {
        this.setState(ConnectionState.CONNECTING_ADAPTER);
        // Each connect gets a new session id and a fresh pending result. That result is stored
        // before the thread starts and returned immediately, while the thread runs ClientTask
        // action 1, which calls doConnect.
        String string = UUID.randomUUID().toString();
        this.sessionId = string;
        this.device = discoveredDevice;
        this.setIp(discoveredDevice.getIp());
        this.connectionResult = o0_2.g();
        Thread thread = new Thread(new ClientTask(this, 1));
        thread.setName(TAG + ".clientConnect");
        thread.start();
        return this.connectionResult;
    }

    @Override
    public void disconnect() {
        // Closes the socket on a background thread, reports disconnected at once, then launches a
        // PairingJob; the socket may still be open when this returns.
        this.logEvent("disconnect", "disconnecting", "");
        this.disconnectClient();
        this.setConnected(false);
        PairingManager pairingManager = this.pairingManager;
        KotlinSupport.launch(Helpers.createScope(DispatcherHolder.io), null, 0, new PairingJob(pairingManager, null), 3);
    }

    @Override
    public final boolean isConnected() {
        // Relies on ClientTask nulling socket, since Socket.isConnected stays true after a socket
        // is closed.
        return this.socket != null && this.socket.isConnected();
    }

    public abstract void launchApp(String link);

    /**
     * Hook called at the end of a successful doConnect; empty here, while AndroidV1Client sends
     * its first frame from it.
     */
    public void onConnected() {
    }

    @Override
    public final void sendKeyValue(String keyValue) {
        // SHOW_ALL_APPS has no key code of its own and is sent as a HOME press.
        if (keyValue.equals("SHOW_ALL_APPS")) {
            sendKeyPress(KeyEvent.keyCodeFromString("KEYCODE_HOME"));
            return;
        }

        int keyCode;
        // keyCodeFromString returns 0 (KEYCODE_UNKNOWN) for names it does not know. For example,
        // KEYCODE_VOLUME_UP resolves and goes to sendKeyCode, while a name known only to the apps
        // list is looked up below.
        if ((keyCode = KeyEvent.keyCodeFromString(keyValue)) == 0) {
            Iterator iterator = this.apps.iterator();

            Object found;
            // Linear search for the first app whose key code equals keyValue; calling equals on
            // keyValue also copes with apps whose key code is null.
            while (true) {
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    DeviceApp app = (DeviceApp) candidate;
                    if (!keyValue.equals(app.getKeyCode())) {
                        continue;
                    }

                    found = candidate;
                    break;
                }

                found = null;
                break;
            }

            DeviceApp match = (DeviceApp) found;
            if (match != null) {
                this.launchApp(match.getPath());
            } else {

                Logger.info("No button found: " + keyValue);
            }
        } else {
            this.sendKeyCode(keyCode);
        }

    }

    public abstract void sendKeyPress(int keyCode);

    public void sendKeyCode(int keyCode) {
        // Default encoding is one key inject with direction SHORT, sent without delay;
        // AndroidV1Client overrides this with byte frames.
        GeneratedMessageLite message = RemoteMessage.newBuilder()
                .setRemoteKeyInject(RemoteKeyInject.newBuilder().setDirection(RemoteDirection.SHORT)
                .setKeyCodeValue(keyCode).build()).build();
        this.sendMessage((RemoteMessage) message, false);
    }

    public final void disconnectClient() {
        // Returns before the close finishes, because the ClientTask thread does the work.
        Thread thread = new Thread(new ClientTask(this, 0));
        thread.setName(TAG + ".disconnectClient");
        thread.start();
    }

    public final void doConnect() {
        try {
            this.setState(ConnectionState.CONNECTING_ADAPTER);
            this.logEvent("doConnect", "start", "");
            String message = "Connecting to: " + this.getIp();

            message = message + this.port;
            Logger.info(message);
            // Runs on the ClientTask thread and blocks until SocketConnector returns. Failures
            // leave through rethrow with their original types, so ClientTask can tell SSL errors
            // from other I/O errors.
            this.socketConnector.connect(this.getIp(), this.port);

            SSLSocket socketConnectorSocket = this.socketConnector.socket;

            if (socketConnectorSocket != null) {
                // The socket field is set before ConnectCoroutine launches and before the output
                // stream is taken, and onConnected runs last, so both fields are in place by then.
                // ConnectFailureHandler is built around this client and passed to the launch.
                this.socket = socketConnectorSocket;
                ConnectFailureHandler failureHandler = new ConnectFailureHandler(this);
                KotlinSupport.launch(Helpers.createScope(KotlinSupport.combine(DispatcherHolder.io, Helpers.supervisorJob()).plus(new CoroutineLabel(TAG + ".doConnect"))), failureHandler, 0, new ConnectCoroutine(this, null), 2);
                Socket socket = this.socket;
                this.outputStream = socket.getOutputStream();
                this.onConnected();
                return;
            }

            KotlinSupport.throwUninitialized("mSocket");
            // If the helper returns, throw null raises a NullPointerException, so a null socket
            // never returns normally.
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void doPair() {
        this.logEvent("doPair", "start pairing", "");
        // A new holder for each attempt keeps success from an earlier pairing from suppressing
        // onPairFailed in this one.
        BooleanHolder paired = new BooleanHolder();
        PairingHandler handler = new PairingHandler(this, paired);
        String host = this.getIp();
        PairingManager manager = this.pairingManager;

        // The handler and host are set before the thread starts, so the runnable built around the
        // manager sees them.
        manager.handler = handler;
        manager.host = host;

        Thread thread = new Thread(new androidx.activity.d_2(13, manager));
        thread.setName(PairingManager.TAG + ".connect");
        thread.start();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
