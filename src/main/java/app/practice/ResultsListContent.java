/*
 * Builds the items of a results list in a fixed order: a review header, an optional cache error,
 * at most one status message, a course summary when entries exist, then one item per group. The
 * status message is chosen by precedence from the course payload, the load state, session
 * readiness and whether entries and groups are empty. Single items go through x.f_2.a, the groups
 * through it.b with key and type lookups.
 */
package app.practice;

import app.learning2.BootstrapPayload;
import app.tasks.DispatchLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ResultsListContent implements Function1 {
    public final ToolQuizDraftRead state;
    public final BootstrapPayload sessions;
    public final LoadState loadState;
    public final boolean hasSession;
    public final ArrayList entries;
    public final List groups;
    public final Function0 onRetry;
    public final s0.u0_2 expanded;
    public final String errorText;
    public final Function0 onDismiss;
    public final List tabs;
    public final Map labels;
    public final String title;
    public final Function4 onItemClick;
    public final s0.u0_2 scrollState;

    public ResultsListContent(ToolQuizDraftRead cache, BootstrapPayload payload,
                              LoadState loadState, boolean isReady, ArrayList docs, List sections,
                              Function0 onRetry, s0.u0_2 expandedState, String errorText,
                              Function0 onDismiss, List tabs,
                              Map titles, String title,
                              Function4 onItemClick, s0.u0_2 scrollState) {
        this.state = cache;
        this.sessions = payload;
        this.loadState = loadState;
        this.hasSession = isReady;
        this.entries = docs;
        this.groups = sections;
        this.onRetry = onRetry;
        this.expanded = expandedState;
        this.errorText = errorText;
        this.onDismiss = onDismiss;
        this.tabs = tabs;
        this.labels = titles;
        this.title = title;
        this.onItemClick = onItemClick;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object p0) {
        x.f_2 it = (x.f_2) p0;
        // The header is added first every time and gets onRetry and the expanded state.
        x.f_2.a(
                it, null,
                new c1.h_2(269553894, true,
                        new ReviewContent(this.onRetry::invoke, this.expanded)), 3);
        ToolQuizDraftRead cache = this.state;
        if (cache.error != null) {
            x.f_2.a(it, null,
                    new c1.h_2(-812888319, true, new DispatchLambda(8, cache)), 3);
        }
        boolean isEmpty = this.sessions.courses.isEmpty();
        ArrayList entryList = this.entries;
        List groupList = this.groups;
        // Precedence: no courses, then Loading, then Error, then no session, then no entries, then
        // no groups; at most one is shown, none when all pass. Example: courses present, load
        // state neither Loading nor Error, a session, two entries and no groups yields the header,
        // the no-groups message, the summary and zero group items.
        if (isEmpty) {
            x.f_2.a(it, null, ReportUtils.noCoursesContent, 3);
        } else {
            LoadState loadingState = LoadState.Loading;
            LoadState currentLoad = this.loadState;
            if (currentLoad == loadingState) {
                x.f_2.a(it, null, ReportUtils.loadingContent, 3);
            } else {
                LoadState errorState = LoadState.Error;
                // onDismiss is shared by the Error item and the missing-session item.
                Function0 dismissAction = this.onDismiss;
                if (currentLoad == errorState) {
                    x.f_2.a(it, null,
                            new c1.h_2(-2051835674, true,
                                    new ReadErrorContent(1, this.errorText, dismissAction)), 3);
                } else if (!this.hasSession) {
                    x.f_2.a(it, null,
                            new c1.h_2(-1291701435, true,
                                    new SettingsPanelContent(1, dismissAction)), 3);
                } else if (entryList.isEmpty()) {
                    x.f_2.a(it, null, ReportUtils.noEntriesContent, 3);
                } else if (groupList.isEmpty()) {
                    x.f_2.a(it, null, ReportUtils.noGroupsContent, 3);
                }
            }
        }
        // Checked apart from the status chain, so an Error message and the summary can appear
        // together when entries exist.
        if (!entryList.isEmpty()) {
            x.f_2.a(it, null,
                    new c1.h_2(1877993272, true,
                            new CourseSummaryContent(0, entryList, this.tabs)), 3);
        }
        NormalizedLexemePropertyRef normalizedLexemePropertyRef = NormalizedLexemePropertyRef.INSTANCE;
        // One item per group; ListItemLookup 12 and 13 supply per-index lookups over groupList,
        // and CourseItemContent renders each group with labels, title, onItemClick and
        // scrollState.
        int size = groupList.size();
        it.b(size, new ListItemLookup(12, groupList),
                new ListItemLookup(groupList, 13, false),
                new c1.h_2(802480018, true,
                        new CourseItemContent(groupList, this.labels, this.title, this.onItemClick, this.scrollState)));
        return Unit.INSTANCE;
    }
}
