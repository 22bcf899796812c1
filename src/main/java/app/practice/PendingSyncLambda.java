/*
 * A no-argument callable that checks one practice entry by passing a sentence identity, a name, a
 * view model and a time range to PracticeSyncLoader.matchesEntry. The superclass holds reflective
 * details of the target it stands for. Each variant stores the same fields and makes the same
 * call, so the variant number has no effect on the result.
 */
package app.practice;

public final class PendingSyncLambda extends u6.h_2 implements t6.a_2 {
    public final int variant;
    public final long rangeEnd;
    public final long rangeStart;
    public final SentencePracticeIdentity identity;
    public final String name;
    public final AssessmentViewModel viewModel;

    public PendingSyncLambda(SentencePracticeIdentity identity, String name, AssessmentViewModel viewModel, long rangeStart, long rangeEnd, int variant) {
        // The superclass gets arity 0, u6.i_2 as owner, and a JVM descriptor for a five-argument
        // static target whose Z return type is boolean.
        super(0, u6.i_2.class, "owned", "invokeSuspend$lambda$0$owned(Lcom/example/studyapp/SentencePracticeIdentity;Ljava/lang/String;Lcom/example/studyapp/MainViewModel;JJ)Z", 0);
        this.variant = variant;
        // Every branch assigns all five final fields, which the compiler requires for each path.
        // Changing one branch alone would make the variants differ.
        switch (variant) {
            case 0: {
                this.identity = identity;
                this.name = name;
                this.viewModel = viewModel;
                this.rangeStart = rangeStart;
                this.rangeEnd = rangeEnd;
                break;
            }
            case 1: {
                this.identity = identity;
                this.name = name;
                this.viewModel = viewModel;
                this.rangeStart = rangeStart;
                this.rangeEnd = rangeEnd;
                break;
            }
            case 2: {
                this.identity = identity;
                this.name = name;
                this.viewModel = viewModel;
                this.rangeStart = rangeStart;
                this.rangeEnd = rangeEnd;
                break;
            }
            default: {
                this.identity = identity;
                this.name = name;
                this.viewModel = viewModel;
                this.rangeStart = rangeStart;
                this.rangeEnd = rangeEnd;
            }
        }
    }

    /**
     * The arguments go to matchesEntry in a different order from the constructor: both longs
     * first, then name, view model and identity. Keep that order when changing either signature.
     */
    @Override
    public final Object a() {
        switch (variant) {
            case 0: {
                return PracticeSyncLoader.matchesEntry(rangeStart, rangeEnd, name, viewModel, identity);
            }
            case 1: {
                return PracticeSyncLoader.matchesEntry(rangeStart, rangeEnd, name, viewModel, identity);
            }
            case 2: {
                return PracticeSyncLoader.matchesEntry(rangeStart, rangeEnd, name, viewModel, identity);
            }
            default: {
                return PracticeSyncLoader.matchesEntry(rangeStart, rangeEnd, name, viewModel, identity);
            }
        }
    }
}
