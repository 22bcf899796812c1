/*
 * Performs one fixed action on a single state holder, chosen by variant when invoked. Most
 * variants overwrite the held value with a constant such as null, true, false, an empty string, a
 * LessonSubject or a SettingsDestination, and a few hand the holder to AssessmentHelper setters.
 * Variant 12 instead counts correct answers in the JSON text the holder contains, and variant 25
 * marks playback that has not finished as failed. Every variant except 12 returns e6.l_2.a.
 */
package app.practice;

import java.util.Iterator;
import java.util.Set;

import app.learning2.LocalTestAnswerDetail;

import org.json.JSONArray;

public final class StateResetter implements t6.a_2 {
    /**
     * Cases 0 to 28 each have their own branch in a(); every other value falls to default, which
     * writes false.
     */
    public final int variant;
    public final s0.u0_2 state;

    public StateResetter(s0.u0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object a() {
        try {
            switch (this.variant) {

                case 0:

                    this.state.setValue(null);
                    return e6.l_2.a;

                case 1:

                    this.state.setValue(true);
                    return e6.l_2.a;

                case 2:

                    this.state.setValue(false);
                    return e6.l_2.a;

                case 3:

                    this.state.setValue(LessonSubject.English);
                    return e6.l_2.a;

                case 4:

                    this.state.setValue(LessonSubject.Vocabulary);
                    return e6.l_2.a;

                case 5:

                    this.state.setValue(false);
                    return e6.l_2.a;

                case 6:

                    this.state.setValue(true);
                    return e6.l_2.a;

                case 7:

                    this.state.setValue(true);
                    return e6.l_2.a;

                case 8:

                    this.state.setValue("");
                    return e6.l_2.a;

                case 9:

                    this.state.setValue("");
                    return e6.l_2.a;

                case 10:

                    this.state.setValue(true);
                    return e6.l_2.a;

                case 11:

                    this.state.setValue(true);
                    return e6.l_2.a;

                case 12:

                    // The holder must contain a JSON array string; AttemptJsonSupport parses it
                    // into answer details and only those with isCorrect set are counted, so three
                    // answers with two correct give n = 2.
                    final Iterator<LocalTestAnswerDetail> iterator = AttemptJsonSupport.INSTANCE.parseAnswers(new JSONArray((String) this.state.getValue())).iterator(); int n = 0;
                    while (iterator.hasNext()) {
                        // n only goes negative after int overflow, so this body runs only past
                        // Integer.MAX_VALUE correct answers.
                        if (iterator.next().isCorrect && ++n < 0) {
                            d5.g_2.k0();
                            throw null;
                        }
                    }

                    // Unlike every other case, this returns the count wrapped in a new s0.a1_2 and
                    // only reads the holder.
                    return new s0.a1_2(n);

                case 13:

                    this.state.setValue(false);
                    return e6.l_2.a;

                case 14:

                    this.state.setValue(false);
                    return e6.l_2.a;

                case 15:

                    this.state.setValue(null);
                    return e6.l_2.a;

                case 16:

                    this.state.setValue(null);
                    return e6.l_2.a;

                case 17:

                    this.state.setValue(null);
                    return e6.l_2.a;

                case 18:

                    this.state.setValue(false);
                    return e6.l_2.a;

                case 19:

                    this.state.setValue(false);
                    return e6.l_2.a;

                case 20:

                    // Cases 20 to 22 go through AssessmentHelper instead of setValue, passing the
                    // holder and false.
                    AssessmentHelper.setExpanded(this.state, false);
                    return e6.l_2.a;

                case 21:

                    AssessmentHelper.setVisible(this.state, false);
                    return e6.l_2.a;

                case 22:

                    AssessmentHelper.setChecked(this.state, false);
                    return e6.l_2.a;

                case 23:

                    this.state.setValue(false);
                    return e6.l_2.a;

                case 24:

                    this.state.setValue(false);
                    return e6.l_2.a;

                case 25:

                    // Completed and Skipped are kept as they are; any other current value is
                    // replaced with Failed, so a repeat call leaves Failed in place.
                    Set finished = f6.l_2.r0(new PlaybackState[]{PlaybackState.Completed, PlaybackState.Skipped});
                    s0.u0_2 mutableState = this.state;
                    if (!finished.contains((PlaybackState) mutableState.getValue())) {

                        mutableState.setValue(PlaybackState.Failed);

                    }

                    return e6.l_2.a;

                case 26:

                    this.state.setValue(false);
                    return e6.l_2.a;

                case 27:

                    this.state.setValue(SettingsDestination.MaterialAttribution);
                    return e6.l_2.a;

                case 28:

                    this.state.setValue(SettingsDestination.About);
                    return e6.l_2.a;

                default:

                    this.state.setValue(false);
                    return e6.l_2.a;

            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Lets checked JSON exceptions pass through the unchecked interface method.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
