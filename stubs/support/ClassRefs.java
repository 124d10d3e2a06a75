// Stand-in for the Kotlin runtime's class references.
package support;

public final class ClassRefs {
    public final Class<?> type;

    private ClassRefs(Class<?> type) {
        this.type = type;
    }

    public static ClassRefs forClass(Class<?> type) {
        return new ClassRefs(type);
    }

    public ClassRefs init() {
        return this;
    }
}
