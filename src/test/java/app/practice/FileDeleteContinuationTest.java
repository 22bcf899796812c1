package app.practice;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileDeleteContinuationTest {

    /** Runs the app's suspend lambda under withContext(IO) the way its Java callers do. */
    static final class Caller extends k6.i_2 implements t6.p_2 {
        final File file;
        final String[] seen;
        final e7.q_2 done;
        int label;

        Caller(File file, String[] seen, e7.q_2 done, i6.c_2 completion) {
            super(2, completion);
            this.file = file;
            this.seen = seen;
            this.done = done;
        }

        @Override
        public i6.c_2 o(i6.c_2 completion, Object value) {
            return new Caller(file, seen, done, completion);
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
                result = e7.b0_2.D(l7.d_2.f, new FileDeleteContinuation(file, null, 1), this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    seen[0] = "suspended";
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
        e7.b0_2.u(e7.b0_2.a(e7.l0_2.a), null, null, new Caller(file, seen, done, null), 3);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, completion) -> ((Deferred<?>) done.job).await(completion));
    }

    @Test
    public void directoryCheckSuspendsOnTheIoDispatcherAndResumesWithItsAnswer() throws Exception {
        File directory = Files.createTempDirectory("course").toFile();
        File link = new File(directory.getParentFile(), directory.getName() + "-link");
        Files.createSymbolicLink(link.toPath(), directory.toPath());
        String[] seen = new String[1];

        assertEquals(Boolean.TRUE, isRealDirectory(directory, seen));
        assertEquals("suspended", seen[0]);
        assertEquals(Boolean.FALSE, isRealDirectory(link, new String[1]));
    }
}
