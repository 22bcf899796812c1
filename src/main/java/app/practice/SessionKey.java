/*
 * Holds a session id and checks that a report request carries it along with the requested course
 * and period, and that a equals b.
 */
package app.practice;

public final class SessionKey {
  public long sessionId;

  public boolean matches(LearningReportRequest requestKey, String requestedCourseId, int requestedDays, int a, int b) {
    return requestKey.sequence == sessionId && u6.j_2.a(requestKey.courseId, requestedCourseId) && requestKey.periodDays == requestedDays && b == a;
  }
}
