/*
 * Answers whether work begun for a word may still apply its result. Values captured at creation
 * are compared with the live view model: the request generation, word id and word generation. Then
 * the captured isActive supplier is consulted, and last the live authorization hash is compared
 * with the captured bootstrap's hash.
 */
package app.practice;

import app.learning2.BootstrapPayload;

public final class IsCurrentWordCheck implements t6.a_2 {
    public final long requestGeneration;
    public final AssessmentViewModel viewModel;
    public final String wordId;
    public final long wordGeneration;
    public final t6.a_2 isActive;
    public final BootstrapPayload bootstrap;

    public IsCurrentWordCheck(long requestGeneration, AssessmentViewModel viewModel, String wordId, long wordGeneration, t6.a_2 isActive, BootstrapPayload bootstrap) {
        this.requestGeneration = requestGeneration;
        this.viewModel = viewModel;
        this.wordId = wordId;
        this.wordGeneration = wordGeneration;
        this.isActive = isActive;
        this.bootstrap = bootstrap;
    }

    @Override
    public final Object a() {
        long requestGeneration = this.requestGeneration;
        AssessmentViewModel viewModel = this.viewModel;
        String wordId = this.wordId;
        long wordGeneration = this.wordGeneration;
        t6.a_2 isActive = this.isActive;
        BootstrapPayload bootstrap = this.bootstrap;
        // Checks stop at the first mismatch, so isActive is called only when both generations and
        // the word id, compared with u6.j_2.a, still match.
        if (requestGeneration != viewModel.requestGeneration || !u6.j_2.a(viewModel.currentWordId(), wordId) || viewModel.wordGeneration != wordGeneration || !(Boolean) isActive.a()) {
            return Boolean.FALSE;
        }
        CurrentState currentState = viewModel.currentState();
        // A state other than ReadyState2 counts as having no bootstrap, so its hash is null for
        // the comparison below.
        if (!(currentState instanceof ReadyState2)) {
            currentState = null;
        }
        ReadyState2 readyState = (ReadyState2) currentState;
        BootstrapPayload currentBootstrap = readyState != null ? readyState.bootstrap : null;
        String expectedHash = bootstrap != null ? bootstrap.authorizationHash : null;
        return Boolean.valueOf(u6.j_2.a(currentBootstrap != null ? currentBootstrap.authorizationHash : null, expectedHash));
    }
}
