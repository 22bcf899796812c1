/*
 * Composable content blocks for two button labels, one instance per id, each reading the current
 * state of the shared AudioEngine. Id 0 shows refresh text that depends on whether an upload is
 * running. Every other id shows the advance-or-save label.
 */
package app.practice;

import app.course2.CourseUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StatusMessageAction implements Function3 {
    public final int $r8$classId;
    public final AudioEngine this$0;

    public StatusMessageAction(AudioEngine audioEngine, int i) {
        this.$r8$classId = i;
        this.this$0 = audioEngine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        AudioEngine audioEngine = this.this$0;
        switch (i) {
            case 0:
                v.t1_2 scope = (v.t1_2) obj;
                s0.e0_2 composer = (s0.e0_2) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                scope.getClass();
                // composer.V decides from the change flags whether to emit the text. For example,
                // flags of 16 pass false as the second argument, and when V returns false, Y() is
                // called instead and nothing is emitted.
                if (composer.V(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // The label is chosen anew on each composition from isUploading(), so it
                    // switches as soon as the upload state changes.
                    p0.r3_2.b(audioEngine.isUploading() ? "正在刷新…" : "刷新已提交的评测", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            default:
                v.t1_2 scope2 = (v.t1_2) obj;
                s0.e0_2 composer2 = (s0.e0_2) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (composer2.V(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // On the last sentence the button saves the lesson instead of advancing
                    p0.r3_2.b(audioEngine.status().index == CourseUtils.lastIndex(audioEngine.slices) ? "保存本课练习" : "已完成，下一句 ›", null, 0L, 0L, w2.j_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
                } else {
                    composer2.Y();
                }
                return Unit.INSTANCE;
        }
    }
}
