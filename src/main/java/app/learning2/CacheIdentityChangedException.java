/*
 * IOException reporting that the course cache's activation identity changed.
 */
package app.learning2;

import java.io.IOException;

public class CacheIdentityChangedException extends IOException {
    public CacheIdentityChangedException() {
        super("Course cache activation identity changed");
    }
}
