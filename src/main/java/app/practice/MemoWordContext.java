package app.practice;

import app.learning2.CachedCourseManifest;
import app.learning2.CachedWord;

/**
 * A memo word with the cached course manifest it comes from.
 */
public final class MemoWordContext {
    public final CachedCourseManifest manifest;
    public final CachedWord word;

    public MemoWordContext(CachedCourseManifest manifest, CachedWord word) {
        this.manifest = manifest;
        this.word = word;
    }
}
