package app.practice;

/**
 * The dictation question's button labels: clear the picked letters, mark the word not known (CompletionTask).
 */
public final class QuestionButtonLabels {
    public static final c1.h_2 clearLabel = d8_2.label("\u6e05\u7a7a");
    public static final c1.h_2 submitLabel = d8_2.label("\u4e0d\u4f1a");

    private QuestionButtonLabels() {
    }
}
