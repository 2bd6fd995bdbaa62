// Stand-in for kotlin's JvmClassMappingKt (under a made-up name).
package unnamed;

public final class ClassRefs {
    private ClassRefs() {}

    public static Class<?> of(Class<?> type) {
        return type;
    }
}
