/*
 * Holds the shared state of one device connection: IP, session id, discovered device, app list and
 * a pending connect result. setState and the log methods route states and lines to the dispatcher,
 * each log line tagged with the protocol number. Subclasses supply the protocol version, config
 * ids, connect, disconnect, key sending and the connected check.
 */
package connection;

import com.allrcs.remote_for_midea_ac.core.model.data.DeviceApp;
import com.allrcs.remote_for_midea_ac.core.model.data.DiscoveredDevice;

import java.util.ArrayList;
import java.util.List;

import coroutines.PendingResult;
import dispatch.EventDispatcher;
import events.Event;
import protocol.ProtocolVersion;
import state.ConnectionState;

/**
 * A connection to one device: its state, apps and connect result, reported to the dispatcher.
 */
public abstract class DeviceConnection {
    public final EventDispatcher events;
    public final List<DeviceApp> apps = new ArrayList<>();
    public String sessionId;
    public DiscoveredDevice device;
    public PendingResult connectionResult;
    /**
     * Volatile, so a state written on one thread is seen by readers on others.
     */
    public volatile ConnectionState state;
    private String ip;

    public DeviceConnection(EventDispatcher events) {
        this.events = events;
    }

    public final String getIp() {
        return this.ip;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final void setState(ConnectionState state) {
        this.state = state;
        this.events.setState(state);
    }

    // completes the connect result with the first outcome
    public final void setConnected(boolean connected) {
        // connectionResult must already be set, as connect is expected to do, or completing it
        // throws a NullPointerException.
        this.setState(connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED);
        this.connectionResult.complete(connected);
    }

    public final void logEvent(String method, String step, String detail) {
        // Step and detail are joined with no separator: method "doConnect", step "sent" and detail
        // " ok" give "doConnect: sent ok", logged with the protocol's number.
        this.events.dispatch(new Event(method + ": " + step + detail), this.getProtocolVersion().value);
    }

    /**
     * Same as logEvent with an empty detail.
     */
    public static void logStep(DeviceConnection connection, String method, String step) {
        connection.logEvent(method, step, "");
    }

    public abstract ProtocolVersion getProtocolVersion();

    public abstract ArrayList getConfigInfoIds();

    public abstract PendingResult connect(DiscoveredDevice device);

    public abstract void disconnect();

    public abstract boolean isConnected();

    public abstract void sendKeyValue(String keyValue);
}
