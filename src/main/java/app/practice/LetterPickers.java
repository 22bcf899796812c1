package app.practice;

/**
 * The dictation question's letter input: buttons for the offered letters, which fill the next
 * blank, and a small English keyboard for typed answers.
 */
public final class LetterPickers {
    private static final String[] KEY_ROWS = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};

    private LetterPickers() {
    }

    /**
     * One column per letter of the word, each with its two offered letters, the right one and a decoy
     * (EvaluationUtils.buildCharPair, which AnswerInputHandler accepts); a click hands onPick the column's index and
     * the letter.
     */
    public static final void letterColumns(String key, String options, String selected, boolean enabled,
            i1.o_2 modifier, boolean compact, t6.p_2 onPick, s0.e0_2 composer, int changed, int defaults) {
        EvaluationUtils.row(v.w1_2.d(modifier == null ? i1.l_2.b : modifier), v.h_2.a, composer, () -> {
            for (int i = 0; i < options.length(); i++) {
                int index = i;
                EvaluationUtils.column(i1.l_2.b, i1.b_2.q, composer, () -> {
                    for (char letter : EvaluationUtils.buildCharPair(options.charAt(index), index, key)) {
                        p0.m_2.h(() -> onPick.f(index, letter), null, enabled, null, null, null,
                                EvaluationUtils.label(-1183741201, String.valueOf(letter), composer), composer, 0, 16);
                    }
                });
            }
        });
    }

    /** Letter keys in three rows and a delete key; each key hands onInput the whole new answer. */
    public static final void letterKeyboard(String answer, boolean enabled, t6.l_2 onInput, s0.e0_2 composer,
            int changed) {
        String text = answer == null ? "" : answer;
        EvaluationUtils.column(v.w1_2.d(i1.l_2.b), i1.b_2.q, composer, () -> {
            for (String keys : KEY_ROWS) {
                EvaluationUtils.row(i1.l_2.b, v.h_2.a, composer, () -> {
                    for (int i = 0; i < keys.length(); i++) {
                        char letter = keys.charAt(i);
                        p0.m_2.h(() -> onInput.g(text + letter), null, enabled, null, null, null,
                                EvaluationUtils.label(-1183741202, String.valueOf(letter), composer), composer, 0, 16);
                    }
                });
            }
            p0.m_2.h(() -> onInput.g(text.isEmpty() ? text : text.substring(0, text.length() - 1)), null,
                    enabled && !text.isEmpty(), null, null, null, EvaluationUtils.label(-1183741203, "\u232b", composer),
                    composer, 0, 16);
        });
    }
}
