/*
 * Lists the five bottom tabs in display order, each with its Chinese label.
 */
package app.practice;

public enum NavTab {
    Home("首页"),
    Learning("学习"),
    Tasks("任务"),
    Reports("报告"),
    Profile("我的");

    public final String label;

    NavTab(String label) {
        this.label = label;
    }
}
