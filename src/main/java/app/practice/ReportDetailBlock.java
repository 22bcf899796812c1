/*
 * Renders one of two cards through the composer passed as the second argument, picking by kind.
 * Kind 0 shows an assessment attempt report built from subject, detail, extra and flag. Any other
 * kind shows a notification with two action buttons whose callbacks come from detail and extra.
 * Both bodies run only when composer.V approves the changed bits, and otherwise call composer.Y().
 * Each card is built from nested nodes whose set-up sequence repeats for every level, and texts,
 * helper sections and buttons are emitted in display order between those sequences.
 */
package app.practice;

import app.learning2.AssessmentAttempt;
import app.learning2.StudentAssessment;
import app.learning2.StudentNotification;

public final class ReportDetailBlock implements t6.q_2 {
   /**
    * The fields hold different types per kind. For kind 0, subject is a StudentAssessment, detail
    * an AssessmentAttempt and extra a Double score or null. Otherwise subject is a
    * StudentNotification and detail and extra are one-argument callbacks. flag means a pending
    * review for kind 0 and disabled buttons for the other kind.
    */
   public final int kind;
   public final Object subject;
   public final Object detail;
   public final boolean flag;
   public final Object extra;

   public ReportDetailBlock(int kind, Object subject, Object detail, Object extra, boolean flag) {
      this.kind = kind;
      this.subject = subject;
      this.detail = detail;
      this.flag = flag;
      this.extra = extra;
   }

