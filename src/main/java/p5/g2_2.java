package p5;

import app.practice.EmptyStates;
import composition.ContentLambda;

/**
 * The fixed labels of the lesson screens' buttons and search field (app.ui2.LessonContentLambda):
 * the assessment briefing's skip, replay and start buttons, the read-aloud practice's done and
 * new-round buttons, and the notes search. d is the composable that app.ui2.f0_2 kind 1 restarts.
 */
public final class g2_2 {
    public static final ContentLambda k = EmptyStates.label(-1377105123, "搜索");
    public static final ContentLambda P1 = EmptyStates.label(-1377105124, "跳过");
    public static final ContentLambda Q1 = EmptyStates.label(-1377105125, "重新播放");
    public static final ContentLambda R1 = EmptyStates.label(-1377105126, "开始答题");
    public static final ContentLambda p2_3 = EmptyStates.label(-1377105127, "完成");
    public static final ContentLambda q2 = EmptyStates.label(-1377105128, "再练一轮");

    private g2_2() {
    }

    /**
     * Nothing constructs f0_2 kind 1 and nothing shows what this draws, so it composes nothing.
     */
    public static void d(y0_2 state, boolean flag, s0.e0_2 composer, int changed) {
    }
}
