// Stand-in for the Kotlin runtime's function type of arity 0 (shrunk name).
package kf;

public interface a_2 extends functions.Function0 {
}
