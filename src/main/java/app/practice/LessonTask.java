/*
 * Provides one t6.p_2 callback that draws one of four screens chosen by kind: spelling practice
 * for 0, the recording bar for 1, the sheet for 2, and the guide for any other value. subject,
 * detail and extra are untyped slots. f casts them back according to kind, so the values stored
 * must match the kind or f throws ClassCastException. Each constructor accepts a changed value and
 * drops it.
 */
package app.practice;

import app.learning2.LearningAnswerFeedback;
import app.learning2.StudentAssessmentArrangement;
import app.learning2.StudentAssignment;

public final class LessonTask implements t6.p_2 {

  // selects which screen is rendered in f()
  public final int kind;
  public final Object subject;
  public final boolean flag;
  public final Object detail;
  public final t6.a_2 action;
  public final Object extra;

  /**
   * Fixes kind at 0. The modifier lands in extra, and only this constructor can put an i1.o_2
   * there; the generic constructor only accepts a t6.a_2 for extra.
   */
  public LessonTask(LearningAnswerFeedback input, LearningAssetLookup session, boolean flag, t6.a_2 action, i1.o_2 modifier, int changed) {
    this.kind = 0;
    this.subject = input;
    this.detail = session;
    this.flag = flag;
    this.action = action;
    this.extra = modifier;
  }

  /**
   * The caller picks the kind. For kind 1, detail must be a String and subject a
   * StudentAssignment. For the guide branch, detail must be a t6.l_2 and subject an Instruction.
   */
  public LessonTask(Object subject, boolean flag, Object detail, t6.a_2 action, t6.a_2 extra, int changed, int kind) {
    this.kind = kind;
    this.subject = subject;
    this.flag = flag;
    this.detail = detail;
    this.action = action;
    this.extra = extra;
  }

  /**
   * Fixes kind at 2. onTap goes into action and onPlayAudio into detail, the slot the sheet branch
   * reads it back from.
   */
  public LessonTask(StudentAssessmentArrangement arrangement, boolean loading, t6.a_2 onTap, t6.a_2 onPlayAudio, t6.a_2 onDismiss, int changed) {
    this.kind = 2;
    this.subject = arrangement;
    this.flag = loading;
    this.action = onTap;
    this.detail = onPlayAudio;
    this.extra = onDismiss;
  }

  @Override
  public final Object f(Object o, Object o1) {
    switch (this.kind) {
      case 0: {
          LearningAnswerFeedback input = (LearningAnswerFeedback)this.subject;
          LearningAssetLookup session = (LearningAssetLookup)this.detail;
          i1.o_2 modifier = (i1.o_2)this.extra;
          s0.e0_2 composer = (s0.e0_2)o;
          // f always passes s0.p_2.C(1) rather than any stored changed value, because the
          // constructors keep none.
          int changed = s0.p_2.C(1);
          CourseDetailScreenKt.showSpellingPractice(
              input, session, this.flag, this.action, modifier, composer, changed
          );
          break;
      }
      case 1: {
          StudentAssignment assignment = (StudentAssignment)this.subject;
          String text = (String)this.detail;
          t6.a_2 onDismiss = (t6.a_2)this.extra;
          s0.e0_2 composer = (s0.e0_2)o;
          int changed = s0.p_2.C(1);
          AssessmentHelper.renderRecordingBar(
              assignment,
              this.flag,
              text,
              this.action,
              onDismiss,
              composer,
              changed
          );
          break;
      }
      case 2: {
          StudentAssessmentArrangement arrangement = (StudentAssessmentArrangement)this.subject;
          t6.a_2 onPlayAudio = (t6.a_2)this.detail;
          t6.a_2 onDismiss = (t6.a_2)this.extra;
          s0.e0_2 composer = (s0.e0_2)o;
          int changed = s0.p_2.C(1);
          AssessmentHelper.renderSheet(
              arrangement,
              this.flag,
              this.action,
              onPlayAudio,
              onDismiss,
              composer,
              changed
          );
          break;
      }
      default: {
          // This branch covers kind 3 and every other value outside 0 to 2, including negatives.
          Instruction instruction = (Instruction)this.subject;
          t6.l_2 onSelect = (t6.l_2)this.detail;
          t6.a_2 onDismiss = (t6.a_2)this.extra;
          s0.e0_2 composer = (s0.e0_2)o;
          int changed = s0.p_2.C(1);
          // Here flag comes before onSelect and action, whereas the recording bar takes text
          // between flag and action. The slot-to-parameter mapping differs per branch.
          AssessmentHelper.showGuide(
              instruction,
              this.flag,
              onSelect,
              this.action,
              onDismiss,
              composer,
              changed
          );
          break;
      }
    }
    // Every branch falls through to the same e6.l_2.a result.
    return e6.l_2.a;
  }
}
