package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarImageUtilTest {
    /** Holds the block until createAvatarFile has returned to its caller, so the suspension is not a race. */
    static final CountDownLatch RETURNED = new CountDownLatch(1);

    /** Calls createAvatarFile the way the app's Java continuations call a suspend function. */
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
                result = AvatarImageUtil.INSTANCE.createAvatarFile(new Writer(file, seen, null), this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    seen[1] = "suspended";
                }
                RETURNED.countDown();
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                a.a_2.T(result);
            }
            done.X(result);
            return e6.l_2.a;
        }
    }

    /** The block: writes the avatar on the thread the dispatcher gives it. */
    static final class Writer extends k6.i_2 implements t6.l_2 {
        final File file;
        final String[] seen;

        Writer(File file, String[] seen, i6.c_2 completion) {
            super(1, completion);
            this.file = file;
            this.seen = seen;
        }

        @Override
        public i6.c_2 o(i6.c_2 completion, Object value) {
            return new Writer(file, seen, completion);
        }

        @Override
        public Object g(Object completion) {
            return ((Writer) o((i6.c_2) completion, null)).r(e6.l_2.a);
        }

        @Override
        public Object r(Object result) {
            a.a_2.T(result);
            try {
                RETURNED.await(60, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            seen[0] = Thread.currentThread().getName();
            try {
                Files.write(file.toPath(), new byte[] {1, 2, 3});
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return file;
        }
    }

    @Test
    public void createAvatarFileSuspendsOnItsDispatcherAndResumesWithTheFile() throws Exception {
        File file = File.createTempFile("avatar", ".jpg");
        String[] seen = new String[2];
        e7.q_2 done = new e7.q_2();
        j7.c_2 scope = e7.b0_2.a(e7.l0_2.a);

        e7.b0_2.u(scope, null, null, new Caller(file, seen, done, null), 3);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, completion) -> ((Deferred<?>) done.job).await(completion));

        assertSame(file, result);
        assertEquals("suspended", seen[1]);
        assertNotEquals(Thread.currentThread().getName(), seen[0]);
        assertTrue(seen[0].startsWith("DefaultDispatcher-worker"));
        assertEquals(3, file.length());
    }
}
