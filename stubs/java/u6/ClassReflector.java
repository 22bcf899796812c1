// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under an invented name, handing on to the real
// KClass: simpleName is its simpleName.
package u6;

public final class ClassReflector {
    private final kotlin.reflect.KClass<?> kclass;

    private ClassReflector(kotlin.reflect.KClass<?> kclass) {
        this.kclass = kclass;
    }

    public static ClassReflector of(Class<?> cls) {
        return new ClassReflector(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls));
    }

    public String simpleName() {
        return kclass.getSimpleName();
    }
}
