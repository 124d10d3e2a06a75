// Stand-in for the Kotlin runtime's function type of arity 2 (shrunk name).
package kf;

public interface e_2 extends functions.Function2 {
}
