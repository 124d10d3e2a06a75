package failures;

import connection.DeviceConnection;
import coroutines.CoroutineContext;
import coroutines.ExceptionHandler;
import logging.Logger;

/**
 * Ends the connection when its read loop fails (a null message, a closed socket).
 */
public final class ConnectFailureHandler extends ExceptionHandler {
    public final DeviceConnection connection;

    public ConnectFailureHandler(DeviceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Logger.error("connection ended: " + exception.getMessage());
        this.connection.logEvent("doConnect", "connection ended", "");
        this.connection.disconnect();
    }
}
