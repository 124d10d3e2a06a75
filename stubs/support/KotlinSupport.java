// Stand-in for kotlinx.coroutines' launch and the Kotlin runtime's helpers (renamed): blocks run on threads, nothing suspends.
package support;

import java.util.concurrent.Future;

import coroutines.CoroutineContext;
import coroutines.CoroutineLabel;
import coroutines.DispatcherHolder;
import coroutines.ExceptionHandler;

public final class KotlinSupport {

    // Runs the block on the context's dispatcher (IO if none); an exception goes to the context's
    // handler. Mask bit 1 leaves the context out; the start mode is not modelled.
    public static Future<?> launch(vf.x_2 scope, CoroutineContext context, int start, ef.h_2 block, int mask) {
        CoroutineContext all = (mask & 1) != 0 ? scope.getCoroutineContext() : scope.getCoroutineContext().plus(context);
        DispatcherHolder dispatcher = all.get(DispatcherHolder.class);
        return (dispatcher != null ? dispatcher : DispatcherHolder.io).executor.submit(() -> {
            CoroutineLabel label = all.get(CoroutineLabel.class);
            if (label != null) {
                Thread.currentThread().setName(label.name);
            }
            try {
                ((ef.h_2) block.create(scope, null)).invokeSuspend(unit.Unit.INSTANCE);
            } catch (Throwable exception) {
                ExceptionHandler handler = all.get(ExceptionHandler.class);
                if (handler == null) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                } else {
                    handler.handleException(all, exception);
                }
            }
        });
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
