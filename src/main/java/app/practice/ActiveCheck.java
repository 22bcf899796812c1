/*
 * Supplies a Boolean telling whether a request may still act: true only when the captured token's
 * isCurrent holds and the view model still accepts the request id. Every variant except 2 checks
 * the id with activeRequests.isActive. Variant 2 instead needs the id to equal latestRequest, so
 * there an id that is still active but no longer the latest gives false.
 */
package app.practice;

public final class ActiveCheck implements t6.a_2 {
    public final int variant;
    public final StateToken token;
    public final AssessmentViewModel viewModel;
    public final long request;

    public ActiveCheck(StateToken token, AssessmentViewModel viewModel, long request, int variant) {
        this.variant = variant;
        this.token = token;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                return Boolean.valueOf(token.isCurrent() && viewModel.activeRequests.isActive(request));
            case 1:
                return Boolean.valueOf(token.isCurrent() && viewModel.activeRequests.isActive(request));
            case 2:
                return Boolean.valueOf(token.isCurrent() && viewModel.latestRequest.get() == request);
            case 3:
                return Boolean.valueOf(token.isCurrent() && viewModel.activeRequests.isActive(request));
            default:
                return Boolean.valueOf(token.isCurrent() && viewModel.activeRequests.isActive(request));
        }
    }
}
