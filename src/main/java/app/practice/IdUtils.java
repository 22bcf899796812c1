package app.practice;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

/**
 * Ids for new rounds, and the distinct-id count a round's candidate words are checked with.
 */
public final class IdUtils {
    private IdUtils() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static int distinctCount(Collection ids) {
        return new HashSet(ids).size();
    }
}
