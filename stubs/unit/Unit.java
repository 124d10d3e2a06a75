// Stand-in for the Kotlin runtime's Unit.
package unit;

public interface Unit {
    Unit INSTANCE = ye.t_2.a;
}
