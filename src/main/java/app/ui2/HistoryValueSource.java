package app.ui2;

import androidx.compose.runtime.MutableState;

/**
 * Zero-argument callback that writes the fixed value its kind stands for into one state: kinds 12, 13, 14 and 18
 * open (true; 18 the memo book's test), kinds 6, 9, 15, 16 and 17 close (false), kinds 7, 8, 10 and 11 clear a selection (null; 7 is the preview's
 * close over the previewed chapter, as 11 is that dialog's dismiss).
 * Kind 4 writes nothing: no caller shows its value.
 */
public final class HistoryValueSource implements t6.a_2 {
    public final MutableState state;
    public final int kind;

    public HistoryValueSource(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 12:
            case 13:
            case 14:
            case 18:
                this.state.setValue(Boolean.TRUE);
                break;
            case 6:
            case 9:
            case 15:
            case 16:
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 7:
            case 8:
            case 10:
            case 11:
                this.state.setValue(null);
                break;
            default:
                break;
        }
        return e6.l_2.a;
    }
}
