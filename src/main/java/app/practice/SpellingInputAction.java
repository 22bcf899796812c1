/*
 * Two-argument callback with two modes. Mode 0, set by the first constructor, forwards five
 * display values and two callbacks to ReportUtils.AudioPlayerRow together with the composer. Mode
 * 1, set by the second constructor, handles a letter tapped at a position in a spelling exercise.
 * It rebuilds a SpellingChoiceRound from the word and the current input and mask states, then
 * either appends the letter or marks a position as corrected. Finally it writes both strings back
 * to their states.
 */
package app.practice;

import app.learning2.AudioResolver;
import app.learning2.QuestionItem;

public final class SpellingInputAction implements t6.p_2 {
    public final int mode;
    /**
     * first to fourth hold strings and a callback in mode 0, or the question item and three state
     * holders in mode 1.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final boolean flagB;
    public final t6.a_2 callback;
    public final Object fourth;

    public SpellingInputAction(String first, String second, boolean flag, String third, boolean flagB, t6.a_2 callback, t6.a_2 fourth, int i) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.flagB = flagB;
        this.callback = callback;
        this.fourth = fourth;
    }

    @Override
    public final Object f(Object firstArg, Object secondArg) {
        switch (mode) {
            case 0:
                String firstText = (String) first;
                String secondText = (String) second;
                String thirdText = (String) third;
                t6.a_2 secondCallback = (t6.a_2) fourth;
                s0.e0_2 composer = (s0.e0_2) firstArg;
                ((Integer) secondArg).getClass();
                // s0.p_2.C(1) supplies the changed-flags argument; the incoming Integer is touched
                // only by the getClass null check above.
                int changed = s0.p_2.C(1);
                ReportUtils.AudioPlayerRow(firstText, secondText, flag, thirdText, flagB, callback, secondCallback, composer, changed);
                return e6.l_2.a;
            default:
                QuestionItem item = (QuestionItem) first;
                s0.f2_2 lockedState = (s0.u0_2) second;
                s0.u0_2 inputState = (s0.u0_2) third;
                s0.u0_2 maskState = (s0.u0_2) fourth;
                Integer index = (Integer) firstArg;
                int intValue = index.intValue();
                char charValue = ((Character) secondArg).charValue();
                // A tap is taken only when flag is false, the locked state is false and flagB is
                // true. Otherwise nothing changes and callback is not run.
                if (!flag && !((Boolean) lockedState.getValue()).booleanValue() && flagB) {
                    // callback runs once per accepted tap, before the round is rebuilt.
                    callback.a();
                    String value;
                    SpellingChoiceRound round = new SpellingChoiceRound(item.word, value = (String) inputState.getValue(), (String) maskState.getValue());
                    // The letter is appended only when the round is unfinished, the tap targets
                    // the next empty slot and that slot lies inside letters(). For example, with
                    // "ca" typed and letters() of length 3, a tap at position 2 appends, while a
                    // tap at 1 or 3 falls through.
                    if (!round.isComplete() && intValue == value.length() && intValue < round.letters().length()) {
                        round = SpellingChoiceRound.copy(round, value + charValue, null, 5);
                    } else if (round.isComplete() && round.mismatchIndices().contains(index) && r5.o3_2.A(charValue, round.letters().charAt(intValue), true)) {
                        // mask of corrected positions: '1' corrected, '0' not yet
                        int length = round.letters().length();
                        // Reached in a finished round when the tapped position is in
                        // mismatchIndices and the letter matches letters() there under r5.o3_2.A
                        // with true. The tapped position is forced to '1', and every other
                        // position keeps its old mark.
                        char[] chars = new char[length];
                        for (int pos = 0; pos < length; pos++) {
                            boolean marked = false;
                            if (pos != intValue) {
                                // A null previous character counts as not corrected. For example,
                                // an old mask of 100 with a tap at position 2 becomes 101.
                                Character previous = c7.l_2.D0(round.corrected, pos);
                                if (previous != null && previous.charValue() == '1') {
                                    marked = true;
                                }
                            } else {
                                marked = true;
                            }
                            chars[pos] = marked ? (char) 49 : (char) 48;
                        }
                        round = SpellingChoiceRound.copy(round, null, new String(chars), 3);
                    }
                    // Both states are written after every accepted tap, from whichever round the
                    // branches above left.
                    inputState.setValue(round.selected);
                    maskState.setValue(round.corrected);
                }
                return e6.l_2.a;
        }
    }

    public SpellingInputAction(boolean flag, boolean flagB, t6.a_2 callback, QuestionItem first, s0.u0_2 second, s0.u0_2 third, s0.u0_2 fourth) {
        this.mode = 1;
        this.flag = flag;
        this.flagB = flagB;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
