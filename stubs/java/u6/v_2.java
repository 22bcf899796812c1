// Stand-in for kotlin.jvm.internal.Reflection under its renamed name.
package u6;

public final class v_2 {
    private v_2() {
    }

    public static kotlin.reflect.KClass a(Class cls) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(cls);
    }
}
