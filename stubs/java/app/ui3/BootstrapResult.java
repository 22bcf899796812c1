// Stand-in for Compose UI's TextActionModeCallback under the invented name the files use: the text selection's
// floating toolbar (copy, paste, cut, select all for the actions given), its content rectangle and its close action.
package app.ui3;

import android.view.Menu;

public class BootstrapResult {
    public interface Closer {
        void close();
    }

    public final Closer closeable;
    public final t6.a_2 contentRectProvider;
    public final t6.a_2 onCopy;
    public final t6.a_2 onPaste;
    public final t6.a_2 onCut;
    public final t6.a_2 onSelectAll;

    public BootstrapResult(Closer closeable, t6.a_2 contentRectProvider, t6.a_2 onCopy, t6.a_2 onPaste, t6.a_2 onCut,
            t6.a_2 onSelectAll) {
        this.closeable = closeable;
        this.contentRectProvider = contentRectProvider;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onCut = onCut;
        this.onSelectAll = onSelectAll;
    }

    /** Shows an item for each action given and none for the others. */
    public boolean prepareMenu(Menu menu) {
        update(menu, 0, "复制", onCopy);
        update(menu, 1, "粘贴", onPaste);
        update(menu, 2, "剪切", onCut);
        update(menu, 3, "全选", onSelectAll);
        return true;
    }

    private static void update(Menu menu, int id, String title, t6.a_2 action) {
        if (action == null) {
            menu.removeItem(id);
        } else if (menu.findItem(id) == null) {
            menu.add(0, id, id, title).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
    }
}
