// Stand-in for the Kotlin runtime's function type of arity 2.
package functions;

public interface Function2 extends ye.c_2 {
    Object invoke(Object p1, Object p2);
}
