package app.practice;

/**
 * An exam task's result waiting for upload (AssessmentViewModel.pendingUpload, CoroutineTask3 kind 13) with the
 * controller its cancel action (CancelAction) cancels.
 */
public final class ExamTaskResult {
    public final android.os.CancellationSignal controller;

    public ExamTaskResult(android.os.CancellationSignal controller) {
        this.controller = controller;
    }
}
