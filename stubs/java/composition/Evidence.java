// Stand-in for androidx.compose.runtime's CompositionContextHolder (the remembered holder of a subcomposition's
// parent context) under the invented name the files use.
package composition;

public final class Evidence implements JsonResult {
    public final CompositionParent parent;

    public Evidence(CompositionParent parent) {
        this.parent = parent;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
    }

    @Override
    public void onAbandoned() {
    }
}
