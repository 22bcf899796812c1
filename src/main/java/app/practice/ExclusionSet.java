package app.practice;

/**
 * The word card's modifier blocks: kind 8 its graphics layer block, kind 9 its semantics block.
 * The plain renderer carries these blocks and applies neither, so each returns without effect.
 */
public final class ExclusionSet implements t6.l_2 {
    public final int kind;

    public ExclusionSet(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
