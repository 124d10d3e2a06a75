// Stand-in for the Kotlin runtime's CoroutineSingletons (shrunk name).
package df;

public enum a_2 {
    COROUTINE_SUSPENDED
}
