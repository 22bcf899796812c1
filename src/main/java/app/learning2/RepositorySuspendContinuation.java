package app.learning2;

import k6.c_2;

/**
 * Continuation for ApiClient.listStudyPlans. r keeps the resumed result, sets the sign bit of
 * stateBits and re-enters listStudyPlans with itself.
 */
public final class RepositorySuspendContinuation extends c_2 {
    public Object result;
    public final ApiClient repository;
    public int stateBits;


    public RepositorySuspendContinuation(ApiClient apiClient, c_2 continuation) {
        super(continuation);
        this.repository = apiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed so the repository call continues from its saved state
        this.stateBits |= Integer.MIN_VALUE;

        return repository.listStudyPlans(null, this);
    }
}
