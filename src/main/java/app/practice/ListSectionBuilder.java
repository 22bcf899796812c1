/*
 * Fills the x.f_2 scope passed to g with a header, an optional message row, an optional empty
 * placeholder and one block of entries for the items. Both variants follow the same steps; they
 * differ only in the variant numbers and keys given to the row content objects and in which
 * ReportUtils placeholder they use. The header always uses onHeaderAction. The message rows use
 * message, loading and onMessageAction. The entries are driven by items through lazyListScope.b
 * with a matching size, key and lookup.
 */
package app.practice;

import java.util.List;

public final class ListSectionBuilder implements t6.l_2 {
    public final int variant;
    public final List items;
    public final String message;
    public final boolean loading;
    public final t6.a_2 onHeaderAction;
    public final t6.a_2 onMessageAction;

    public ListSectionBuilder(List list, String str, boolean z, t6.a_2 callback, t6.a_2 callback2, int variant) {
        this.variant = variant;
        this.items = list;
        this.message = str;
        this.loading = z;
        this.onHeaderAction = callback;
        this.onMessageAction = callback2;
    }

    @Override
    public final Object g(Object obj) {
        int i = this.variant;
        x.f_2 lazyListScope = (x.f_2) obj;
        switch (i) {
            case 0: {
                // A null scope throws NullPointerException before anything is added.
                lazyListScope.getClass();
                // The header is always added first, whatever the list, message or loading state.
                SettingsPanelContent header = new SettingsPanelContent(4, this.onHeaderAction);
                Object headerLambda = new c1.h_2(1107182966, true, header);
                x.f_2.a(lazyListScope, null, headerLambda, 3);
                List list = this.items;
                String str = this.message;
                t6.a_2 callback = this.onMessageAction;
                boolean z = this.loading;
                // With an empty list, a row is added only when there is a message: a
                // ReadErrorContent built from the message and onMessageAction. A non-empty list
                // always gets a StatusMessageContent, even if the message is null.
                if (list.isEmpty()) {
                    if (str != null) {
                        ReadErrorContent errorContent = new ReadErrorContent(3, str, callback);
                        Object errorLambda = new c1.h_2(-655784334, true, errorContent);
                        x.f_2.a(lazyListScope, null, errorLambda, 3);
                    }
                } else {
                    StatusMessageContent statusContent = new StatusMessageContent(str, z, callback, 2);
                    Object statusLambda = new c1.h_2(-1419881733, true, statusContent);
                    x.f_2.a(lazyListScope, null, statusLambda, 3);
                }
                // The placeholder appears only when nothing else explains the empty list. For
                // example, empty items, loading false and message null add emptyListContent. A
                // non-null message or loading true suppresses it.
                if (list.isEmpty() && !z && str == null) {
                    x.f_2.a(lazyListScope, null, ReportUtils.emptyListContent, 3);
                }
                PaintActions paintActions = new PaintActions(17);
                // The size, the key object and the lookup all capture this same list, so the item
                // block and its keys index the same elements.
                int size = list.size();
                c0.v0_2 itemKey = new c0.v0_2(9, paintActions, list);
                ListItemLookup listItemLookup = new ListItemLookup(list, 11, false);
                ItemListRenderer itemListRenderer = new ItemListRenderer(2, list);
                Object itemLambda = new c1.h_2(802480018, true, itemListRenderer);
                // The entries are added after the header and any message or placeholder rows, so
                // they always follow them.
                lazyListScope.b(size, itemKey, listItemLookup, itemLambda);
                break;
            }
            default: {
                lazyListScope.getClass();
                // Same layout as variant 0, but header, error, status and key objects use
                // different numeric arguments.
                SettingsPanelContent header = new SettingsPanelContent(8, this.onHeaderAction);
                Object headerLambda = new c1.h_2(-1447058333, true, header);
                x.f_2.a(lazyListScope, null, headerLambda, 3);
                List list2 = this.items;
                String str2 = this.message;
                t6.a_2 callback2 = this.onMessageAction;
                boolean z2 = this.loading;
                if (list2.isEmpty()) {
                    if (str2 != null) {
                        ReadErrorContent errorContent = new ReadErrorContent(5, str2, callback2);
                        Object errorLambda = new c1.h_2(-1556155297, true, errorContent);
                        x.f_2.a(lazyListScope, null, errorLambda, 3);
                    }
                } else {
                    StatusMessageContent statusContent = new StatusMessageContent(str2, z2, callback2, 4);
                    Object statusLambda = new c1.h_2(1012879144, true, statusContent);
                    x.f_2.a(lazyListScope, null, statusLambda, 3);
                }
                if (list2.isEmpty() && !z2 && str2 == null) {
                    // This variant's placeholder is noItemsContent instead of emptyListContent.
                    x.f_2.a(lazyListScope, null, ReportUtils.noItemsContent, 3);
                }
                PaintActions paintActions = new PaintActions(18);
                int size = list2.size();
                c0.v0_2 itemKey = new c0.v0_2(12, paintActions, list2);
                ListItemLookup listItemLookup = new ListItemLookup(list2, 18, false);
                ItemListRenderer itemListRenderer = new ItemListRenderer(3, list2);
                // The item-lambda key matches variant 0; only the ItemListRenderer's first
                // argument differs (3 here, 2 there).
                Object itemLambda = new c1.h_2(802480018, true, itemListRenderer);
                lazyListScope.b(size, itemKey, listItemLookup, itemLambda);
                break;
            }
        }
        return e6.l_2.a;
    }
}
