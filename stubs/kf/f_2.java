// Stand-in for the Kotlin runtime's function type of arity 3 (shrunk name).
package kf;

public interface f_2 extends functions.Function3 {
}
