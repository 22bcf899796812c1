// Stand-in for emoji2's named ThreadFactory (renamed): low-priority threads with the given name.
package y3;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    final String name;

    public a_2(String name) { this.name = name; }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            r.run();
        }, name);
        t.setPriority(Thread.MIN_PRIORITY);
        return t;
    }
}
