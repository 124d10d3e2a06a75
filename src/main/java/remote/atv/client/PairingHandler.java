/*
 * Receives the outcome of one pairing attempt; RemoteClient.doPair installs a fresh instance on
 * the PairingManager with its own pairingSession holder. onPaired records success in that holder,
 * launches a PairingJob on the IO dispatcher and then connects. If the first doConnect throws, it
 * retries once. onPairFailed disconnects only while the holder is still false, and requestPin
 * switches the client to the pin-entry state.
 */
package remote.atv.client;

import connection.DeviceConnection;
import coroutines.DispatcherHolder;
import logging.Logger;
import pairing.PairingJob;
import pairing.PairingManager;
import refs.BooleanHolder;
import state.ConnectionState;
import support.Helpers;
import support.KotlinSupport;

public final class PairingHandler {
    public final RemoteClient client;
    public final BooleanHolder pairingSession;

    public PairingHandler(RemoteClient client, BooleanHolder pairingSession) {
        this.client = client;
        this.pairingSession = pairingSession;
    }

    public final void onPaired() {
        DeviceConnection.logStep(this.client, "doPair", "paired");
        // Set before connecting so a failure report arriving later in the same session no longer
        // disconnects.
        this.pairingSession.value = true;

        PairingManager manager = this.client.pairingManager;

        KotlinSupport.launch(Helpers.createScope(DispatcherHolder.io), null, 0, new PairingJob(manager, null), 3);
        RemoteClient.log.mark();
        Logger.info("Paired, start connecting.");

        try {
            this.client.doConnect();
        } catch (Exception e) {
            DeviceConnection.logStep(this.client, "retryDoPair", "retry doConnect after pair");
            RemoteClient.log.mark();
            Logger.error("doConnect failed after pair: " + e.getMessage() + ". retrying...");
            // A second failure is not caught here and propagates to whoever invoked onPaired.
            this.client.doConnect();
        }

    }

    public final void onPairFailed() {
        DeviceConnection.logStep(this.client, "doPair", "pair failed");
        if (!this.pairingSession.value) {
            RemoteClient.log.mark();
            Logger.warn("Pairing fail");
            this.client.disconnect();
        }
    }

    public final void requestPin() {
        DeviceConnection.logStep(this.client, "doPair", "request pairing");
        this.client.setState(ConnectionState.REQUESTING_PIN);
        RemoteClient.log.mark();
        Logger.info("redirect to request pin screen");
    }
}
