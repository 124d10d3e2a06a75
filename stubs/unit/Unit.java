// Stand-in for the Kotlin runtime's Unit.
package unit;

public class Unit {
    public static final Unit INSTANCE = ye.t_2.a;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
