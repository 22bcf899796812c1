// Stand-in for the defaults of the content host that CourseUtils.LocalContentHost draws, under the invented name
// hosting.HostDefaults: the default content, which draws nothing.
package hosting;

public final class HostDefaults {
    public static final c1.h_2 defaultContent = new c1.h_2(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE);

    private HostDefaults() {
    }
}
