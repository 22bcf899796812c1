/*
 * Provides a fixed table of rank bucket names with their item limits, a digest over a list of
 * parts, and two format checks that call a failure helper on a mismatch.
 */
package app.broad;

import app.course2.CourseApi;
import app.ui.support.ComposeHelpers;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class ContentDigests {
    public static final List<String> rankBuckets = CourseApi.listOf(new String[]{"rank0001-0500", "rank0501-1000", "rank1001-1500", "rank1501-2000", "rank2001-2809", "ext-00001-02191", "ext-02192-07191", "ext-07192-12191"});
    /**
     * Aligned by index with rankBuckets, and each limit equals its bucket's span. For example,
     * rank2001-2809 gives 2809 - 2001 + 1 = 809, and ext-02192-07191 gives 7191 - 2192 + 1 = 5000.
     */
    public static final List bucketLimits = CourseApi.listOf(new Integer[]{500, 500, 500, 500, 809, 2191, 5000, 5000});

    public static final String digest(ArrayList parts) {
        // Turns parts into one string through f6.m_2.P0, encodes it with the charset c7.a_2.a, and
        // returns sha256Hex of those bytes.
        return ComposeHelpers.sha256Hex(f6.m_2.P0(parts, "", null, null, new s2.e0_2(11), 30).getBytes(c7.a_2.a));
    }

    // Requires 64 lowercase hex characters.
    public static final void requireSha256Hex(String value) {
        // matches() must cover the whole string, so 63 or 65 characters, or any uppercase A to F,
        // fall through to the failure call.
        if (Pattern.compile("[a-f0-9]{64}").matcher(value).matches()) {
            return;
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }

    // An attempt id (WorkItem kind 11) follows the rule ResultStore.find and FileAttemptStore check it with:
    // letters, digits and hyphen, 1 to 100 characters.
    public static final void checkAttemptId(String value) {
        if (Pattern.compile("[A-Za-z0-9-]{1,100}").matcher(value).matches()) {
            return;
        }
        // Reached for an empty id and for ids containing spaces or underscores.
        androidx.lifecycle.t0_2.o("Failed requirement.");
    }
}
