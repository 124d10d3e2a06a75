// Stand-in for the Kotlin runtime's Unit (shrunk name of unit.Unit).
package ye;

public final class t_2 implements unit.Unit {
    public static final t_2 a = new t_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
