/*
 * Renders one answer-choice row as a single full-width text line: a letter derived from drawOrder,
 * then the markerColor string, then an optional cross or check mark. It follows the composer
 * protocol: the third argument carries change bits, and the body either draws the text or skips
 * the group.
 */
package app.practice;

import kotlin.Unit;
import app.course2.CourseUtils;
import functions.TriFunction;
import layout.ExamViewModel;
import layout.Sizing;
import app.runtime.Composer;
import app.ui.Modifiers;
import app.compose.Text;

public final class ChoiceLabelDrawer implements TriFunction {
    public final int drawOrder;
    public final String markerColor;
    public final boolean isCurrentChapter;
    public final boolean maxTasks;

    public ChoiceLabelDrawer(int drawOrder, String markerColor, boolean isCurrentChapter, boolean maxTasks) {
        this.drawOrder = drawOrder;
        this.markerColor = markerColor;
        this.isCurrentChapter = isCurrentChapter;
        this.maxTasks = maxTasks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ExamViewModel scope = (ExamViewModel) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // The body runs based on bit 0 of the flags and on whether bits 0 and 4 together equal 16;
        // for example, flags of 0x10 make the second argument false.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            // Choice letter: 0 -> 'A', 1 -> 'B', ...
            char letter = (char) (this.drawOrder + 65);
            // isCurrentChapter wins over maxTasks, so with both true the row gets the cross; with
            // neither set it gets no suffix.
            String suffix = this.isCurrentChapter ? "  \u00d7" : this.maxTasks ? "  \u2713" : "";
            Text.render(letter + "  " + this.markerColor + suffix, Sizing.fillMaxWidth(Modifiers.DEFAULT, 1.0f), 0L, CourseUtils.sp(16), null, 0L, null, CourseUtils.sp(22), 0,
                    false, 0, 0, null, composer, 24624, 48, 260076);
        } else {
            // In the skip branch no text is emitted, and the composer is told to jump past this
            // group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
