/*
 * Immutable learning report combining a period, mastery and efficiency summaries, daily and
 * chapter lists, a generation time string, optional course counts and a comparison. Equality and
 * hashing cover all eight fields in declaration order.
 */
package app.learning2;

import java.util.List;
import u6.j_2;

public final class StudentLearningReport {
  public final ReportPeriod period;
  public final MasterySummary mastery;
  public final EfficiencySummary efficiency;
  public final List daily;
  public final List chapters;
  public final String generatedAt;
  public final CourseLearningCounts courseCounts;
  public final ReportComparison comparison;

  public StudentLearningReport(ReportPeriod period, MasterySummary mastery, EfficiencySummary efficiency, List daily, List chapters, String generatedAt, CourseLearningCounts courseCounts, ReportComparison comparison) {
    super();
    this.period = period;
    this.mastery = mastery;
    this.efficiency = efficiency;
    this.daily = daily;
    this.chapters = chapters;
    this.generatedAt = generatedAt;
    this.courseCounts = courseCounts;
    this.comparison = comparison;
  }

  public boolean equals(Object obj) {
    // result is used only for the last comparison; earlier mismatches return false at once.
    boolean result = true;
    if (this == obj) {
      return true;
    } else if (!(obj instanceof StudentLearningReport)) {
      return false;
    } else {
      var other = (StudentLearningReport)obj;
      // period, mastery, efficiency and comparison are compared by calling equals on this object's
      // value, so they must be non-null. The other four go through j_2.a.
      if (!this.period.equals(other.period)) {
         return false;
      } else if (!this.mastery.equals(other.mastery)) {
         return false;
      } else if (!this.efficiency.equals(other.efficiency)) {
         return false;
      } else if (!j_2.a(this.daily, other.daily)) {
         return false;
      } else if (!j_2.a(this.chapters, other.chapters)) {
         return false;
      } else if (!j_2.a(this.generatedAt, other.generatedAt)) {
         return false;
      } else if (!j_2.a(this.courseCounts, other.courseCounts)) {
         return false;
      } else {
         if (!this.comparison.equals(other.comparison)) {
            result = false;
         }
         return result;
      }
   }
   }

   public int hashCode() {
      // daily and chapters are hashed without a null check, so they must be non-null here, while a
      // null generatedAt or courseCounts adds 0. comparison is added last without a final multiply
      // by 31.
      int result = this.period.hashCode() * 31;
      result = (result + this.mastery.hashCode()) * 31;
      result = (result + this.efficiency.hashCode()) * 31;
      result = (result + this.daily.hashCode()) * 31;
      result = (result + this.chapters.hashCode()) * 31;
      result = (result + (this.generatedAt == null ? 0 : this.generatedAt.hashCode())) * 31;
      result = (result + (this.courseCounts == null ? 0 : this.courseCounts.hashCode())) * 31;
      return this.comparison.hashCode() + result;
   }

   public String toString() {
      return "StudentLearningReport(period=" + this.period + ", mastery=" + this.mastery + ", efficiency=" + this.efficiency + ", daily=" + this.daily + ", chapters=" + this.chapters + ", generatedAt=" + this.generatedAt + ", courseCounts=" + this.courseCounts + ", comparison=" + this.comparison + ")";
   }
}
