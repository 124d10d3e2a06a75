// Stand-in for the Kotlin runtime's function type of arity 1.
package functions;

public interface Function1 extends ye.c_2 {
    Object invoke(Object p1);
}
