/*
 * Captures every argument the exam question card needs. When invoked as a three-argument function,
 * it forwards them unchanged to CourseDetailScreenKt.QuestionCard, together with the call's scope,
 * composer and change flags. All fields are final and are read only in invoke, so each invocation
 * renders from the same captured values and the same shared state objects.
 */
package app.practice;

import androidx.lifecycle.w_2;

import functions.Callback;
import functions.Callback2;
import functions.FourArgFunction;
import functions.TriFunction;
import app.learning2.LearningQuestion;
import app.learning2.QuestionItem;

public final class ExamScreenLauncher implements TriFunction {
  public final boolean enabled;
  public final q.u1_2 viewState;
  public final boolean allowRetry;
  public final ActiveState session;
  public final LessonDisplayProgress timer;
  public final QuestionItem repository;
  public final LearningQuestion loader;
  public final LearningQuestion saver;
  public final String title;
  public final t6.r_2 listener;
  public final boolean flag;
  public final t6.a_2 onSubmit;
  public final boolean isFinal;
  public final t6.p_2 onConfirm;
  public final TestPhase statusRecord;
  public final boolean showHint;
  public final t6.a_2 onCancel;
  public final t6.l_2 onProgress;
  public final t6.a_2 onRetry;
  public final t6.l_2 onError;
  public final String subtitle;
  public final t6.a_2 onClose;
  public final s0.u0_2 labelState;
  public final s0.u0_2 inputState;
  public final s0.u0_2 errorState;
  public final t6.l_2 onResult;
  public final s0.u0_2 hintState;
  public final s0.u0_2 summaryState;
  public final w_2 lifecycleOwner;

  /**
   * The constructor parameters, the fields and the QuestionCard arguments must stay in one order.
   * Many neighbours share a type: six s0.u0_2 states, loader and saver, several t6.a_2 and
   * t6.l_2 values, and five booleans. A swapped pair therefore still compiles and silently
   * wires the wrong state or handler.
   */
  public ExamScreenLauncher(
     boolean enabled, q.u1_2 viewState, boolean allowRetry, ActiveState session, LessonDisplayProgress timer, QuestionItem repository, LearningQuestion loader,
     LearningQuestion saver, String title, t6.r_2 listener, boolean flag, t6.a_2 onSubmit, boolean isFinal, t6.p_2 onConfirm, TestPhase statusRecord,
     boolean showHint, t6.a_2 onCancel, t6.l_2 onProgress, t6.a_2 onRetry, t6.l_2 onError, String subtitle, t6.a_2 onClose, s0.u0_2 labelState, s0.u0_2 inputState,
     s0.u0_2 errorState, t6.l_2 onResult, s0.u0_2 hintState, s0.u0_2 summaryState, w_2 lifecycleOwner
  ) {
    // Each parameter is stored by reference in declaration order and nothing is checked. The
    // launcher therefore shares, rather than owns, every state holder and callback the caller
    // passes in.
    this.enabled = enabled;
    this.viewState = viewState;
    this.allowRetry = allowRetry;
    this.session = session;
    this.timer = timer;
    this.repository = repository;
    this.loader = loader;
    this.saver = saver;
    this.title = title;
    this.listener = listener;
    this.flag = flag;
    this.onSubmit = onSubmit;
    this.isFinal = isFinal;
    this.onConfirm = onConfirm;
    this.statusRecord = statusRecord;
    this.showHint = showHint;
    this.onCancel = onCancel;
    this.onProgress = onProgress;
    this.onRetry = onRetry;
    this.onError = onError;
    this.subtitle = subtitle;
    this.onClose = onClose;
    this.labelState = labelState;
    this.inputState = inputState;
    this.errorState = errorState;
    this.onResult = onResult;
    this.hintState = hintState;
    this.summaryState = summaryState;
    this.lifecycleOwner = lifecycleOwner;
  }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
      // QuestionCard receives the 29 captured values first, in field order, then the three
      // invocation arguments. The casts throw ClassCastException if the caller supplies a scope
      // that is not a v.t_2, a composer that is not an s0.e0_2, or a flags value that is not an
      // Integer.
      CourseDetailScreenKt.QuestionCard(
         this.enabled,
         this.viewState,
         this.allowRetry,
         this.session,
         this.timer,
         this.repository,
         this.loader,
         this.saver,
         this.title,
         this.listener,
         this.flag,
         this.onSubmit,
         this.isFinal,
         this.onConfirm,
         this.statusRecord,
         this.showHint,
         this.onCancel,
         this.onProgress,
         this.onRetry,
         this.onError,
         this.subtitle,
         this.onClose,
         this.labelState,
         this.inputState,
         this.errorState,
         this.onResult,
         this.hintState,
         this.summaryState,
         this.lifecycleOwner,
         (v.t_2)scope,
         (s0.e0_2)composer,
         (Integer)changed
      );
      // The same shared object is returned whatever QuestionCard did. Only the call's effect
      // matters.
      return e6.l_2.a;
   }
}
