// Stand-in for kotlinx.coroutines' Dispatchers (renamed): the IO dispatcher, a pool of daemon threads.
package coroutines;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DispatcherHolder extends CoroutineContext {
    public static final DispatcherHolder io = new DispatcherHolder();

    public final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });
}
