/*
 * The two subjects a lesson can belong to: English or vocabulary.
 */
package app.practice;

public enum LessonSubject {
    English,
    Vocabulary
}
