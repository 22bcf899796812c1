/*
 * A zero-argument function object that carries a view model, two captured values and a stamp,
 * evaluated by a(). Kinds 0 and 1 run a LessonMatcher over an id, the stamp and a check, with the
 * kind passed on. Kind 2 returns what AssessmentViewModel.isCurrentDownload reports for the stamp,
 * generation, view model and plan. The strings passed to super differ by kind but a() does not
 * read them.
 */
package app.practice;

import app.learning2.CourseDownloadPlan;

public final class ReportLoadFunction extends u6.h_2 implements t6.a_2 {
   public final int kind;
   public final AssessmentViewModel viewModel;
   /**
    * first and second change type by kind: a String id and a check function for kinds 0 and 1, and
    * an AccountPublicationGeneration and a CourseDownloadPlan for kind 2.
    */
   public final Object first;
   public final Object second;
   public final long stamp;

   public ReportLoadFunction(AssessmentViewModel viewModel, String id, long stamp, t6.a_2 check, int kind) {
      super(0, u6.i_2.class, "current",
              kind == 1
                      ? "loadLearningReport$current$422(Lcom/feihai/manfen/MainViewModel;Ljava/lang/String;JLkotlin/jvm/functions/Function0;)Z"
                      : "loadDailyHomeworks$current$237(Lcom/feihai/manfen/MainViewModel;Ljava/lang/String;JLkotlin/jvm/functions/Function0;)Z",
              0);
      // The first constructor expects kind 0 or 1. Kind 1 selects one signature string and every
      // other value the other, while a() sends any kind other than 0 and 1 to the download branch,
      // whose casts do not fit a String id.
      this.kind = kind;
      this.viewModel = viewModel;
      this.first = id;
      this.stamp = stamp;
      this.second = check;
   }

   public ReportLoadFunction(long stamp, AccountPublicationGeneration generation, AssessmentViewModel viewModel, CourseDownloadPlan plan) {
      super(0, u6.i_2.class, "ownsDownload", "confirmCourseDownload$ownsDownload$113(Lcom/feihai/manfen/MainViewModel;Lcom/feihai/manfen/AccountPublicationGeneration;Lcom/feihai/manfen/data/CourseDownloadPlan;J)Z", 0);
      this.kind = 2;
      this.viewModel = viewModel;
      this.first = generation;
      this.second = plan;
      this.stamp = stamp;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0 -> {
            String id = (String)this.first;
            t6.a_2 check = (t6.a_2)this.second;
            return new LessonMatcher(this.viewModel, id, this.stamp, check, 0).invoke();
         }
         case 1 -> {
            String id = (String)this.first;
            t6.a_2 check = (t6.a_2)this.second;
            return new LessonMatcher(this.viewModel, id, this.stamp, check, 1).invoke();
         }
         default -> {
            AccountPublicationGeneration generation = (AccountPublicationGeneration)this.first;
            CourseDownloadPlan plan = (CourseDownloadPlan)this.second;
            return AssessmentViewModel.isCurrentDownload(this.stamp, generation, this.viewModel, plan);
         }
      }
   }
}
