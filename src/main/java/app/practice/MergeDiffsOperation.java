package app.practice;

/**
 * The playback status handler of the answer's own recording (AnswerInputContent kind 0): created with nothing captured,
 * it takes the player's CompletionStatus and does nothing with it.
 */
public final class MergeDiffsOperation implements t6.l_2 {
    public final int kind;

    public MergeDiffsOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object status) {
        return e6.l_2.a;
    }
}
