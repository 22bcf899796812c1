package app.practice;

/**
 * The home screen's destinations; Home is the start page, the others are opened from it.
 */
public enum CourseUiState {
    Home,
    CourseTests,
    VocabularySize,
    Results,
    Dictionary
}
