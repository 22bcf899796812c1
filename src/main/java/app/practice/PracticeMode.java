/*
 * Lists the practice modes: none, translation in each direction between English and Chinese, and
 * reading.
 */
package app.practice;

public enum PracticeMode {
    NONE,
    TRANSLATION_ENGLISH_TO_CHINESE,
    TRANSLATION_CHINESE_TO_ENGLISH,
    READING
}
