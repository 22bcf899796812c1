/*
 * Records one answer in a timed word quiz and advances to the next word, updating several shared
 * states in a fixed order. In order, it stores the effective elapsed time, counts a correct
 * answer, appends an answer detail to the JSON answer list, stamps completion on the last word,
 * replaces the timer, and finally advances the index. The timer and index states are shared with
 * the rest of the quiz, so this ordering is what keeps them consistent.
 */
package app.practice;

import android.os.SystemClock;
import app.learning2.CachedWord;
import app.learning2.LocalTestAnswerDetail;
import java.util.List;
import org.json.JSONArray;

public final class HistoryAppendAction implements t6.a_2 {
    public final int index;

    public final String answer;

    public final CachedWord word;

    public final List words;

    public final s0.u0_2 finished;

    public final s0.u0_2 currentIndex;

    public final s0.u0_2 timer;

    public final s0.b1_2 elapsedMillis;

    public final s0.u0_2 correctCount;

    public final s0.u0_2 answersJson;

    public final s0.b1_2 completedAt;

    public HistoryAppendAction(int index, String answer, CachedWord word, List words, s0.u0_2 finished, s0.u0_2 currentIndex, s0.u0_2 timer, s0.b1_2 elapsedMillis, s0.u0_2 correctCount, s0.u0_2 answersJson, s0.b1_2 completedAt) {
        this.index = index;
        this.answer = answer;
        this.word = word;
        this.words = words;
        this.finished = finished;
        this.currentIndex = currentIndex;
        this.timer = timer;
        this.elapsedMillis = elapsedMillis;
        this.correctCount = correctCount;
        this.answersJson = answersJson;
        this.completedAt = completedAt;
    }

    @Override
    public final Object a() {
        try {
            // Acts only while the quiz is unfinished and the current index still equals this
            // action's index. After one run advances the index, a second run for the same question
            // does nothing.
            if (!((Boolean) this.finished.getValue()).booleanValue() && ((Number) this.currentIndex.getValue()).intValue() == this.index) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                s0.u0_2 timerState = this.timer;
                // The effective time is taken at the same elapsedRealtime reading that later
                // starts the next timer, so no time falls between the two.
                long effectiveMillis = ((EffectiveInteractionTimer) timerState.getValue()).effectiveMillisAt(elapsedRealtime);
                s0.b1_2 elapsedState = this.elapsedMillis;
                elapsedState.h(effectiveMillis);
                CachedWord cachedWord = this.word;
                String definition = cachedWord.definitionZh;
                String chosen = this.answer;
                // An answer is correct when the chosen text matches the word's definitionZh
                // according to u6.j_2.a.
                boolean correct = u6.j_2.a(chosen, definition);
                if (correct) {
                    s0.u0_2 correctState = this.correctCount;
                    correctState.setValue(Integer.valueOf(((Number) correctState.getValue()).intValue() + 1));
                }
                s0.u0_2 answersState = this.answersJson;
                // Parses the stored JSON array, appends a new detail via f6.m_2.S0, and writes it
                // back as text. If the stored text is not a valid JSON array, the JSONException
                // propagates through sneakyThrow before the index moves.
                String answersJsonText = AttemptJsonSupport.answersToJson(f6.m_2.S0(AttemptJsonSupport.parseAnswers(new JSONArray((String) answersState.getValue())), new LocalTestAnswerDetail(cachedWord.lexeme, cachedWord.definitionZh, chosen, cachedWord.definitionZh, cachedWord.id, correct))).toString();
                answersState.setValue(answersJsonText);
                int nextIndex = ((Number) this.currentIndex.getValue()).intValue() + 1;
                List list = this.words;
                // Example: with 10 words, answering index 9 gives nextIndex 10, which equals the
                // size, so completedAt receives the wall-clock time.
                if (nextIndex == list.size()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    this.completedAt.h(currentTimeMillis);
                }
                // The new timer starts from the accumulated elapsed value; it is started only if
                // words remain, so after the last word it stays unstarted.
                timerState.setValue(nextIndex < list.size() ? new EffectiveInteractionTimer(2, elapsedState.g()).start(elapsedRealtime) : new EffectiveInteractionTimer(2, elapsedState.g()));
                // The index is advanced last, after every other state has been updated.
                this.currentIndex.setValue(Integer.valueOf(nextIndex));
            }
            return e6.l_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
