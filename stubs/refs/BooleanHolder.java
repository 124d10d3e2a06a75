// Stand-in for the Kotlin runtime's Ref.BooleanRef (renamed).
package refs;

public final class BooleanHolder {
    public boolean value;
}
