/*
 * Receives download progress as four boxed values and forwards them, with the plan, account
 * generation and request id captured at construction, into a new DownloadStatusUpdater handed to
 * e7.b0_2.u along with a value obtained from the view model.
 */
package app.practice;

import app.learning2.CourseDownloadPlan;

public final class DownloadProgressCallback implements t6.r_2 {
   public final AssessmentViewModel viewModel;
   public final CourseDownloadPlan plan;
   public final AccountPublicationGeneration generation;
   public final long requestId;

   public DownloadProgressCallback(long requestId, AccountPublicationGeneration generation, AssessmentViewModel viewModel, CourseDownloadPlan plan) {
      super();
      this.viewModel = viewModel;
      this.plan = plan;
      this.generation = generation;
      this.requestId = requestId;
   }

   @Override
   public final Object k(Object var1, Object var2, Object var3, Object var4) {
      // The arguments arrive as downloaded, total, completed, count, but the updater takes count
      // before completed, so the order here must match its constructor.
      long downloaded = (Long)var1;
      long total = (Long)var2;
      int completed = (Integer)var3;
      int count = (Integer)var4;
      AssessmentViewModel viewModel = this.viewModel;
      e7.b0_2.u(androidx.lifecycle.o0_2.g(viewModel), null, null,
              new DownloadStatusUpdater(viewModel, plan, downloaded, total, count, completed, generation, requestId, null), 3);
      return e6.l_2.a;
   }
}
