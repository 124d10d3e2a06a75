/*
 * Runs one socket lifecycle step of a RemoteClient on its own thread: either closing the client's
 * stream and socket, or connecting and turning failures into follow-up actions.
 * RemoteClient.disconnectClient passes action 0 and connect passes 1. On the connect path, an
 * SSLException tears the link down and starts pairing. IOException and RuntimeException failures
 * end in a full disconnect, and other exceptions are only logged.
 */
package remote.atv.client;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import javax.net.ssl.SSLException;

import logging.Logger;

public final class ClientTask implements Runnable {

    public final int action;
    public final RemoteClient client;

    public ClientTask(RemoteClient remoteClient, int action) {
        this.action = action;
        this.client = remoteClient;
    }

    @Override
    public final void run() {
        try {
            // 0 closes the connection, any other value opens it
            switch (this.action) {
                case 0:
                    // The stream is closed before the socket, and each field is nulled after its
                    // close so isConnected and the write methods stop seeing it. If a close
                    // throws, the remaining steps are skipped and the exception leaves through
                    // rethrow.
                    RemoteClient remoteClient = this.client;
                    OutputStream stream = remoteClient.outputStream;
                    if (stream != null) {
                        stream.close();
                    }
                    remoteClient.outputStream = null;
                    Socket socket = remoteClient.socket;
                    if (socket != null) {
                        socket.close();
                    }
                    remoteClient.socket = null;
                    return;
                default:
                    RemoteClient connectingClient = this.client;
                    try {
                        // lets the checked catches below compile
                        if (false) {
                            throw (SSLException) null;
                        }
                        // doConnect rethrows its checked failures unchecked with their original
                        // types, which is how they still reach the typed catches below.
                        connectingClient.doConnect();
                        return;
                    } catch (SSLException e) {
                        Logger.error("sslException");
                        String message = e.getMessage();
                        if (message != null) {
                            Logger.error(message);
                        }
                        // The close runs on a separate thread, so doPair may begin before the old
                        // socket has actually been closed.
                        connectingClient.disconnectClient();
                        connectingClient.doPair();
                        return;
                    } catch (IOException e) {
                        Logger.error("IOException");
                        String message = e.getMessage();
                        if (message != null) {
                            Logger.error(message);
                            // An event is logged only when the message is non-null; either way
                            // control falls through to the disconnect below.
                            connectingClient.logEvent("connect", message, "");
                        }
                    } catch (RuntimeException e) {
                        Logger.error("RuntimeException");
                        String message = e.getMessage();
                        if (message != null) {
                            Logger.error(message);
                            connectingClient.logEvent("connect", message, "");
                        }
                    } catch (Exception e) {
                        Logger.error("java.lang.Exception");
                        String message = e.getMessage();
                        if (message != null) {
                            Logger.error(message);
                            connectingClient.logEvent("connect", message, "");
                        }
                        // Other exceptions return here without disconnecting, unlike the two cases
                        // above.
                        return;
                    }
                    // Reached only after an IOException or RuntimeException, since success and the
                    // other handlers return earlier.
                    connectingClient.disconnect();
                    return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
