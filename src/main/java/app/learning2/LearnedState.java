package app.learning2;

import java.util.Set;

/** Which words count as learned, the extra words a chapter knows beyond its own, and the learned chapters. */
public final class LearnedState {
    public final Set extraWords;
    public final Set learnedWords;
    public final Set chapterIds;

    public LearnedState(Set extraWords, Set learnedWords, Set chapterIds) {
        this.extraWords = extraWords;
        this.learnedWords = learnedWords;
        this.chapterIds = chapterIds;
    }
}
