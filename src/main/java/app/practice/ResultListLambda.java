/*
 * Fills a lazy list in one of two layouts chosen by kind. Kind 0 adds four fixed items for a
 * course: a header from headerContent, two LessonContentLambda variants of the summary, and a
 * CourseDownloadPanel wired to the toggle, dismiss and items callbacks. Kind 1 adds a header, then
 * exactly one status message whose form depends on whether the list is empty, then one row per
 * list element. Each item wraps its content in a ComposableLambda with its own fixed key.
 */
package app.practice;

import kotlin.Unit;
import app.exam.ComposableLambda;
import functions.Callback;
import functions.Callback2;
import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.screen.LazyListScope;

import java.util.List;

public final class ResultListLambda implements Callback2 {
  public final int kind;

  /**
   * The Object fields hold different types per kind: in kind 0, items is a callback, title a
   * CourseSummary and detail a CourseDownloadState; in kind 1 they are the list, the topic and the
   * date label. The casts in invoke depend on this pairing.
   */
  public final Object items;

  public final Callback headerContent;

  public final Object title;

  public final boolean expanded;

  public final Callback onToggle;

  public final Object detail;

  public final Callback onDismiss;

  public ResultListLambda(
      CourseDownloadState courseDownloadState, CourseSummary courseSummary, Callback callback, Callback callback2, Callback callback3, Callback callback4, boolean z) {
    this.kind = 0;
    this.headerContent = callback;
    this.title = courseSummary;
    this.onToggle = callback2;
    this.onDismiss = callback3;
    this.items = callback4;
    this.expanded = z;
    this.detail = courseDownloadState;
  }

  public ResultListLambda(
      List homeworkList, Callback onBack, String topic, boolean showAll, Callback onToggleAll, String dateLabel, Callback onClearFilter) {
    this.kind = 1;
    this.items = homeworkList;
    this.headerContent = onBack;
    this.title = topic;
    this.expanded = showAll;
    this.onToggle = onToggleAll;
    this.detail = dateLabel;
    this.onDismiss = onClearFilter;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        CourseSummary courseSummary = (CourseSummary) this.title;
        CourseDownloadState courseDownloadState = (CourseDownloadState) this.detail;
        Callback callback = (Callback) this.items;
        LazyListScope lazyListScope = (LazyListScope) obj;

        SettingsPanelContent bulkAddContent = new SettingsPanelContent(7, this.headerContent);
        LazyListScope.item(lazyListScope, null, new ComposableLambda(1541058719, true, bulkAddContent), 3);


        LessonContentLambda lessonContentLambda = new LessonContentLambda(courseSummary, 0);
        LazyListScope.item(lazyListScope, null, new ComposableLambda(-1825347178, true, lessonContentLambda), 3);


        LessonContentLambda lessonContentLambda2 = new LessonContentLambda(courseSummary, 1);
        LazyListScope.item(lazyListScope, null, new ComposableLambda(-353068585, true, lessonContentLambda2), 3);


        // The panel receives the toggle, dismiss and items callbacks as method references, plus
        // the expanded flag and variant 0.
        CourseDownloadPanel courseDownloadPanel = new CourseDownloadPanel(courseDownloadState, this.onToggle::invoke, this.onDismiss::invoke, callback::invoke, this.expanded, 0);
        LazyListScope.item(lazyListScope, null, new ComposableLambda(1119210008, true, courseDownloadPanel), 3);
        break;
      default:
        List list = (List) this.items;
        String str = (String) this.title;
        String str2 = (String) this.detail;
        LazyListScope lazyListScope2 = (LazyListScope) obj;

        SettingsPanelContent header = new SettingsPanelContent(18, this.headerContent);
        LazyListScope.item(lazyListScope2, null, new ComposableLambda(161369223, true, header), 3);
        // The two checks are exclusive, so exactly one message item follows the header. For
        // example, three entries give the header, the variant-5 message and three rows, while an
        // empty list gives the header, the other message form and no rows.
        if (!list.isEmpty()) {
          StatusMessageContent messageContent = new StatusMessageContent(str, this.expanded, this.onToggle::invoke, 5);
          LazyListScope.item(lazyListScope2, null, new ComposableLambda(-1957250868, true, messageContent), 3);
        }
        if (list.isEmpty()) {
          StatusMessageContent messageContent2 = new StatusMessageContent(str, this.onToggle::invoke, this.expanded);
          LazyListScope.item(lazyListScope2, null, new ComposableLambda(44046965, true, messageContent2), 3);
        }

        ActionSwitch switchItem = new ActionSwitch(10);
        // Adds list.size() rows in one call, and each row's content receives the whole list, the
        // date label, the expanded flag and onDismiss.
        lazyListScope2.items(list.size(), new c0.v0_2(14, switchItem, list), new ListItemLookup(list, 19, false), new ComposableLambda(802480018, true, new HomeworkDayContent(list, str2, this.expanded, this.onDismiss::invoke)));
        break;
    }
    return Unit.INSTANCE;
  }
}
