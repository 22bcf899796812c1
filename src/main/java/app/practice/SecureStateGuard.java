/*
 * Checks, under the fetcher's lock, that the store still holds the expected version, is marked
 * saved and has no pending generation beyond the saved one, and throws IllegalStateException
 * otherwise.
 */
package app.practice;

public final class SecureStateGuard {
    public final long expectedVersion;
    public final Fetcher store;

    public SecureStateGuard(Fetcher fetcher, long j) {
        this.store = fetcher;
        this.expectedVersion = j;
    }

    public final void verifyState() {
        Fetcher fetcher = this.store;
        boolean valid = false;
        synchronized (fetcher.lock) {
            long j = this.expectedVersion;
            if (j == fetcher.version && fetcher.saved && fetcher.pendingGeneration <= fetcher.savedGeneration) {
                valid = true;
            }
        }
        // The exception is thrown only after the lock has been released.
        if (!valid) {
            throw new IllegalStateException("本机账号安全状态暂未保存完成，请重试；暂不恢复旧账号。");
        }
    }
}
