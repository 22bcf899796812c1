package app.practice;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.ExecutorsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileDeleteContinuationTest {

    /** Runs the app's suspend lambda under withContext(dispatcher) the way its Java callers do. */
    static final class Caller extends k6.i_2 implements t6.p_2 {
        final File file;
        final String[] seen;
        final e7.q_2 done;
        final ExecutorService pool;
        final CountDownLatch gate;
        int label;

        Caller(File file, String[] seen, e7.q_2 done, ExecutorService pool, CountDownLatch gate, i6.c_2 completion) {
            super(2, completion);
            this.file = file;
            this.seen = seen;
            this.done = done;
            this.pool = pool;
            this.gate = gate;
        }

        @Override
        public i6.c_2 o(i6.c_2 completion, Object value) {
            return new Caller(file, seen, done, pool, gate, completion);
        }

        @Override
        public Object f(Object scope, Object completion) {
            return ((Caller) o((i6.c_2) completion, scope)).r(e6.l_2.a);
        }

        @Override
        public Object r(Object result) {
            if (label == 0) {
                a.a_2.T(result);
                label = 1;
                result = e7.b0_2.D(ExecutorsKt.from(pool), new FileDeleteContinuation(file, null, 1), this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    seen[0] = "suspended";
                    gate.countDown();
                    return result;
                }
            } else {
                a.a_2.T(result);
            }
            done.X(result);
            return e6.l_2.a;
        }
    }

    private Object isRealDirectory(File file, String[] seen) throws Exception {
        e7.q_2 done = new e7.q_2();
        ExecutorService pool = Executors.newSingleThreadExecutor();
        CountDownLatch gate = new CountDownLatch(1);
        pool.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        e7.b0_2.u(e7.b0_2.a(e7.l0_2.a), null, null, new Caller(file, seen, done, pool, gate, null), 3);
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (s, completion) -> ((Deferred<?>) done.job).await(completion));
        } finally {
            pool.shutdown();
        }
    }

    @Test
    public void directoryCheckSuspendsOnItsDispatcherAndResumesWithItsAnswer() throws Exception {
        File directory = Files.createTempDirectory("course").toFile();
        File link = new File(directory.getParentFile(), directory.getName() + "-link");
        Files.createSymbolicLink(link.toPath(), directory.toPath());
        String[] seen = new String[1];

        assertEquals(Boolean.TRUE, isRealDirectory(directory, seen));
        assertEquals("suspended", seen[0]);
        assertEquals(Boolean.FALSE, isRealDirectory(link, new String[1]));
    }
}
