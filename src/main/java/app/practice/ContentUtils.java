package app.practice;

import java.util.Collections;
import java.util.List;

public final class ContentUtils {
    // The shared empty item list of the content screens.
    public static final List emptyItems = Collections.emptyList();

    private ContentUtils() {
    }
}
