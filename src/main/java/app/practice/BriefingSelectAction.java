/*
 * Handles a choice of a course summary. It normally passes the item to onSelect, but when no
 * lesson is cached and this isn't a preview it only writes the item's title into titleState.
 */
package app.practice;

import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;
import java.util.List;

public final class BriefingSelectAction implements t6.a_2 {
    public final CachedCourseManifest lesson;
    public final boolean isPreview;
    public final CourseSummary item;
    public final t6.l_2 onSelect;
    public final s0.u0_2 titleState;
    public BriefingSelectAction(CachedCourseManifest lesson, boolean isPreview, CourseSummary item, t6.l_2 onSelect, s0.u0_2 titleState) {
        this.lesson = lesson; this.isPreview = isPreview; this.item = item; this.onSelect = onSelect; this.titleState = titleState;
    }

    @Override public Object a() {
        CachedCourseManifest lesson = this.lesson;
        CourseSummary item = this.item;
        // With a lesson present, or with a null lesson in preview mode, the item goes to onSelect;
        // only a null lesson outside preview takes the title path.
        if (lesson == null) {
            if (!this.isPreview) {
                String title = item.title;
                List emptyItems = ContentUtils.emptyItems;
                this.titleState.setValue(title);
                return e6.l_2.a;
            }
        }
        this.onSelect.g(item);
        return e6.l_2.a;
    }
}
