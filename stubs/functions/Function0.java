// Stand-in for the Kotlin runtime's function type of arity 0.
package functions;

public interface Function0 extends ye.c_2 {
    Object invoke();
}
