// Stand-in for R8's merged statics k5.a_2: the Kotlin members (closeFinally, compareValues) and
// lifecycle-runtime-compose's LifecycleResumeEffect.
package k5;

public class a_2 {
    public static void p(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static int r(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /**
     * LifecycleResumeEffect(key1, lifecycleOwner, effects): mask bit 2 takes LocalLifecycleOwner. On resume the
     * effects run and their pause-or-dispose result is kept; on pause, or when the keys change, it runs.
     */
    public static void c(Object key, androidx.lifecycle.u_2 owner, t6.l_2 effects, s0.e0_2 composer, int changed,
            int defaults) {
        androidx.lifecycle.u_2 lifecycleOwner = (defaults & 2) != 0 || owner == null
                ? (androidx.lifecycle.u_2) composer.l(c4.l_2.a) : owner;
        c4.k_2 scope = new c4.k_2() {
        };
        s0.p_2.c(key, lifecycleOwner, (t6.l_2) value -> {
            u6.u_2 received = new u6.u_2(0);
            c4.d_2 observer = new c4.d_2(scope, received, effects, 1);
            lifecycleOwner.g().a(observer);
            return new c4.g_2(lifecycleOwner, observer, received, 1);
        }, composer);
    }
}
