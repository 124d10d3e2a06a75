// Stand-in for the Kotlin runtime's function type of arity 4.
package functions;

public interface Function4 extends ye.c_2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
