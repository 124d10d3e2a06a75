/*
 * Implements the ANDROID_V1 protocol version on top of RemoteClient's socket, using raw byte
 * frames instead of protobuf messages. handleMessage reads 4-byte headers and branches on the
 * second byte, and keeps waitCount and configured as state shared across calls. A recognised value
 * resets the counter and then either answers with an empty write, fails the setup, or marks the
 * client configured and connected. Key sends and app launches each start a labelled IO coroutine,
 * so callers never block on the socket.
 */
package remote.atv.client;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.measurement.o0_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import coroutines.CoroutineLabel;
import coroutines.DispatcherHolder;
import dispatch.EventDispatcher;
import errors.ErrorHandler;
import keys.ImeKeyBuilderV1;
import logging.Logger;
import network.SocketConnector;
import pairing.PairingManager;
import protocol.ProtocolVersion;
import refs.ClassNames;
import resources.StringIds;
import support.Helpers;
import support.KotlinSupport;

public final class AndroidV1Client extends RemoteClient {
    /**
     * Prefix for the coroutine labels that launchApp and sendKeyBytes attach.
     */
    public static final String TAG2 = ClassNames.of(AndroidV1Client.class).getSimpleName();
    /**
     * Set only by the header value logged as a configure success, and cleared by disconnect; while
     * it is true, unrecognised headers never cause a disconnect.
     */
    public boolean configured;
    /**
     * Counts unrecognised headers since the last recognised one; each of the three handled values
     * resets it to 0.
     */
    public int waitCount;

    public AndroidV1Client(SocketConnector socketConnector, PairingManager pairingManager, EventDispatcher events) {
        super(socketConnector, pairingManager, events);
    }

    @Override
    public final void handleMessage(DataInputStream inputStream) throws IOException {
        // readFully blocks until all four bytes arrive and throws EOFException if the stream ends
        // first, so a short frame never reaches the branches.
        byte[] header = new byte[4];
        inputStream.readFully(header);
        StringBuilder text = new StringBuilder("Got incoming message: ");
        String headerText = Arrays.toString(header);
        Logger.info(text.append(headerText).toString());

        if (header[1] == 20) {
            Logger.info("ping...");
            this.waitCount = 0;
            // The ping is answered with a zero-length write, which in sendBytes amounts to a flush
            // of the stream.
            this.sendBytes(new byte[0]);
        } else if (header[1] == 8) {
            Logger.error("device failed to configure");
            this.logEvent("handleRemoteMessage", "device configure failed", "");
            this.waitCount = 0;
            this.disconnect();
            this.setConnected(false);
        } else if (header[1] == 7) {
            Logger.info("device is configured");
            this.logEvent("handleRemoteMessage", "device configure success", "");
            this.waitCount = 0;
            this.configured = true;
            this.setConnected(true);
        } else {

            // The pre-increment means the 21st unrecognised header in a row disconnects: waitCount
            // goes from 20 to 21, and 21 > 20. Once configured is true, the counter still grows
            // but is ignored.
            if (++this.waitCount > 20 && !this.configured) {
                this.logEvent("handleRemoteMessage", "unknown", "");
                this.disconnect();
            }
        }

    }

    @Override
    public final void sendKeyPress(int keyCode) {
        // This differs from sendKeyCode only in passing shouldDelay as true; both frames go to the
        // same single coroutine.
        this.sendKeyBytes(ImeKeyBuilderV1.build(keyCode, 0), ImeKeyBuilderV1.build(keyCode, 1), true);
    }

    @Override
    public final void disconnect() {
        // Cleared before the shared teardown so the next session starts unconfigured and the
        // unknown-header limit applies again.
        this.configured = false;
        super.disconnect();
    }

    @Override
    public final void onConnected() {
        byte[] empty = new byte[0];
        // Runs at the end of doConnect, once the output stream exists; if the socket or stream is
        // missing, sendBytes logs an error instead.
        this.sendBytes(empty);
    }

    @Override
    public final void sendKeyCode(int keyCode) {
        this.sendKeyBytes(ImeKeyBuilderV1.build(keyCode, 0), ImeKeyBuilderV1.build(keyCode, 1), false);
    }

    @Override
    public final void launchApp(String path) {
        Uri uri = Uri.parse(path);

        // The URI comes straight from the app path, and FLAG_INCLUDE_STOPPED_PACKAGES lets the
        // intent also match apps that are in the stopped state.
        Intent intent = (new Intent("android.intent.action.VIEW", uri))
                .putExtra("deeplink", "&source_type=1")
                .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        KotlinSupport.launch(Helpers.createScope(KotlinSupport.combine(DispatcherHolder.io, Helpers.supervisorJob()).plus(new CoroutineLabel(TAG2 + ".launchApp"))), new ErrorHandler(3), 0, new LaunchCoroutine(this, intent, null), 2);
    }

    public final void sendBytes(byte[] bytes) {
        try {
            // Writes only when a socket exists, is connected and has a stream; otherwise the frame
            // is dropped with an error log. IOExceptions from write or flush escape unchecked
            // through rethrow.
            if (this.socket != null && this.socket.isConnected() && this.outputStream != null) {
                this.outputStream.write(bytes);
                OutputStream stream = this.outputStream;
                stream.flush();
                return;
            }

            Logger.error("Cannot send message: " + bytes);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final void sendKeyBytes(byte[] downBytes, byte[] upBytes, boolean shouldDelay) {
        // Both buffers and the delay flag go to SendBytesCoroutine in one launch, so the down and
        // up frames of a key stay in one job.
        KotlinSupport.launch(Helpers.createScope(KotlinSupport.combine(DispatcherHolder.io, Helpers.supervisorJob()).plus(new CoroutineLabel(TAG2 + ".sendMessage"))), new ErrorHandler(4), 0, new SendBytesCoroutine(this, downBytes, shouldDelay, upBytes, null), 2);
    }

    @Override
    public final ArrayList getConfigInfoIds() {
        return o0_2.I(new Integer[]{StringIds.atv_configuration_info_1, StringIds.atv_configuration_info_2});
    }

    @Override
    public final ProtocolVersion getProtocolVersion() {
        return ProtocolVersion.ANDROID_V1;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
