// Stand-in for the Kotlin runtime's function type of arity 3.
package functions;

public interface Function3 extends ye.c_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
