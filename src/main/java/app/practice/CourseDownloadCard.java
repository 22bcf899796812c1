/*
 * Emits one course card through the composer passed to e(). It draws a 92-unit cover from
 * AssessmentHelper.DetailRow, then a weighted column holding the title, a " · "-joined metadata
 * line, clickable link text bound to openAction and a status line chosen from
 * downloadState.status, then an optional retry button and a trailing control. Each layout node is
 * opened with h0, configured through the shared h2.f_2 setters and closed with r(true). Each
 * conditional section sits in an e0 group with its own key and is closed with r(false). The status
 * ordinal is read twice: once for the status line and once for the trailing control.
 */
package app.practice;

import java.util.ArrayList;
import java.util.Iterator;
import app.learning2.CourseDownloadState;
import app.learning2.CourseSummary;
import app.learning2.EntryStatus;
import app.theme.ThemeColors;

// Course row: cover, title, metadata line, download status and the action button for that status.
public final class CourseDownloadCard implements t6.q_2 {

  public final CourseSummary course;
  /**
   * Gates only the retry button; the trailing control ignores it.
   */
  public final boolean showActions;
  /**
   * Its status selects both the status line and the trailing control; its message is shown only
   * for ordinal 6.
   */
  public final CourseDownloadState downloadState;
  public final t6.a_2 retryAction;
  public final t6.a_2 pauseAction;
  public final t6.a_2 deleteAction;
  /**
   * Bound to the clickable link text; inside e(), a local float of the same name shadows it after
   * that binding.
   */
  public final t6.a_2 openAction;

  public CourseDownloadCard(
      CourseDownloadState downloadState,
      CourseSummary course,
      t6.a_2 retryAction,
      t6.a_2 pauseAction,
      t6.a_2 deleteAction,
      t6.a_2 openAction,
      boolean showActions) {
    this.course = course;
    this.showActions = showActions;
    this.downloadState = downloadState;
    this.retryAction = retryAction;
    this.pauseAction = pauseAction;
    this.deleteAction = deleteAction;
    this.openAction = openAction;
  }

