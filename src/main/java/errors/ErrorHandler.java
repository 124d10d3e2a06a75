package errors;

import coroutines.CoroutineContext;
import coroutines.CoroutineLabel;
import coroutines.ExceptionHandler;
import logging.Logger;

/**
 * Logs a failed job of the remote client; kind tells the caller (2 send, 3 launch, 4 send bytes).
 */
public final class ErrorHandler extends ExceptionHandler {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Logger.error(context.get(CoroutineLabel.class).name + " (" + this.kind + ") failed: " + exception);
    }
}
