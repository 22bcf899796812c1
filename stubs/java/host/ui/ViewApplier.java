// The Applier of the stand-in renderer for Compose UI: the composition's nodes become Android Views under a root.
package host.ui;

import android.view.ViewGroup;

public class ViewApplier extends androidx.compose.runtime.AbstractApplier<ViewNode> {
    public ViewApplier(ViewGroup root) {
        super(new ViewNode(root));
        ViewNode.context = root.getContext();
    }

    @Override
    public void insertTopDown(int index, ViewNode instance) {
    }

    @Override
    public void insertBottomUp(int index, ViewNode instance) {
        getCurrent().insert(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        getCurrent().remove(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        getCurrent().move(from, to, count);
    }

    @Override
    protected void onClear() {
        getRoot().remove(0, getRoot().children.size());
    }
}
