// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (renamed).
package coroutines;

public abstract class ExceptionHandler extends CoroutineContext {
    public abstract void handleException(CoroutineContext context, Throwable exception);
}
