package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpellingChoiceRoundTest {
    @Test
    public void lettersCompareIgnoringCaseAndEveryMismatchNeedsACorrectionMark() {
        SpellingChoiceRound round = new SpellingChoiceRound("Don't", "dOnx", "0000");
        assertTrue(round.isComplete());
        assertEquals(Arrays.asList(3), round.mismatchIndices());
        assertFalse(round.isFullyCorrected());
        assertTrue(SpellingChoiceRound.copy(round, null, "0001", 2).isFullyCorrected());
    }
}
