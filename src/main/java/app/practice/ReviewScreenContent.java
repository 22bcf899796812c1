/*
 * Fills a lazy list with a header row and one status row, then a row per entry of items followed
 * by a row per entry of savedItems. The state flags and errorMessage decide which status row
 * appears. The callbacks and s0.u0_2 states are only passed on to the row content objects.
 */
package app.practice;

import java.util.ArrayList;
import java.util.List;

public final class ReviewScreenContent implements t6.l_2 {

    public final ArrayList items;
    public final ArrayList savedItems;
    public final boolean isLoading;
    public final boolean isOffline;
    public final String errorMessage;
    public final boolean showsNotice;
    public final t6.a_2 onRetry;
    public final s0.u0_2 listState;
    public final s0.u0_2 headerState;
    public final t6.a_2 onClick;
    public final t6.a_2 onAction;
    public final List actions;
    public final s0.u0_2 selection;

    public ReviewScreenContent(ArrayList items, ArrayList savedItems, boolean isLoading, boolean isOffline, String errorMessage, boolean showsNotice, t6.a_2 onRetry, s0.u0_2 listState, s0.u0_2 headerState, t6.a_2 onClick, t6.a_2 onAction, List actions, s0.u0_2 selection) {
        this.items = items;
        this.savedItems = savedItems;
        this.isLoading = isLoading;
        this.isOffline = isOffline;
        this.errorMessage = errorMessage;
        this.showsNotice = showsNotice;
        this.onRetry = onRetry;
        this.listState = listState;
        this.headerState = headerState;
        this.onClick = onClick;
        this.onAction = onAction;
        this.actions = actions;
        this.selection = selection;
    }

    @Override
    public final Object g(Object obj) {
        x.f_2 LazyColumn = (x.f_2) obj;
        t6.a_2 onRetry = this.onRetry;

        // The header is added first on every call, before any status or data rows, and receives
        // onRetry along with the list and header states.
        x.f_2.a(
            LazyColumn,
            null,
            new c1.h_2(
                -322936664,
                true,
                new AssessmentContentLambda(onRetry, listState, headerState, 1)
            ),
            3
        );

        ArrayList list = items;
        // When both lists are empty, the status row follows a priority: loading, then offline,
        // then an error message, then the notice, then the empty placeholder. For example,
        // isLoading true with errorMessage set still shows only the loading row.
        if (list.isEmpty() && savedItems.isEmpty()) {
            if (isLoading) {
                x.f_2.a(LazyColumn, null, new c1.h_2(53115276, true, new SettingsPanelContent(3, onAction)), 3);
            } else if (isOffline) {
                x.f_2.a(LazyColumn, null, ComposableSingletons$ReviewScreenKt.offlineContent, 3);
            } else {
                String str = errorMessage;
                if (str != null) {
                    x.f_2.a(
                        LazyColumn,
                        null,
                        new c1.h_2(
                            -151334268,
                            true,
                            new ReadErrorContent(2, str, onClick)
                        ),
                        3
                    );
                } else if (showsNotice && savedItems.isEmpty()) {
                    x.f_2.a(LazyColumn, null, ComposableSingletons$ReviewScreenKt.noticeContent, 3);
                } else if (list.isEmpty() && savedItems.isEmpty()) {
                    x.f_2.a(LazyColumn, null, ComposableSingletons$ReviewScreenKt.emptyContent, 3);
                }
            }
        } else {
            // With any data present, the error and the notice share one StatusMessageContent row,
            // and the data rows are still added below it.
            x.f_2.a(
                LazyColumn,
                null,
                new c1.h_2(
                    -502345811,
                    true,
                    new StatusMessageContent(errorMessage, showsNotice, onClick, 1)
                ),
                3
            );
        }

        IdPropertyReference idProperty = IdPropertyReference.idProperty;
        // Item rows come next. Their count argument is list.size(), and IndexedLookup variants 2
        // and 3 and ChapterSectionContent all receive the same list.
        LazyColumn.b(
            list.size(),
            new IndexedLookup(2, list),
            new IndexedLookup(3, list, false),
            new c1.h_2(
                802480018,
                true,
                new ChapterSectionContent(list, actions, selection)
            )
        );

        ArrayList saved = savedItems;
        RequestIdAccessor requestIdAccessor = RequestIdAccessor.ID_PROPERTY;
        // Saved rows follow the item rows. They are sized by saved.size() and drawn by
        // ItemListRenderer, with IndexedLookup variants 4 and 5.
        LazyColumn.b(
            saved.size(),
            new IndexedLookup(4, saved),
            new IndexedLookup(5, saved, false),
            new c1.h_2(
                802480018,
                true,
                new ItemListRenderer(4, saved)
            )
        );

        return e6.l_2.a;
    }
}
