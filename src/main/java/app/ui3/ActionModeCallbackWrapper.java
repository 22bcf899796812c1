/*
 * Adapts a floating text action mode to a BootstrapResult. Creating and preparing the mode fill
 * the menu through prepareMenu, the content rectangle comes from its contentRectProvider, and
 * ending the mode closes its closeable.
 */
package app.ui3;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import o1.c_2;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 implements ActionMode.Callback {

    public final BootstrapResult presenter;

    public ActionModeCallbackWrapper(BootstrapResult result) {
        this.presenter = result;
    }

    @Override

    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Returning false reports every item click as unhandled here.
        presenter.getClass();
        return false;
    }

    @Override

    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        BootstrapResult result = this.presenter;
        result.prepareMenu(menu);
        // The mode only starts when prepareMenu left at least one item, so an empty menu shows
        // nothing.
        return menu.size() > 0;
    }

    @Override

    public final void onDestroyActionMode(ActionMode actionMode) {
        this.presenter.closeable.close();
    }

    @Override

    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        c_2 bounds = (c_2) this.presenter.contentRectProvider.a();
        // The float bounds are rounded to whole pixels with Math.round; for example, a left edge
        // of 10.5 becomes 11 and 10.4 becomes 10.
        rect.set(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d));
    }

    @Override

    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.presenter.prepareMenu(menu);
    }
}
