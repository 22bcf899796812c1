/*
 * Keeps every argument of one EvaluationUtils.WordCard call and replays that call each time f is
 * invoked. f casts its first argument to s0.e0_2 and requires the second to be a non-null Integer.
 * It then forwards all stored fields in constructor order, followed by the composer and two values
 * derived through s0.p_2.C from retryLimit and timeoutSeconds.
 */
package app.practice;

import app.learning2.QuestionItem;

public final class SubmitAction implements t6.p_2 {
   public final String ticketKey;
   public final String label;
   public final QuestionItem config;
   public final LearningAssetLookup source;
   public final boolean autoStart;
   public final String title;
   public final boolean silent;
   public final String note;
   public final t6.a_2 onSuccess;
   public final t6.a_2 onFailure;
   public final t6.l_2 onDone;
   public final t6.l_2 onCancel;
   public final t6.p_2 inner;
   public final int retryLimit;
   public final int timeoutSeconds;

   public SubmitAction(String ticketKey, String label, QuestionItem config, LearningAssetLookup source, boolean autoStart, String title, boolean silent, String note, t6.a_2 onSuccess, t6.a_2 onFailure, t6.l_2 onDone, t6.l_2 onCancel, t6.p_2 inner, int retryLimit, int timeoutSeconds) {
      this.ticketKey = ticketKey;
      this.label = label;
      this.config = config;
      this.source = source;
      this.autoStart = autoStart;
      this.title = title;
      this.silent = silent;
      this.note = note;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.onDone = onDone;
      this.onCancel = onCancel;
      this.inner = inner;
      this.retryLimit = retryLimit;
      this.timeoutSeconds = timeoutSeconds;
   }

   @Override 
   public final Object f(Object composerArg, Object changedArg) {
      s0.e0_2 composer = (s0.e0_2)composerArg;
      ((Integer) changedArg).getClass();
      // retryLimit | 1 always has its lowest bit set before it reaches s0.p_2.C; 4 becomes 5, and
      // 5 stays 5.
      int flags = s0.p_2.C(this.retryLimit | 1);
      int flags1 = s0.p_2.C(this.timeoutSeconds);
      EvaluationUtils.WordCard(this.ticketKey, this.label, this.config, this.source, this.autoStart, this.title, this.silent, this.note, this.onSuccess, this.onFailure, this.onDone, this.onCancel, this.inner, composer, flags, flags1);
      // Every call returns the same e6.l_2.a.
      return e6.l_2.a;
   }
}
