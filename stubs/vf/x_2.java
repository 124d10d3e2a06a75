// Stand-in for kotlinx.coroutines' CoroutineScope (shrunk name).
package vf;

public interface x_2 {
    coroutines.CoroutineContext getCoroutineContext();
}
