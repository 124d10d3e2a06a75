// Stand-in for the Kotlin runtime's function type of arity 1 (shrunk name).
package kf;

public interface c_2 extends functions.Function1 {
}
