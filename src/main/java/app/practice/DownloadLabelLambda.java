/*
 * Renders the label of a course download control as a composable body, with three variants chosen
 * by mode. Modes 0 and 1 pick one of four fixed labels from the ordinal of downloadStatus.status;
 * mode 0 passes a packed size of 12 where mode 1 passes zero. Any other mode picks between two
 * labels depending on whether the status is Failed. Each call null-checks the scope, then either
 * emits the text or skips the group.
 */
package app.practice;

import kotlin.Unit;
import app.compose.Text;
import app.course2.CourseUtils;
import functions.TriFunction;
import layout.ExamViewModel;
import app.learning2.CourseDownloadState;
import app.learning2.EntryStatus;
import runtime.Composer;

public final class DownloadLabelLambda implements TriFunction {
    public final int mode;
    public final CourseDownloadState downloadStatus;

    public DownloadLabelLambda(final CourseDownloadState downloadStatus, final int mode) {
        this.mode = mode;
        this.downloadStatus = downloadStatus;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                ExamViewModel rowScope = (ExamViewModel) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass is used only to throw a NullPointerException when the scope is null;
                // its result is ignored.
                rowScope.getClass();
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed = 16 gives 16 & 0x11 = 16. When shouldExecute
                // returns false, the group is skipped instead of re-emitted.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Ordinals 3, 6 and 7 each get their own label, and every other ordinal falls
                    // to the first string in the chain. Reordering EntryStatus constants therefore
                    // changes which status shows which label.
                    int ordinal = this.downloadStatus.status.ordinal();
                    Text.text(ordinal != 3
                            ? ordinal != 6 ? ordinal != 7 ? "\u4e0b\u8f7d" : "\u66f4\u65b0" : "\u91cd\u8bd5"
                            : "\u7ee7\u7eed", null, 0L, CourseUtils.packInt(12), null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ExamViewModel rowScope = (ExamViewModel) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    int ordinal = this.downloadStatus.status.ordinal();
                    Text.text(ordinal != 3
                            ? ordinal != 6 ? ordinal != 7 ? "\u4e0b\u8f7d" : "\u66f4\u65b0" : "\u91cd\u8bd5"
                            : "\u7ee7\u7eed", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ExamViewModel rowScope = (ExamViewModel) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                rowScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Only EntryStatus.Failed gets the first label; every other status, including
                    // Complete, gets the second.
                    Text.text(this.downloadStatus.status == EntryStatus.Failed ? "\u91cd\u65b0\u4e0b\u8f7d"
                            : "\u7ee7\u7eed\u4e0b\u8f7d", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
