/*
 * Builds menu entries for activities that handle Android's PROCESS_TEXT action. The static
 * resolverQuery supplies the list of ResolveInfo, and each entry becomes a LabelHolder whose click
 * runs a ProcessTextInvoker. That invoker routes through the single static processTextAction.
 */
package processtext;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import menu.IconLoader;
import menu.LabelHolder;

import resolve.SnapshotHolder;

import selection.ComponentData;

import textmenu.Modifier2;

public abstract class ProcessTextItems {
    public static final SnapshotHolder resolverQuery = new SnapshotHolder(17);
    public static final ProcessTextLauncher processTextAction = new ProcessTextLauncher(0);

    public static final void addProcessTextMenuItems(Modifier2 modifier2, Context context, boolean readOnly, CharSequence charSequence, long selection) {
        // No entries are added when the packed selection is reported collapsed or the text is
        // empty, and the resolver is not queried in that case.
        if (ComponentData.isCollapsed(selection) || charSequence.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List list = (List) resolverQuery.invoke(context);
        if (list.isEmpty()) {
            return;
        }
        // Separators bracket the group only when at least one activity resolved.
        modifier2.addSeparator();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = (ResolveInfo) list.get(i);
            // The loop index i goes to IconLoader, and the label is the activity's label loaded
            // through the package manager.
            modifier2.items.add(new LabelHolder(new IconLoader(i), resolveInfo.loadLabel(packageManager).toString(), 0, new ProcessTextInvoker(context, resolveInfo, readOnly, charSequence, selection)));
        }
        modifier2.addSeparator();
    }
}
