// Stand-in for R8's merged statics a.a_2: the Kotlin members (ResultKt.throwOnFailure, closeFinally)
// and the Compose UI member (painterResource).
package a;

public final class a_2 {
    private a_2() {
    }

    public static void T(Object result) {
        if (result instanceof e6.g_2) {
            a_2.<RuntimeException>sneakyThrow(((e6.g_2) result).d);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void m(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /** painterResource(id) */
    public static u1.b_2 C(int id, Object composer) {
        return new u1.b_2(id);
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult): a launcher registered with the activity's
     * result registry while in the composition; results go to the latest onResult.
     */
    public static c.q_2 K(y7.g_2 contract, t6.l_2 onResult, s0.e0_2 composer) {
        androidx.compose.runtime.Composer c = composer.c;
        c.startReplaceGroup(-1408504823);
        androidx.compose.runtime.State<Object> current = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onResult, c, 0);
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object key = c.rememberedValue();
        if (key == empty) {
            key = java.util.UUID.randomUUID().toString();
            c.updateRememberedValue(key);
        }
        Object launcher = c.rememberedValue();
        if (launcher == empty) {
            launcher = new c.q_2(new f.d_2[1]);
            c.updateRememberedValue(launcher);
        }
        Object owner = c.consume(c4.l_2.a.a);
        if (!(owner instanceof androidx.activity.ComponentActivity)) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        b.l_2 registry = ((androidx.activity.ComponentActivity) owner).getActivityResultRegistry();
        f.d_2[] holder = ((c.q_2) launcher).a;
        String k = (String) key;
        androidx.compose.runtime.EffectsKt.DisposableEffect(registry, k, contract, scope -> {
            holder[0] = registry.register(k, contract, new b.b0_2(current));
            return () -> holder[0].unregister();
        }, c, 0);
        c.endReplaceGroup();
        return (c.q_2) launcher;
    }

    // The app's own static that R8 merged here too. The lessons a simulation draws its words
    // from (LearningActionContinuation kind 18, GateEntryCollector): in a course shown as lessons
    // only, the lesson itself ("课时模拟"); otherwise every lesson of its chapter ("章节模拟"), a
    // chapter being the lessons that share a unitPosition, in the manifest's order.
    public static java.util.ArrayList N(app.learning2.CachedChapter chapter, app.learning2.CachedCourseManifest manifest) {
        java.util.ArrayList lessons = new java.util.ArrayList<>();
        if (chapter.lessonsOnly) {
            lessons.add(chapter);
            return lessons;
        }
        for (Object item : manifest.chapters) {
            if (((app.learning2.CachedChapter) item).unitPosition == chapter.unitPosition) {
                lessons.add(item);
            }
        }
        return lessons;
    }
}
