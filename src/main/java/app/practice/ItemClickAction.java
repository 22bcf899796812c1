package app.practice;

import app.learning2.LocalTestResult;
import functions.Callback2;
import kotlin.Unit;
import runtime.MutableState;

/**
 * A list row's click. Kind 0 puts the clicked local test result into the selection state; kind 2 the clicked
 * login agreement document into the opened one (ContentLambda kind 3); kind 3 the wordbook row's course title into the
 * pending title (as BriefingSelectAction stores it); kind 5 hands the theme choice's key to the
 * select callback. No file shows the other kinds.
 */
public final class ItemClickAction implements t6.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.second).setValue((LocalTestResult) this.first);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.second).setValue(this.first);
                return Unit.INSTANCE;
            case 3:
                ((androidx.compose.runtime.MutableState) this.second).setValue(((app.learning2.CourseSummary) this.first).title);
                return Unit.INSTANCE;
            case 5:
                ((Callback2) this.first).invoke(((ThemeChoice) this.second).key);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ItemClickAction kind " + this.kind);
        }
    }
}
