/*
 * Adds the entries of a practice page to the x.f_2 scope passed to g, with mode choosing one of
 * two layouts. Mode 0 receives an AgreementOverview, an item list, a state holder and a Context.
 * It adds a back entry, then one loading, error or retry entry while the overview is null, or else
 * pending, accepted and item sections. Mode 1 receives t6.a_2 values for the same four slots.
 * After a back entry and an optional error or loading row, it passes them all to a single
 * LessonContentLambda entry.
 */
package app.practice;

import android.content.Context;
import app.learning2.AgreementOverview;
import app.tasks.DispatchLambda;
import app.ui2.LessonContentLambda;

import java.util.ArrayList;
import java.util.List;

// Lazy list content for the practice pages; the constructor used selects the layout.
public final class LessonPageContent implements t6.l_2 {

    /**
     * 0 from the constructor taking AgreementOverview and Context, 1 from the one taking only
     * t6.a_2 values; g casts the Object slots according to it.
     */
    public final int mode;

    public final boolean showEmpty;
    /**
     * The slots lessonState, items, listener and context are Object so both modes can share them:
     * concrete types in mode 0, t6.a_2 values in mode 1.
     */
    public final Object lessonState;
    public final String message;
    public final Object items;
    public final t6.a_2 onBack;
    public final t6.a_2 onRetry;
    public final Object listener;
    public final Object context;

    public LessonPageContent(boolean showEmpty, AgreementOverview lessonState, String message, List items, t6.a_2 back, t6.a_2 retry, s0.u0_2 listener, Context ctx) {
        this.mode = 0;
        this.showEmpty = showEmpty;
        this.lessonState = lessonState;
        this.message = message;
        this.items = items;
        this.onBack = back;
        this.onRetry = retry;
        this.listener = listener;
        this.context = ctx;
    }

