package app.practice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The home screen's shortcuts, in grid order (HomeShortcutSection, two a row). The first four run
 * the home's own callbacks and the other four open a course page (ActionTask kind 4); the first
 * and third show a count in place of subtitle when they have one.
 */
public enum InlineGate {
    Homework("每日作业", "今日暂无安排"),
    Exams("考试", "考试安排"),
    WordBook("单词本", "待复习单词"),
    Reports("学习报告", "学习统计"),
    Dictionary("课程词典", "搜索已授权课程词汇"),
    VocabularySize("测词汇量", "估算词汇量"),
    CourseTests("课程测试", "检测学习效果"),
    Results("测试成绩", "查看历次学习与测试结果");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String title;
    public final String subtitle;

    InlineGate(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
