package app.practice;

/**
 * QuestionScreen's fixed button contents: the replay badge's glyph and the replay and retry labels.
 */
public final class CourseDetailScreenLambdas {
    public static final c1.h_2 replayIcon = d8_2.label("\u21bb");
    public static final c1.h_2 replayButtonLabel = d8_2.label("\u91cd\u542c");
    public static final c1.h_2 retryButtonLabel = d8_2.label("\u91cd\u8bd5");

    private CourseDetailScreenLambdas() {
    }
}