  @Override
  public final Object e(Object scope, Object composerArg, Object p2) {
    v.x_2 consentScope = (v.x_2) scope;
    s0.e0_2 composer = (s0.e0_2) composerArg;
    int i = (Integer) p2;
    // getClass() throws NullPointerException when scope is null.
    consentScope.getClass();
    // i carries flags: with i = 16, i & 0x11 is 16, so the second argument is false; with i = 17
    // it is 17, so the argument is true. When V returns false, the body is skipped and
    // composer.Y() runs instead.
    if (composer.V(i & 1, (i & 0x11) != 16)) {
      v.e0_2 screenColors = v.w1_2.c;
      float gap = 10;
      i1.o_2 modifier = v.b_2.y(screenColors, gap);
      i1.f_2 alignment = i1.b_2.n;
      v.s1_2 columnPolicy = v.r1_2.a(v.h_2.g(11), alignment, composer, 54);
      // The key hash and the node from n() are captured before h0() opens the node, then written
      // through the h2.f_2 setters below; the inner column repeats this same order.
      int integer = Long.hashCode(composer.T);
      c1.l_2 composeNode = composer.n();
      i1.o_2 modifier2 = i1.a_2.c(modifier, composer);
      h2.g_2.b.getClass();
      h2.e_2 contentInColor = h2.f_2.b;
      composer.h0();
      if (composer.S) {
        composer.m(contentInColor);
      } else {
        composer.r0();
      }
      h2.d_2 composeSet = h2.f_2.f;
      s0.p_2.B(columnPolicy, composer, composeSet);
      h2.d_2 composeSet2 = h2.f_2.e;
      s0.p_2.B(composeNode, composer, composeSet2);
      Integer integer2 = integer;
      h2.d_2 integer3 = h2.f_2.g;
      s0.p_2.B(integer2, composer, integer3);
      h2.c_2 contentInset = h2.f_2.h;
      s0.p_2.x(composer, contentInset);
      h2.d_2 composeSet5 = h2.f_2.d;
      s0.p_2.B(modifier2, composer, composeSet5);
      i1.l_2 companion = i1.l_2.b;
      float size = 92;
      i1.o_2 modifier3 = v.b_2.k(v.w1_2.e(companion, size));
      float f = gap;
      b0.d_2 spec = b0.e_2.a(f);
      i1.o_2 modifier4 = m1.g_2.a(modifier3, spec);
      AssessmentHelper.DetailRow(course, modifier4, composer, 0);
      float weight = 1.0F;
      if (!(weight > 0.0)) {
        w.a_2.a("invalid weight; must be greater than zero");
      }
      i1.o_2 modifier5 = new v.f1_2(weight, true).d(v.w1_2.b);
      float offset = 2;
      i1.o_2 modifier6 = v.b_2.A(modifier5, 0.0F, offset, 1);
      v.w_2 columnMeasurePolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
      int integer4 = Long.hashCode(composer.T);
      c1.l_2 composeNode2 = composer.n();
      i1.o_2 modifier7 = i1.a_2.c(modifier6, composer);
      composer.h0();
      if (composer.S) {
        composer.m(contentInColor);
      } else {
        composer.r0();
      }
      s0.p_2.B(columnMeasurePolicy, composer, composeSet);
      s0.p_2.B(composeNode2, composer, composeSet2);
      // Performs the key-hash and contentInset steps that the outer node does inline with s0.p_2.B
      // and s0.p_2.x, using the same setter and inset values.
      Affixes.updateKeyHash(integer4, composer, integer3, composer, contentInset);
      s0.p_2.B(modifier7, composer, composeSet5);
      String title = course.getDisplayTitle();
      long titleSize = d5.g_2.I(16);
      long titleLineHeight = d5.g_2.I(21);
      p0.r3_2.b(title, null, 0L, titleSize, w2.j_2.i, 0L, null, titleLineHeight, 2, false, 2, 0, null, composer, 1597440, 25008, 239534);
      String versionLabel = course.versionLabel;
      String vendor = course.publisher;
      String term1 = course.grade;
      String semester = course.semester;
      Integer integer7 = course.publicationYear;
      String parts;
      // The year is left out when it is already part of the version label
      if (integer7 == null || (parts = integer7.toString()) == null || versionLabel != null && c7.l_2.y0(versionLabel, parts, false)) {
        parts = null;
      }
      String[] strArray = new String[]{versionLabel, vendor, term1, semester, parts};
      ArrayList list = d5.g_2.N(strArray);
      // Each field is mapped through c7.l_2.b1 and toString, and list3 keeps only non-empty
      // strings, so an empty field adds no separator to the join.
      ArrayList list2 = new ArrayList(f6.n_2.x0(list));
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        list2.add(c7.l_2.b1((String) iterator.next()).toString());
      }
      ArrayList list3 = new ArrayList();
      Iterator iterator2 = list2.iterator();
      while (iterator2.hasNext()) {
        Object element = iterator2.next();
        if (((String) element).length() > 0) {
          list3.add(element);
        }
      }
      // The filtered list passes through f6.m_2.h1 and f6.m_2.e1 before being joined. When
      // c7.l_2.J0 accepts the result, text becomes null and only an empty group is emitted.
      String text = f6.m_2.P0(f6.m_2.e1(f6.m_2.h1(list3)), " · ", null, null, null, 62);
      if (c7.l_2.J0(text)) {
        text = null;
      }
      if (text == null) {
        // The two keys differ so that each branch keeps its own group; both are closed by the
        // single r(false) after the branch.
        composer.e0(-89477593);
      } else {
        composer.e0(-89477592);
        i1.o_2 modifier8 = v.b_2.C(companion, 0.0F, 3, 0.0F, 0.0F, 13);
        long parseDateTime = ThemeColors.slateGray;
        long distancePattern = d5.g_2.I(11);
        p0.r3_2.b(text, modifier8, parseDateTime, distancePattern, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 25008, 24960, 241640);
      }
      composer.r(false);
      weight = 1.0F;
      if (!(weight > 0.0)) {
        w.a_2.a("invalid weight; must be greater than zero");
      }
      i1.o_2 modifier9 = new v.f1_2(weight, true);
      v.b_2.i(modifier9, composer);
      i1.o_2 modifier10 = q.o_2.j(companion, false, null, null, openAction, 15);
      // This float shadows the openAction field for the rest of e(); the ordinal-2 progress
      // modifier receives 4 from it, not the callback.
      float openAction = 4;
      i1.o_2 modifier11 = v.b_2.A(modifier10, 0.0F, openAction, 1);
      s0.g2_2 colorSchemeKey = p0.k0_2.a;
      long color = ((p0.j0_2) composer.l(colorSchemeKey)).a;
      long value1 = d5.g_2.I(12);
      String text2 = "查看课程介绍";
      p0.r3_2.b(text2, modifier11, color, value1, w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
      CourseDownloadState value = downloadState;
      EntryStatus saveEntry = value.status;
      // Ordinals 1, 2, 3 and 6 each emit a status line; any other ordinal emits an empty group
      // under key -2837254.
      int ordinal = saveEntry.ordinal();
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal != 3) {
            if (ordinal != 6) {
              composer.e0(-2837254);
              composer.r(false);
            } else {
              composer.e0(-88156744);
              String message = value.message;
              // A null message falls back to the fixed text, so the text passed on is never null.
              String unitScale = message == null ? "下载失败，已保留进度" : message;
              i1.o_2 modifier12 = v.b_2.C(companion, 0.0F, 5, 0.0F, 0.0F, 13);
              long parseLong = ((p0.j0_2) composer.l(colorSchemeKey)).w;
              long targetSection = d5.g_2.I(10);
              p0.r3_2.b(unitScale, modifier12, parseLong, targetSection, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 24624, 24960, 241640);
              composer.r(false);
            }
          } else {
            composer.e0(-88382083);
            String formatProgress = AssessmentHelper.formatProgress(value);
            String duration = "已暂停 · " + formatProgress;
            i1.o_2 modifier13 = v.b_2.C(companion, 0.0F, 5, 0.0F, 0.0F, 13);
            long uid = p1.y_2.d(4286020739L);
            long step = d5.g_2.I(10);
            p0.r3_2.b(duration, modifier13, uid, step, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 25008, 24960, 241640);
            composer.r(false);
          }
        } else {
          composer.e0(-88943369);
          // A new TaskProgressProvider is built and stored with o0 when composer.h(value) is true
          // or the slot holds s0.j_2.a; otherwise the provider returned by S() is reused.
          boolean progress = composer.h(value);
          Object action = composer.S();
          if (progress || action == s0.j_2.a) {
            action = new TaskProgressProvider(value, 0);
            composer.o0(action);
          }
          t6.a_2 progress2 = (t6.a_2) action;
          i1.o_2 modifier14 = v.w1_2.e(v.b_2.C(v.w1_2.c(companion, 1.0F), 0.0F, 5, 0.0F, 0.0F, 13), openAction);
          long progressColor = 0L;
          long color4 = 0L;
          int attempt = 0;
          float backoffJitterFraction = 0.0F;
          int distributionBuckets = 48;
          int bufferSize = 124;
          p0.p2_2.b(progress2, modifier14, progressColor, color4, attempt, backoffJitterFraction, null, composer, distributionBuckets, bufferSize);
          i1.o_2 modifier15 = v.b_2.C(companion, 0.0F, 3, 0.0F, 0.0F, 13);
          String progress3 = AssessmentHelper.formatProgress(value);
          long text3 = ((p0.j0_2) composer.l(colorSchemeKey)).a;
          long title2 = d5.g_2.I(10);
          p0.r3_2.b(progress3, modifier15, text3, title2, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24624, 24960, 241640);
          composer.r(false);
        }
      } else {
        composer.e0(-2855726);
        i1.o_2 modifier16 = v.b_2.C(companion, 0.0F, 5, 0.0F, 0.0F, 13);
        String derivedConfig = "正在读取课程大小…";
        long radixPassType = p1.y_2.d(4286020739L);
        long subbitCount = d5.g_2.I(10);
        p0.r3_2.b(derivedConfig, modifier16, radixPassType, subbitCount, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
        composer.r(false);
      }
      // Closes the column node opened by the second h0, so the retry button and trailing control
      // below are siblings of the column rather than children of it.
      composer.r(true);
      // Example: with showActions true, Stored or Complete hides the button and any other status
      // shows it; with showActions false it never shows.
      if (showActions && !f6.l_2.r0(new EntryStatus[]{EntryStatus.Stored, EntryStatus.Complete}).contains(saveEntry)) {
        composer.e0(1727918629);
        t6.a_2 retryAction = this.retryAction;
        c1.h_2 callback = EmptyStates.retryButtonContent;
        p0.m_2.h(retryAction, null, false, null, null, null, callback, composer, 805306368, 510);
      } else {
        composer.e0(1640107874);
      }
      composer.r(false);
      // Ordinal 1 shows an indicator or placeholder, 2 the pause button, and 4 or 5 a "›" glyph.
      // Every other ordinal, including 3 and 6, shows a button that calls deleteAction with
      // DownloadLabelLambda(value, 0) as its content.
      int ordinal2 = saveEntry.ordinal();
      if (ordinal2 != 1) {
        if (ordinal2 != 2) {
          if (ordinal2 != 4 && ordinal2 != 5) {
            composer.e0(1728661885);
            float horizontal = 13;
            b0.d_2 spec2 = b0.e_2.a(horizontal);
            float vertical = 7;
            v.n1_2 padding = new v.n1_2(horizontal, vertical, horizontal, vertical);
            v.n1_2 padding2 = p0.o_2.a;
            long color2 = p1.y_2.d(4293850111L);
            long color3 = ((p0.j0_2) composer.l(colorSchemeKey)).a;
            long downloadIcon = 0L;
            int icon = 12;
            p0.n_2 colors = p0.o_2.a(color2, color3, 0L, downloadIcon, composer, icon);
            c1.h_2 trailingContent = c1.n_2.d(906551601, new DownloadLabelLambda(value, 0), composer);
            p0.m_2.b(deleteAction, null, false, spec2, colors, null, null, padding, trailingContent, composer, 817889280, 358);
            composer.r(false);
          } else {
            composer.e0(-1606808154);
            String unitScale2 = "›";
            i1.o_2 castTarget = null;
            long centroidValue = ((p0.j0_2) composer.l(colorSchemeKey)).a;
            long allowedRange = d5.g_2.I(28);
            p0.r3_2.b(unitScale2, castTarget, centroidValue, allowedRange, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.r(false);
          }
        } else {
          composer.e0(-1606822582);
          b0.d_2 spec3 = b0.e_2.a(13);
          float maxCount = gap;
          float sourceWidth = 6;
          v.n1_2 padding3 = new v.n1_2(maxCount, sourceWidth, maxCount, sourceWidth);
          c1.h_2 trailingContent2 = EmptyStates.pauseButtonContent;
          p0.m_2.g(pauseAction, null, false, spec3, null, null, padding3, trailingContent2, composer, 817889280, 374);
          composer.r(false);
        }
      } else {
        composer.e0(-1606815526);
        // The flag read from the composer chooses between a p0.p2_2.a indicator, passed offset 2,
        // and a v.b_2.i placeholder; both are built from v.w1_2.j(companion, 22).
        if ((Boolean) composer.l(HomeScaffold.showProgressIndicator)) {
          composer.e0(-1606814557);
          i1.o_2 modifier17 = v.w1_2.j(companion, 22);
          long progress4 = 0L;
          long trackIndex = 0L;
          float pitchClasses = offset;
          int attempt2 = 0;
          float backoffJitterFraction2 = 0.0F;
          p0.p2_2.a(modifier17, progress4, pitchClasses, trackIndex, attempt2, backoffJitterFraction2, composer, 390, 58);
          composer.r(false);
        } else {
          composer.e0(-1606811620);
          i1.o_2 dimens = v.w1_2.j(companion, 22);
          v.b_2.i(dimens, composer);
          composer.r(false);
        }
        composer.r(false);
      }
      // Closes the outer node opened by the first h0.
      composer.r(true);
    } else {
      composer.Y();
    }
    // The same constant is returned whether the body ran or was skipped.
    return e6.l_2.a;
  }
}
