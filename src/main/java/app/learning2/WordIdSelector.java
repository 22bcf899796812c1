package app.learning2;

/**
 * Sort key of a daily review candidate in pickReviewWords' ordering: its word id.
 */
public final class WordIdSelector implements t6.l_2 {
    public final int kind;

    public WordIdSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object candidate) {
        return ((DeviceDailyReviewCandidate) candidate).wordId;
    }
}
