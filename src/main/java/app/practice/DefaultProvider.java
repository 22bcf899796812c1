/*
 * Supplies a default value chosen by a fixed index. a() switches on index and builds a new object,
 * returns a constant, or reads a static field and returns Unit or a flag; case 22 returns null.
 * Index 28 passes a message to s0.k_2.b and then throws, and any index outside 0 to 28 throws
 * IllegalStateException. The whole switch sits in one try block, so any throwable, including the
 * checked InterruptedException from the sleep case, is rethrown unchanged by sneakyThrow.
 */
package app.practice;

import app.learning2.ArchiveDownloader;
import kotlin.Unit;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements t6.a_2 {
    /**
     * Fixed at construction, so each instance always takes the same branch of a().
     */
    public final int index;

    public DefaultProvider(int i10) {
        this.index = i10;
    }

    @Override
    public final Object a() {
        try {
            int i10 = this.index;
            Unit unit = Unit.INSTANCE;
            switch (i10) {
                // Reading a non-constant static field such as AssessmentHelper.emptyItems
                // initializes its class if that has not happened yet. The value is discarded and
                // only Unit is returned. Cases 12, 13, 14, 22 and 23 read a static field the same
                // way.
                case 0: {
                    List list = AssessmentHelper.emptyItems;
                    return unit;
                }
                case 1:
                    return new s0.b1_2(0L);
                case 2:
                    return s0.p_2.v(Boolean.FALSE);
                case 3:
                    return s0.p_2.v(Boolean.FALSE);
                case 4:
                    return s0.p_2.v(Boolean.FALSE);
                case 5:
                    return s0.p_2.v(NavTab.Home);
                case 6:
                    return s0.p_2.v(TaskTab.Assignments);
                case 7:
                    return s0.p_2.v(null);
                case 8:
                    return s0.p_2.v(null);
                case 9:
                    return s0.p_2.v(Boolean.FALSE);
                case 10:
                    return s0.p_2.v("");
                case 11:
                    return new ArchiveDownloader();
                case 12: {
                    s0.g2_2 local = HostLocals.local;
                    return Boolean.TRUE;
                }
                case 13: {
                    ZoneId zoneId = AudioEngine.ZONE;
                    return Boolean.TRUE;
                }
                case 14: {
                    c7.j_2 pattern = TextPatterns.pattern;
                    return unit;
                }
                case 15:
                    // Each call creates a new single-thread executor and keeps no reference to it,
                    // so shutting it down falls to the caller.
                    return Executors.newSingleThreadExecutor(new SentencePracticeThreadFactory());
                case 16:
                    // Blocks the calling thread for about 5 ms. An interrupt surfaces as
                    // InterruptedException through sneakyThrow rather than wrapped in another
                    // exception.
                    Thread.sleep(5L);
                    return unit;
                case 17:
                    return s0.p_2.v(null);
                case 18:
                    return s0.p_2.v("");
                case 19:
                    return s0.p_2.v(null);
                case 20:
                    return s0.p_2.v(Boolean.FALSE);
                case 21:
                    return unit;
                case 22: {
                    s0.g2_2 local = ContentLocals.local;
                    return null;
                }
                case 23: {
                    s0.s_2 local = q.x0_2.a;
                    return q.f0_2.a;
                }
                case 24:
                    return new q.j1_2();
                case 25:
                    return new q.u1_2(0);
                case 26: {
                    float value = s.h0_2.a_3;
                    return unit;
                }
                case 27: {
                    float value = s.h0_2.a_3;
                    return Boolean.TRUE;
                }
                case 28:
                    // The throw of d5.h_2 runs only if this call returns normally.
                    s0.k_2.b("Unexpected call to default provider");
                    throw new d5.h_2();
                default:
                    throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
