package app.practice;

import org.json.JSONObject;

/** A revision of the stored practice record: the payload it builds on, its key and its number. */
public final class PracticeRevision {
    public final JSONObject base;
    public final String key;
    public final long revision;

    public PracticeRevision(JSONObject base, String key, long revision) {
        this.base = base;
        this.key = key;
        this.revision = revision;
    }
}