   @Override
   public final Object e(Object o, Object o1, Object o2) {
      switch (this.kind) {
         case 0: {
            v.x_2 scope = (v.x_2) o;
            s0.e0_2 composer = (s0.e0_2) o1;
            int changed = ((Number) o2).intValue();
            StudentAssessment assessment = (StudentAssessment) this.subject;
            AssessmentAttempt attempt = (AssessmentAttempt) this.detail;
            scope.getClass();
            // composer.V receives the lowest bit of changed and whether bits 0x11 differ from 16;
            // e.g. changed 16 passes false as the second argument, while changed 17 passes true.
            if (composer.V(changed & 1, (changed & 0x11) != 16)) {
               boolean offline = assessment.fromOfflineCache;
               i1.l_2 companion = i1.l_2.b;
               // The offline banner appears only for results read from the offline cache. Both
               // branches call composer.e0 with their own constant and then reach the same
               // composer.r(false).
               if (offline) {
                  composer.e0(763469134);
                  p0.r3_2.b("离线保存的历史结果 · 联网后更新",
                          v.b_2.y(companion, 15), ((p0.j0_2) composer.l(p0.k0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0,
                          0, null, composer, 54, 0, 262136);
               } else {
                  composer.e0(1995568314);
               }
               composer.r(false);
               i1.o_2 rowModifier = v.b_2.y(v.w1_2.c(companion, 1.0F), 15);
               i1.f_2 centerVertically = i1.b_2.n;
               Double score = (Double) this.extra;
               v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, centerVertically, composer, 48);
               int keyHash = Long.hashCode(composer.T);
               c1.l_2 localMap = composer.n();
               i1.o_2 rowNodeModifier = i1.a_2.c(rowModifier, composer);
               h2.g_2.b.getClass();
               h2.e_2 constructor = h2.f_2.b;
               // Every node uses the same sequence: h0, then m(constructor) when composer.S is set
               // or r0 otherwise, then B for the policy, local map, key hash and modifier with the
               // matching h2.f_2 setter, with x(h2.f_2.h) between the key hash and the modifier.
               // Later nodes below repeat this exact sequence.
               composer.h0();
               if (composer.S) {
                  composer.m(constructor);
               } else {
                  composer.r0();
               }
               h2.d_2 setPolicy = h2.f_2.f;
               s0.p_2.B(rowPolicy, composer, setPolicy);
               h2.d_2 setLocalMap = h2.f_2.e;
               s0.p_2.B(localMap, composer, setLocalMap);
               Integer boxedKeyHash = keyHash;
               h2.d_2 setKeyHash = h2.f_2.g;
               s0.p_2.B(boxedKeyHash, composer, setKeyHash);
               h2.c_2 applyDefaults = h2.f_2.h;
               s0.p_2.x(composer, applyDefaults);
               h2.d_2 setModifier = h2.f_2.d;
               s0.p_2.B(rowNodeModifier, composer, setModifier);
               // With the constant weight 1.0 this check never raises; the resulting v.f1_2
               // becomes the modifier of the second node.
               if (!(1.0F > 0.0)) {
                  w.a_2.a("invalid weight; must be greater than zero");
               }
               v.f1_2 weight = new v.f1_2(1.0F, true);
               v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
               int columnKeyHash = Long.hashCode(composer.T);
               c1.l_2 columnLocalMap = composer.n();
               i1.o_2 columnNodeModifier = i1.a_2.c(weight, composer);
               composer.h0();
               if (composer.S) {
                  composer.m(constructor);
               } else {
                  composer.r0();
               }
               s0.p_2.B(columnPolicy, composer, setPolicy);
               s0.p_2.B(columnLocalMap, composer, setLocalMap);
               s0.p_2.B(columnKeyHash, composer, setKeyHash);
               s0.p_2.x(composer, applyDefaults);
               s0.p_2.B(columnNodeModifier, composer, setModifier);
               String title = assessment.title;
               long titleSize = d5.g_2.I(16);
               w2.j_2 titleWeight = w2.j_2.h;
               String[] parts = new String[2];
               // The title, meta line and status texts are emitted after the second node's set-up
               // and before the first of the two r(true) calls below.
               p0.r3_2.b(title, null, 0L, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
               parts[0] = assessment.category;
               parts[1] = assessment.dateLabel;
               // Category and date label are passed in that order to d5.g_2.N and joined with " ·
               // " by f6.m_2.P0.
               String meta = f6.m_2.P0(d5.g_2.N(parts), " · ", null, null, null, 62);
               i1.o_2 metaModifier = v.b_2.C(companion, 0.0F, 5, 0.0F, 0.0F, 13);
               s0.g2_2 colorScheme = p0.k0_2.a;
               p0.r3_2.b(meta, metaModifier, ((p0.j0_2) composer.l(colorScheme)).s, d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0,
                       null, composer, 24624, 0, 262120);
               boolean pendingReview = this.flag;
               String status;
               // A pending review shows the pending question count; otherwise
               // ReportUtils.statusText supplies the first part. Both variants end with the
               // elapsed seconds formatted by AssessmentHelper.formatDuration.
               if (pendingReview) {
                  status = "待评 " + attempt.pendingCount + " 题 · 用时 " + AssessmentHelper.formatDuration(attempt.elapsedSeconds);
               } else {
                  status = a2.a_2.m(ReportUtils.statusText(attempt), " · 用时 ", AssessmentHelper.formatDuration(attempt.elapsedSeconds));
               }
               p0.r3_2.b(status, v.b_2.C(companion, 0.0F, 8, 0.0F, 0.0F, 13), 0L, d5.g_2.I(13), null, 0L, null, 0L, 0,
                       false, 0, 0, null, composer, 24624, 0, 262124);
               composer.r(true);
               // The score text comes after the first r(true). A pending review shows
               // ReportUtils.pendingScoreLabel at size 18. Otherwise the score is cast to int,
               // which drops the fraction toward zero, e.g. 92.7 gives "92", shown at size 31.
               p0.r3_2.b(pendingReview ? ReportUtils.pendingScoreLabel(attempt)
                       : String.valueOf(score != null ? Integer.valueOf((int) score.doubleValue()) : null), null,
                       ((p0.j0_2) composer.l(colorScheme)).a, d5.g_2.I(pendingReview ? 18 : 31), w2.j_2.j, 0L, null, 0L, 0, false, 0, 0,
                       null, composer, 1572864, 0, 262058);
               composer.r(true);
               // The three ReportUtils sections follow the second r(true), and each receives the
               // attempt and a changed value of 0.
               ReportUtils.ScoreBreakdownSection(attempt, composer, 0);
               ReportUtils.GradingStatusSection(attempt, composer, 0);
               ReportUtils.HistoricalScoreSection(attempt, composer, 0);
            } else {
               composer.Y();
            }
            return e6.l_2.a;
         }
         default: {
            v.x_2 scope = (v.x_2) o;
            s0.e0_2 composer = (s0.e0_2) o1;
            int changed = ((Number) o2).intValue();
            scope.getClass();
            if (composer.V(changed & 1, (changed & 0x11) != 16)) {
               i1.l_2 companion = i1.l_2.b;
               // The notification uses an outer node built with columnPolicy and the padded
               // full-width modifier, then an inner node built with rowPolicy that holds the title
               // and unread dot. Body, buttons and timestamp follow the inner node's r(true).
               i1.o_2 columnModifier = v.b_2.y(v.w1_2.c(companion, 1.0F), 18);
               StudentNotification notification = (StudentNotification) this.subject;
               t6.l_2 onOpen = (t6.l_2) this.detail;
               t6.l_2 onViewResult = (t6.l_2) this.extra;
               v.w_2 columnPolicy = v.u_2.a(v.h_2.c, i1.b_2.p, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               c1.l_2 localMap = composer.n();
               i1.o_2 columnNodeModifier = i1.a_2.c(columnModifier, composer);
               h2.g_2.b.getClass();
               h2.e_2 constructor = h2.f_2.b;
               composer.h0();
               if (composer.S) {
                  composer.m(constructor);
               } else {
                  composer.r0();
               }
               h2.d_2 setPolicy = h2.f_2.f;
               s0.p_2.B(columnPolicy, composer, setPolicy);
               h2.d_2 setLocalMap = h2.f_2.e;
               s0.p_2.B(localMap, composer, setLocalMap);
               Integer boxedKeyHash = keyHash;
               h2.d_2 setKeyHash = h2.f_2.g;
               s0.p_2.B(boxedKeyHash, composer, setKeyHash);
               h2.c_2 applyDefaults = h2.f_2.h;
               s0.p_2.x(composer, applyDefaults);
               h2.d_2 setModifier = h2.f_2.d;
               s0.p_2.B(columnNodeModifier, composer, setModifier);
               i1.f_2 centerVertically = i1.b_2.n;
               v.s1_2 rowPolicy = v.r1_2.a(v.h_2.a, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.T);
               c1.l_2 rowLocalMap = composer.n();
               i1.o_2 rowNodeModifier = i1.a_2.c(companion, composer);
               composer.h0();
               if (composer.S) {
                  composer.m(constructor);
               } else {
                  composer.r0();
               }
               s0.p_2.B(rowPolicy, composer, setPolicy);
               s0.p_2.B(rowLocalMap, composer, setLocalMap);
               s0.p_2.B(rowKeyHash, composer, setKeyHash);
               s0.p_2.x(composer, applyDefaults);
               s0.p_2.B(rowNodeModifier, composer, setModifier);
               String title = notification.title;
               if (!(1.0F > 0.0)) {
                  w.a_2.a("invalid weight; must be greater than zero");
               }
               v.f1_2 weight = new v.f1_2(1.0F, true);
               w2.j_2 titleWeight = w2.j_2.j;
               // The title takes the weight modifier, and the unread dot is emitted after it.
               p0.r3_2.b(title, weight, 0L, d5.g_2.I(17), titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                       262060);
               // Unread notifications show a small dot next to the title
               if (!notification.isRead) {
                  composer.e0(738242878);
                  v.n_2.a(q.o_2.f(v.w1_2.j(companion, 9), ((p0.j0_2) composer.l(p0.k0_2.a)).a, b0.e_2.a), composer, 0);
               } else {
                  composer.e0(448282673);
               }
               composer.r(false);
               // The r(false) ends the dot branch, and this r(true) follows the inner node's
               // contents; everything below is emitted after it.
               composer.r(true);
               String body = notification.message;
               i1.o_2 bodyModifier = v.b_2.C(companion, 0.0F, 8, 0.0F, 0.0F, 13);
               s0.g2_2 colorScheme = p0.k0_2.a;
               p0.r3_2.b(body, bodyModifier, ((p0.j0_2) composer.l(colorScheme)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                       48, 0, 262136);
               // The non-short-circuit | makes both composer.h calls run every time. A new
               // ActionRunner3 is built and passed to composer.o0 only when either call returns
               // true or composer.S() returns the s0.j_2.a sentinel; otherwise the stored object
               // is reused.
               boolean openChanged = composer.h(onOpen) | composer.h(notification);
               Object openAction = composer.S();
               s0.c_2 empty = s0.j_2.a;
               if (openChanged || openAction == empty) {
                  openAction = new ActionRunner3(onOpen, notification, 1);
                  composer.o0(openAction);
               }
               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) openAction;
               // Both buttons share this enabled value, so flag disables the open and result
               // buttons together.
               boolean enabled = !this.flag;
               p0.m_2.h(onClick, null, enabled, null, null, null, ReportUtils.openButtonLabel, composer, 805306368, 506);
               String assessmentId;
               String resultId;
               // The result button appears only for the two listed notification types, and only
               // when assessmentId and attemptId are both non-null and c7.l_2.J0 returns false for
               // each. The assignments inside the condition run only as far as the && chain gets.
               if (f6.l_2.r0(new String[]{"assessment_result_ready", "scoped_in_app_notice"}).contains(notification.notificationType)
                       && (assessmentId = notification.assessmentId) != null && !c7.l_2.J0(assessmentId)
                       && (resultId = notification.attemptId) != null && !c7.l_2.J0(resultId)) {
                  composer.e0(1451117539);
                  boolean resultChanged = composer.h(onViewResult) | composer.h(notification);
                  Object resultAction = composer.S();
                  if (resultChanged || resultAction == empty) {
                     // The result action uses its own ActionRunner3 with mode 2 and the
                     // onViewResult callback, while the open action uses mode 1 and onOpen.
                     resultAction = new ActionRunner3(onViewResult, notification, 2);
                     composer.o0(resultAction);
                  }
                  p0.m_2.h((kotlin.jvm.functions.Function0) resultAction, null, enabled, null, null, null, ReportUtils.resultButtonLabel, composer, 805306368, 506);
               } else {
                  composer.e0(1160585229);
               }
               composer.r(false);
               String createdAt = notification.createdAt;
               // A null createdAt produces no timestamp text. Both branches still call e0 with
               // distinct constants, followed by r(false).
               if (createdAt == null) {
                  composer.e0(1451301833);
                  composer.r(false);
               } else {
                  composer.e0(1451301834);
                  // The "T" separator becomes a space before the text is passed to c7.l_2.a1 with
                  // 16.
                  String timestamp = createdAt.replace('T', ' ');
                  timestamp.getClass();
                  p0.r3_2.b(c7.l_2.a1(timestamp, 16), v.b_2.C(companion, 0.0F, 10, 0.0F, 0.0F, 13), ((p0.j0_2) composer.l(colorScheme)).s,
                          d5.g_2.I(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                  composer.r(false);
               }
               composer.r(true);
            } else {
               composer.Y();
            }
            return e6.l_2.a;
         }
      }
   }
}
