// Stand-in for the Kotlin runtime's function type of arity 0.
package functions;

public interface Function0 {
    Object invoke();
}
