/*
 * Groups a trial store, a result store, a directory path and a ResourceProvider, with value
 * equality, hashing and toString over all four.
 */
package app.practice;

import app.broad.ResultStore;
import app.broad.TrialStore;
import java.nio.file.Path;
import u6.j_2;

public final class VocabularyBroadSyncSources {
    public final TrialStore host;
    public final ResultStore results;
    public final Path directory;
    public final ResourceProvider clock;

    public VocabularyBroadSyncSources(
            final TrialStore host,
            final ResultStore results,
            final Path directory,
            final ResourceProvider clock
    ) {
        this.host = host;
        this.results = results;
        this.directory = directory;
        this.clock = clock;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VocabularyBroadSyncSources)) {
            return false;
        }
        final VocabularyBroadSyncSources other = (VocabularyBroadSyncSources) o;
        // host is compared through j_2.a, while the other three use their own equals and must be
        // non-null.
        return j_2.a(host, other.host)
                && results.equals(other.results)
                && directory.equals(other.directory)
                && clock.equals(other.clock);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold: if all four hashes were 1, this gives 31, then (31+1)*31 =
        // 992, then (992+1)*31 = 30783, and adding clock's 1 returns 30784. host must be non-null
        // here because its hashCode is called directly.
        int result = host.hashCode() * 31;
        result = (result + results.hashCode()) * 31;
        result = (result + directory.hashCode()) * 31;
        result = result + clock.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "VocabularyBroadSyncSources(host=" + host + ", results=" + results + ", directory="
                + directory + ", clock=" + clock + ")";
    }
}
