// Stand-in for OkHttp's internal Util.toImmutableList (invented name).
package netutil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RecordingState {
    public static <T> List<T> toImmutableList(T[] items) {
        return items == null ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items.clone()));
    }
}
