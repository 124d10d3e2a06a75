// Stand-in for kotlinx.coroutines' CompletableDeferred (renamed): completed once with a value.
package coroutines;

import java.util.concurrent.CompletableFuture;

public final class PendingResult extends CompletableFuture<Object> {
}
