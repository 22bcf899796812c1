/*
 * Fills a lazy-list scope in a fixed order, which is also the order the list shows. First comes a
 * header item built from LessonTestScreen. Next come one row per plan chapter when a plan exists,
 * then a stats item. An empty-state item follows when there are no items, and one row per item
 * closes the list. The stored callbacks, flags and state holders are only forwarded into those
 * item contents.
 */
package app.practice;

import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import java.util.ArrayList;
import java.util.List;

public final class PlanScreenLambda implements t6.l_2 {
    public final CachedCourseManifest plan;
    public final CachedChapter state;
    public final String title;
    public final ArrayList wordList;
    public final List tags;
    public final s0.u0_2 flowA;
    public final s0.u0_2 flowB;
    public final s0.u0_2 flowC;
    public final ArrayList items;
    public final t6.a_2 content;
    public final t6.p_2 onSelect;
    public final List extras;
    public final boolean enabled;
    public final t6.a_2 onClick;
    public final t6.p_2 onChange;
    public final t6.l_2 onItemClick;

    public PlanScreenLambda(final CachedCourseManifest plan, final ArrayList items, final ArrayList wordList, final List tags, final String title, final boolean enabled, final t6.a_2 onClick, final t6.a_2 content, final CachedChapter state, final List extras, final s0.u0_2 flowA, final s0.u0_2 flowB, final s0.u0_2 flowC, final t6.p_2 onSelect, final t6.p_2 onChange, final t6.l_2 onItemClick) {
        this.plan = plan;
        this.items = items;
        this.wordList = wordList;
        this.tags = tags;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.state = state;
        this.extras = extras;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object g(final Object o) {
        final x.f_2 lazyListScope = (x.f_2) o;
        // The header always comes first and takes the word list, tags, title, enabled flag, click
        // callback, plan, content, chapter and two state holders.
        x.f_2.a(lazyListScope, null, new c1.h_2(256913893, true, new LessonTestScreen(this.wordList, this.tags, this.title, this.enabled, this.onClick, this.plan, this.content, this.state, this.extras, this.flowA, this.flowB)), 3);
        final CachedCourseManifest plan = this.plan;
        final ArrayList items = this.items;
        final t6.p_2 onSelect = this.onSelect;
        final s0.u0_2 flowC = this.flowC;
        final t6.p_2 onChange = this.onChange;
        final CachedChapter state = this.state;
        final boolean enabled = this.enabled;
        final t6.a_2 onClick = this.onClick;
        // A null plan adds no chapter rows, but the stats item below is still added and receives
        // the null plan.
        if (plan != null) {
            final List chapters = plan.chapters;
            final AccountIdProperty id_PROPERTY = AccountIdProperty.ID_PROPERTY;
            // The chapter row count is the plan's chapter list size, and each row's content reads
            // that list and flowC.
            lazyListScope.b(chapters.size(), new ListItemLookup(8, chapters), new ListItemLookup(chapters, 9, false), new c1.h_2(802480018, true, new ItemRowContent(chapters, flowC, 3)));
        }
        x.f_2.a(lazyListScope, null, new c1.h_2(-1928528626, true, new StatsScreenContent(plan, state, onSelect, onChange, enabled, onClick)), 3);
        // The empty-state item is placed after the stats item and before the item rows.
        if (items.isEmpty()) {
            x.f_2.a(lazyListScope, null, ReportUtils.emptyState, 3);
        }
        final IdProperty id_PROPERTY2 = IdProperty.ID;
        final boolean enabled2 = this.enabled;
        final t6.l_2 onItemClick = this.onItemClick;
        // The item rows come last; each row's content gets the item list, the enabled flag and the
        // item-click callback.
        lazyListScope.b(items.size(), new IndexedLookup(8, items), new IndexedLookup(9, items, false), new c1.h_2(802480018, true, new ItemListSection(items, enabled2, onItemClick, 1)));
        return e6.l_2.a;
    }
}
