package p5;

import app.practice.EmptyStates;
import composition.ContentLambda;

/**
 * The fixed labels of the lesson screens' buttons and search field (app.ui2.LessonContentLambda):
 * the assessment briefing's skip, replay and start buttons, the read-aloud practice's done and
 * new-round buttons, and the notes search. d is the composable that app.ui2.f0_2 kind 1 restarts.
 */
public final class g2_2 {
    // The search field's label takes no scope (a plain composable, as the field's label is).
    public static final ContentLambda k = new ContentLambda(-1377105123, false, (t6.p_2) (composerArg, changedArg) -> {
        s0.e0_2 composer = (s0.e0_2) composerArg;
        if (composer.V((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            p0.r3_2.b("搜索", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    });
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
