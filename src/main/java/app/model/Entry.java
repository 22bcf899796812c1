package app.model;

/**
 * One entry of a Group, known by its id.
 */
public final class Entry {
    public final String id;

    public Entry(String id) {
        this.id = id;
    }
}
