package c0;

import app.practice.AssessmentInteractionGeneration;
import app.practice.AssessmentKeys;
import app.practice.AssessmentViewModel;

/**
 * On the main looper, a task's completion (ActionTask kind 7): while the interaction generation is still the model's,
 * the result goes to the first handler, an error to the second.
 */
public final class y_2 implements Runnable {
    public final AssessmentViewModel viewModel;
    public final AssessmentInteractionGeneration generation;
    public final Throwable error;
    public final t6.l_2 onResult;
    public final e7.e0_2 task;
    public final t6.l_2 onError;
    public final int kind;

    public y_2(AssessmentViewModel viewModel, AssessmentInteractionGeneration generation, Throwable error, t6.l_2 onResult, e7.e0_2 task,
            t6.l_2 onError, int kind) {
        this.viewModel = viewModel;
        this.generation = generation;
        this.error = error;
        this.onResult = onResult;
        this.task = task;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!AssessmentKeys.sameKey(generation, viewModel.interactionGeneration)) {
            return;
        }
        if (error != null) {
            onError.g(error);
        } else {
            onResult.g(((kotlinx.coroutines.Deferred<?>) task.job).getCompleted());
        }
    }
}
