/*
 * Zero-argument action on an AssessmentViewModel's progress store for one ProgressEntry, where
 * variant picks the step. Variant 0 removes the entry, variant 1 restores it by key and value, and
 * any other variant removes it and returns the result of opening it by key.
 */
package app.practice;

import app.learning2.ProgressEntry;
import app.learning2.ProgressStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordActionRunner implements Function0 {
    public final int variant;
    public final AssessmentViewModel viewModel;
    public final ProgressEntry entry;

    public RecordActionRunner(AssessmentViewModel viewModel, ProgressEntry entry, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ProgressEntry entry = this.entry;
                    this.viewModel.progressStore.remove(entry);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ProgressStore store = this.viewModel.progressStore;
                    ProgressEntry entry = this.entry;
                    // Restore is given the entry's key and value rather than the entry object
                    // itself.
                    store.restore(entry.key, entry.value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AssessmentViewModel viewModel = this.viewModel;
                    ProgressStore store = viewModel.progressStore;
                    ProgressEntry entry = this.entry;
                    store.remove(entry);
                    // Removal happens before openEntry runs, and the caller receives openEntry's
                    // result instead of Unit.
                    return viewModel.openEntry(entry.key);
                }
        }
    }
}