    @Override
    public Object g(Object o) {
        switch (this.mode) {
        case 0: {
        AgreementOverview lessonState = (AgreementOverview) this.lessonState;
        List items = (List) this.items;
        s0.u0_2 listener = (s0.u0_2) this.listener;
        Context context = (Context) this.context;
        x.f_2 scope = (x.f_2) o;
        scope.getClass();
        SettingsPanelContent backContent = new SettingsPanelContent(9, this.onBack);
        // The back entry is added first in every mode 0 pass, whatever the loading state.
        x.f_2.a(scope, null, new c1.h_2(-1554246490, true, backContent), 3);
        // With no overview, the checks run in order. A true showEmpty wins over a message, and a
        // message wins over the plain retry entry. For example, showEmpty false, message "x" and a
        // null overview give only the error entry.
        if (this.showEmpty && lessonState == null) {
            x.f_2.a(scope, null, ReportUtils.loadingItem, 3);
        } else if (this.message != null && lessonState == null) {
            ReadErrorContent errorContent = new ReadErrorContent(6, this.message, this.onRetry);
            x.f_2.a(scope, null, new c1.h_2(900706168, true, errorContent), 3);
        } else if (lessonState == null) {
            SettingsPanelContent retryContent = new SettingsPanelContent(10, this.onRetry);
            x.f_2.a(scope, null, new c1.h_2(332733945, true, retryContent), 3);
        } else {
            // Once an overview exists, showEmpty and message are ignored and the full sections are
            // built.
            List pending = lessonState.pending;
            x.f_2.a(scope, null, ReportUtils.pendingHeader, 3);
            ConsentCountAction pendingCount = new ConsentCountAction(lessonState, 0);
            x.f_2.a(scope, null, new c1.h_2(840195038, true, pendingCount), 3);
            // The empty placeholder is added in addition to scope.b, which still runs with a size
            // of 0.
            if (pending.isEmpty()) {
                x.f_2.a(scope, null, ReportUtils.pendingEmpty, 3);
            }

            PaintActions pendingKey = new PaintActions(20);
            int pendingSize = pending.size();
            // Each section passes its list size, a keyed c0.v0_2, a ListItemLookup and a row
            // renderer over that same list to scope.b. The numeric arguments differ per section
            // and must stay with their own list.
            c0.v0_2 pendingKeys = new c0.v0_2(7, pendingKey, pending);
            ListItemLookup pendingTypes = new ListItemLookup(pending, 4, false);
            // The same listener serves both sections; the last argument, 0 here and 1 for
            // accepted, tells the two row renderers apart.
            ItemRowContent pendingRow = new ItemRowContent(pending, listener, 0);
            scope.b(pendingSize, pendingKeys, pendingTypes, new c1.h_2(802480018, true, pendingRow));
            ConsentCountAction acceptedCount = new ConsentCountAction(lessonState, 1);
            x.f_2.a(scope, null, new c1.h_2(272222815, true, acceptedCount), 3);
            List accepted = lessonState.accepted;
            PaintActions acceptedKey = new PaintActions(22);
            int acceptedSize = accepted.size();
            c0.v0_2 acceptedKeys = new c0.v0_2(8, acceptedKey, accepted);
            ListItemLookup acceptedTypes = new ListItemLookup(accepted, 5, false);
            ItemRowContent acceptedRow = new ItemRowContent(accepted, listener, 1);
            scope.b(acceptedSize, acceptedKeys, acceptedTypes, new c1.h_2(802480018, true, acceptedRow));
            // The item section follows accepted, with one header built from items and another from
            // the Context.
            DispatchLambda itemsHeader = new DispatchLambda(11, items);
            x.f_2.a(scope, null, new c1.h_2(-295749408, true, itemsHeader), 3);
            DispatchLambda contextHeader = new DispatchLambda(12, context);
            x.f_2.a(scope, null, new c1.h_2(-863721631, true, contextHeader), 3);
            if (items.isEmpty()) {
                x.f_2.a(scope, null, ReportUtils.itemsEmpty, 3);
            }

            PaintActions itemKey = new PaintActions(23);
            int itemCount = items.size();
            c0.v0_2 itemKeys = new c0.v0_2(6, itemKey, items);
            ListItemLookup itemTypes = new ListItemLookup(items, 3, false);
            ItemListRenderer itemRow = new ItemListRenderer(1, items);
            scope.b(itemCount, itemKeys, itemTypes, new c1.h_2(802480018, true, itemRow));
        }

        return e6.l_2.a;
        }
        default: {
        t6.a_2 lessonCallback = (t6.a_2) this.lessonState;
        t6.a_2 itemsCallback = (t6.a_2) this.items;
        t6.a_2 listenerCallback = (t6.a_2) this.listener;
        t6.a_2 contextCallback = (t6.a_2) this.context;
        x.f_2 scope = (x.f_2) o;
        scope.getClass();
        SettingsPanelContent backContent = new SettingsPanelContent(16, this.onBack);
        x.f_2.a(scope, null, new c1.h_2(-962137178, true, backContent), 3);
        // Mode 1 has no null check on lesson data, so a message wins over showEmpty, and the
        // LessonContentLambda entry is added either way.
        if (this.message != null) {
            ReadErrorContent errorContent = new ReadErrorContent(7, this.message, this.onRetry);
            x.f_2.a(scope, null, new c1.h_2(-1347775074, true, errorContent), 3);
        } else if (this.showEmpty) {
            x.f_2.a(scope, null, ReportUtils.loadingRow, 3);
        }

        LessonContentLambda lessonContent = new LessonContentLambda(lessonCallback, itemsCallback, listenerCallback, contextCallback, 2);
        x.f_2.a(scope, null, new c1.h_2(-1065592547, true, lessonContent), 3);
        return e6.l_2.a;
        }
        }
    }

    public LessonPageContent(String message, boolean showEmpty, t6.a_2 back, t6.a_2 retry, t6.a_2 lessonState, t6.a_2 items, t6.a_2 listener, t6.a_2 ctx) {
        this.mode = 1;
        this.message = message;
        this.showEmpty = showEmpty;
        this.onBack = back;
        this.onRetry = retry;
        this.lessonState = lessonState;
        this.items = items;
        this.listener = listener;
        this.context = ctx;
    }
}
