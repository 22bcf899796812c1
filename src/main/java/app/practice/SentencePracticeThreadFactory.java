/*
 * Makes daemon threads named SentencePracticePcmOwner, so they do not keep the JVM alive.
 */
package app.practice;

import java.util.concurrent.ThreadFactory;

public final class SentencePracticeThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "SentencePracticePcmOwner");
        thread.setDaemon(true);
        return thread;
    }
}
