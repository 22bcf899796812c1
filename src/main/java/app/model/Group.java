package app.model;

import java.util.List;

/**
 * A selectable group and its entries, in order; MultiTask kind 24 picks the group whose id is
 * selected and reads its first entry's id.
 */
public final class Group {
    public final String id;
    public final List entries;

    public Group(String id, List entries) {
        this.id = id;
        this.entries = entries;
    }
}
