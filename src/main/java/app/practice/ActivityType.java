/*
 * Enumerates the twelve activity kinds, from login review through vocabulary size.
 */
package app.practice;

public enum ActivityType {
    LoginReview,
    Learning,
    Review,
    Pronunciation,
    Spelling,
    Dictation,
    Context,
    Pretest,
    Posttest,
    CourseAssessment,
    FormalExam,
    VocabularySize
}
