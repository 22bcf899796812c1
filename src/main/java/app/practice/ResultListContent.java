/*
 * Fills a lazy list scope for a results screen. A settings header always comes first, and a
 * progress banner follows only when there are items. After that, exactly one body is added: an
 * error row, an empty-state row, or one entry per item.
 */
package app.practice;

import java.util.List;

public final class ResultListContent implements t6.l_2 {
    public final boolean $isMobilePlatform;
    public final t6.l_2 $itemContent;
    public final t6.a_2 $onFailedRetry;
    public final t6.a_2 $onUnauthorized;
    public final t6.a_2 $onWifiConfig;
    public final int $rowSpacing;
    public final String $title;
    public final List items;

    /**
     * The three t6.l_2 callbacks, taken in argument order as itemContent and the two
     * onFailedRetry$ fields, reach only the per-item content. The t6.a_2 callbacks go to the
     * header, banner and error rows.
     */
    public ResultListContent(List list, String str, t6.a_2 callback, int i, t6.a_2 callback2, boolean z, t6.a_2 callback3, t6.l_2 callback22, t6.l_2 callback23, t6.l_2 callback24) {
        this.items = list;
        this.$title = str;
        this.$onWifiConfig = callback;
        this.$rowSpacing = i;
        this.$onFailedRetry = callback2;
        this.$isMobilePlatform = z;
        this.$onUnauthorized = callback3;
        this.$itemContent = callback22;
        this.$onFailedRetry$1 = callback23;
        this.$onFailedRetry$2 = callback24;
    }

    public final t6.l_2 $onFailedRetry$1;
    public final t6.l_2 $onFailedRetry$2;

    @Override
    public final Object g(Object obj) {
        x.f_2 lazyListScope = (x.f_2) obj;
        lazyListScope.getClass();
        c1.h_2 composableLambda = new c1.h_2(2132823547, true, new SettingsPanelContent(0, this.$onWifiConfig));
        x.f_2.a(lazyListScope, null, composableLambda, 3);
        // The banner row takes rowSpacing, the onFailedRetry action and the platform flag. It is
        // skipped for an empty list.
        if (!this.items.isEmpty()) {
            c1.h_2 composableLambda2 = new c1.h_2(-1815654208, true, new ProgressBannerContent(this.$rowSpacing, this.$onFailedRetry, this.$isMobilePlatform));
            x.f_2.a(lazyListScope, null, composableLambda2, 3);
        }
        String str = this.$title;
        // With no items, a non-null title shows the read-error row, which carries the title and
        // the onUnauthorized callback. With no items and no title, ReviewScreenContent2 is shown
        // instead. So an empty list never reaches the per-item branch.
        if (str != null && this.items.isEmpty()) {
            c1.h_2 composableLambda3 = new c1.h_2(1055066857, true, new ReadErrorContent(0, str, this.$onUnauthorized));
            x.f_2.a(lazyListScope, null, composableLambda3, 3);
        } else if (this.items.isEmpty()) {
            c1.h_2 composableLambda4 = new c1.h_2(-1272863520, true, new ReviewScreenContent2(2, this.$isMobilePlatform));
            x.f_2.a(lazyListScope, null, composableLambda4, 3);
        } else {
            PaintActions paintActions = new PaintActions(14);
            int size = this.items.size();
            c0.v0_2 itemKeys = new c0.v0_2(10, paintActions, this.items);
            ListItemLookup listItemLookup = new ListItemLookup(this.items, 14, false);
            CourseItemContent2 courseItemContent2 = new CourseItemContent2(this.items, this.$itemContent, this.$onFailedRetry$1, this.$isMobilePlatform, this.$onFailedRetry$2);
            // One entry is added per item, and c0.v0_2 and ListItemLookup are both built over the
            // same list. Each entry is drawn by CourseItemContent2 with the item callbacks and the
            // platform flag.
            lazyListScope.b(size, itemKeys, listItemLookup, new c1.h_2(802480018, true, courseItemContent2));
        }
        return e6.l_2.a;
    }
}
