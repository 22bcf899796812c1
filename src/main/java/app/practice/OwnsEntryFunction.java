/*
 * Zero-argument function object that returns AssessmentViewModel.ownsEntry(entryId, generation,
 * viewModel); every variant value makes that same call, so variant does not change the result.
 */
package app.practice;

public final class OwnsEntryFunction extends u6.h_2 implements t6.a_2 {
    public final int variant;
    public final AssessmentViewModel viewModel;
    public final AccountPublicationGeneration generation;
    public final long entryId;

    public OwnsEntryFunction(AssessmentViewModel viewModel, long entryId,
                             AccountPublicationGeneration generation, int variant) {
        // The superclass receives the name ownsEntry and a JVM signature string for it.
        super(0, u6.i_2.class, "ownsEntry",
                "startChapterModeForTarget$ownsEntry(Lcom/feihai/manfen/MainViewModel;JLcom/feihai/manfen/AccountPublicationGeneration;)Z",
                0);
        this.variant = variant;
        this.viewModel = viewModel;
        this.entryId = entryId;
        this.generation = generation;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                return AssessmentViewModel.ownsEntry(entryId, generation, viewModel);
            case 1:
                return AssessmentViewModel.ownsEntry(entryId, generation, viewModel);
            default:
                return AssessmentViewModel.ownsEntry(entryId, generation, viewModel);
        }
    }
}
