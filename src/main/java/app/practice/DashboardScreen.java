/*
 * Adds five items, in a fixed order, to the scope passed to g. These are a header built around
 * onHeaderAction, a filter bar bound to the filter text and toggle callbacks, a shared spacer, the
 * date-grouped entries with their edit and selection state, and a dialog driven by dialogState.
 * The constructor only captures values, and g reads them each time it runs and returns e6.l_2.a.
 */
package app.practice;

import java.util.List;
import java.util.Map;

public final class DashboardScreen implements t6.l_2 {
    public final t6.a_2 onHeaderAction;
    public final String filterText;
    public final t6.l_2 onFilterTextChange;
    public final boolean filterActive;
    public final t6.l_2 onFilterActiveChange;
    public final Long selectedDate;
    public final List items;
    public final boolean loading;
    public final t6.l_2 onItemClick;
    public final Map itemsByDate;
    public final t6.l_2 onDateSelect;
    /**
     * The three s0.u0_2 fields are passed through as they are: editState and selectionState go to
     * the entries item, and dialogState goes to the dialog item.
     */
    public final s0.u0_2 editState;
    public final s0.u0_2 selectionState;
    public final s0.u0_2 dialogState;

    public DashboardScreen(t6.a_2 onHeaderAction, String filterText, t6.l_2 onFilterTextChange, boolean filterActive,
            t6.l_2 onFilterActiveChange, Long selectedDate, List items, boolean loading, t6.l_2 onItemClick, Map itemsByDate,
            t6.l_2 onDateSelect, s0.u0_2 editState, s0.u0_2 selectionState, s0.u0_2 dialogState) {
        this.onHeaderAction = onHeaderAction;
        this.filterText = filterText;
        this.onFilterTextChange = onFilterTextChange;
        this.filterActive = filterActive;
        this.onFilterActiveChange = onFilterActiveChange;
        this.selectedDate = selectedDate;
        this.items = items;
        this.loading = loading;
        this.onItemClick = onItemClick;
        this.itemsByDate = itemsByDate;
        this.onDateSelect = onDateSelect;
        this.editState = editState;
        this.selectionState = selectionState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object g(Object obj) {
        x.f_2 listScope = (x.f_2) obj;
        // Calling getClass() makes a null scope fail with NullPointerException before any item is
        // added.
        listScope.getClass();
        SettingsPanelContent headerContent = new SettingsPanelContent(6, this.onHeaderAction);
        // The order of these x.f_2.a calls sets the item order. Each content object is wrapped in
        // a c1.h_2 with its own fixed integer key, except the spacer, which reuses
        // ReportUtils.sectionSpacerItem.
        x.f_2.a(listScope, null, new c1.h_2(-975733159, true, headerContent), 3);
        FilterBarContent filterBarContent = new FilterBarContent(this.filterText, this.onFilterTextChange, this.filterActive,
                this.onFilterActiveChange, 0);
        x.f_2.a(listScope, null, new c1.h_2(243477890, true, filterBarContent), 3);
        x.f_2.a(listScope, null, ReportUtils.sectionSpacerItem, 3);
        ChooseOptionLambda entriesContent = new ChooseOptionLambda(this.selectedDate, this.items, this.loading, this.onItemClick,
                this.itemsByDate, this.onDateSelect, this.editState, this.selectionState, 0);
        x.f_2.a(listScope, null, new c1.h_2(1212751552, true, entriesContent), 3);
        SettingsDialogContent dialogContent = new SettingsDialogContent(this.dialogState, 5);
        x.f_2.a(listScope, null, new c1.h_2(1697388383, true, dialogContent), 3);
        return e6.l_2.a;
    }
}
