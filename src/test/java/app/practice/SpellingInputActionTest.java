package app.practice;

import static org.junit.Assert.assertEquals;

import app.learning2.QuestionItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpellingInputActionTest {
    // Before the word is complete a letter is only appended at the end; once complete, typing the
    // right letter at a wrong position marks that position corrected in the mask.
    @Test
    public void appendsThenMarksCorrections() {
        QuestionItem item = new QuestionItem("w1", "cat", null, null, null, null, null, null, null, null, null, null, 1, null, null,
                null, null, null, null, null, null, null, null, null);
        s0.u0_2 locked = s0.p_2.v(Boolean.FALSE);
        s0.u0_2 input = s0.p_2.v("c");
        s0.u0_2 mask = s0.p_2.v("");
        SpellingInputAction action = new SpellingInputAction(false, true, () -> e6.l_2.a, item, locked, input, mask);

        action.f(5, 'x');
        assertEquals("c", input.getValue());
        action.f(1, 'o');
        action.f(2, 't');
        assertEquals("cot", input.getValue());

        action.f(1, 'A');
        assertEquals("cot", input.getValue());
        assertEquals("010", mask.getValue());
    }
}
