package app.practice;

/**
 * The home's shortcut grid (HomeShortcutSection, two a row), in the order ActionTask kind 4 dispatches them: the first
 * four run the home's callbacks (daily homework with today's count, exams, the memo review with its due-word label,
 * the report), the next four open the course screen's pages (dictionary, vocabulary size, course tests, results).
 */
public enum InlineGate {
    Homework("每日作业", "暂无安排"),
    Exams("考试", "考试安排"),
    Memo("备忘本", "单词复习"),
    Reports("学习报告", "学习统计"),
    Dictionary("词典", "查单词"),
    VocabularySize("词汇量", "词汇测试"),
    CourseTests("课程测试", "课程测验"),
    Results("测试结果", "查看成绩");

    public final String title;
    public final String subtitle;

    InlineGate(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public static final java.util.List<InlineGate> entries = java.util.List.of(values());
}
