// Stand-in for R8's merged Runnable h0.g_2: case 3 is emoji2's background metadata load on the loader's executor.
package h0;

import java.util.concurrent.ThreadPoolExecutor;

public final class g_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int mode;

    public g_2(Object first, Object second, Object third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 3:
                // No downloadable emoji font provider exists on this host: the load fails as emoji2 reports it.
                try {
                    ((s3.h_2) second).a(new RuntimeException("EmojiCompat font provider not available"));
                } finally {
                    ((ThreadPoolExecutor) third).shutdown();
                }
                return;
            default:
                throw new UnsupportedOperationException("h0.g_2 mode " + mode);
        }
    }
}
