package app.practice;

import composition.ContentLambda;

/**
 * The lambdas of the course, download, daily-plan and avatar screens that capture nothing: fixed
 * labels of buttons and of empty list states.
 */
public final class EmptyStates {
    public static final ContentLambda summaryMissing = label(-1590263861, "暂无掌握情况");
    public static final ContentLambda wordsEmpty = label(1312290470, "暂无单词");
    public static final ContentLambda otherSubjectFooter = label(-1016387150, "以上为本科目学习报告");
    public static final ContentLambda retryButtonContent = label(-412958770, "重试");
    public static final ContentLambda pauseButtonContent = label(1840338601, "暂停");
    public static final ContentLambda downloadingActionLabel = label(-2108398515, "暂停下载");
    public static final ContentLambda primaryActionLabel = label(1487262203, "开始学习");
    public static final ContentLambda secondaryActionLabel = label(-745019660, "重新下载");
    public static final ContentLambda newGoalLabel = label(-227703311, "学新词");
    public static final ContentLambda reviewGoalLabel = label(1605390318, "去复习");
    public static final ContentLambda filledButtonContent = label(-1938745623, "拍照");
    public static final ContentLambda textButtonContent = label(306113046, "从相册选择");
    public static final ContentLambda sheetButtonContent = label(-1209377431, "恢复默认");
    public static final ContentLambda statusButtonContent = label(884962612, "随机头像");
    public static final ContentLambda buttonContent = label(1195720519, "全部已读");

    private EmptyStates() {
    }

    /** A composable lambda that shows one fixed text; the other label holders build theirs here. */
    public static ContentLambda label(int key, String text) {
        return new ContentLambda(key, false, (t6.q_2) (scope, composerArg, changedArg) -> {
            s0.e0_2 composer = (s0.e0_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.V(changed & 1, (changed & 17) != 16)) {
                p0.r3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.Y();
            }
            return e6.l_2.a;
        });
    }
}
