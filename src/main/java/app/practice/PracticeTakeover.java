package app.practice;

import org.json.JSONObject;

/** What a page takes over from the store: the previously saved payload (or null) and its new revision. */
public final class PracticeTakeover {
    public final JSONObject previous;
    public final PracticeRevision revision;

    public PracticeTakeover(JSONObject previous, PracticeRevision revision) {
        this.previous = previous;
        this.revision = revision;
    }
}
