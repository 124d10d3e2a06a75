// Stand-in for the Kotlin runtime's class references (renamed): a class's names are its Java class's.
package refs;

public final class ClassNames {

    public static Class<?> of(Class<?> type) {
        return type;
    }
}
