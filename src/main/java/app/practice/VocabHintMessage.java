/*
 * Shows one hint line chosen by a fixed priority over local-state flags.
 */
package app.practice;

import java.util.ArrayList;

public final class VocabHintMessage implements t6.q_2 {
    public final boolean courseDownloaded;
    public final boolean hasLocalRecords;
    public final ArrayList pendingWords;
    public final boolean resumeAvailable;

    /**
     * localStateAvailable fills hasLocalRecords, existingSessionExists fills resumeAvailable and
     * localState fills courseDownloaded.
     */
    public VocabHintMessage(boolean localStateAvailable, boolean existingSessionExists, ArrayList pendingWords, boolean localState) {
        this.hasLocalRecords = localStateAvailable;
        this.resumeAvailable = existingSessionExists;
        this.pendingWords = pendingWords;
        this.courseDownloaded = localState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        String message;
        v.t1_2 scope = (v.t1_2) obj;
        s0.e0_2 state = (s0.e0_2) obj2;
        int i = (Integer) obj3;
        scope.getClass();
        if (state.V(i & 1, (i & 17) != 16)) {
            boolean z = this.hasLocalRecords;
            if (!z) {
                message = "暂无本地记录";
            } else {
                // Checks run in order: resume, then empty pendingWords, then download, so
                // pendingWords is read only when records exist and no resume is offered. For
                // example, records present, no resume, one pending word and no download gives
                // "请先下载相关课程" (download the related course first).
                message = this.resumeAvailable ? "继续上次备忘复习" : this.pendingWords.isEmpty() ? "暂无待复习词汇" : !this.courseDownloaded ? "请先下载相关课程" : "复习备忘本";
            }
            p0.r3_2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, state, 0, 0, 262142);
        } else {
            state.Y();
        }
        return e6.l_2.a;
    }
}
