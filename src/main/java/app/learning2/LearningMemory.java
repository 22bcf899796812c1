package app.learning2;

import java.util.Set;

/** The words the account's learning memory already knows, by course word id. */
public final class LearningMemory {

    public final Set knownWordIds;

    public LearningMemory(Set knownWordIds) {
        this.knownWordIds = knownWordIds;
    }
}
