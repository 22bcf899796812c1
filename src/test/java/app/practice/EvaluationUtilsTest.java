package app.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.ComposeHost;
import host.ui.ViewApplier;

@RunWith(RobolectricTestRunner.class)
public class EvaluationUtilsTest {
    private static void texts(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void aFailedReadShowsItsTitleMessageAndARetryButtonThatRunsTheHandler() {
        FrameLayout root = new FrameLayout(Robolectric.buildActivity(Activity.class).setup().get());
        int[] retries = {0};
        ReadErrorContent error = new ReadErrorContent(0, "网络连接失败", () -> {
            retries[0]++;
            return kotlin.Unit.INSTANCE;
        });
        ComposeHost.setContent(new ViewApplier(root), (t6.p_2) (composer, changed) -> error.invoke(x.c_2.INSTANCE, composer, 0));
        shadowOf(Looper.getMainLooper()).idle();

        List<TextView> texts = new ArrayList<>();
        texts(root, texts);
        List<String> shown = new ArrayList<>();
        for (TextView text : texts) shown.add(text.getText().toString());
        assertEquals(List.of("通知读取失败", "网络连接失败", "重试"), shown);
        View button = texts.get(2);
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        assertEquals(1, retries[0]);
    }

    private static JSONObject evaluation() throws Exception {
        return new JSONObject().put("id", "01HZY3K4V5W6X7Y8Z9A0B1C2D3").put("subject_id", "s1").put("client_event_id", "e1")
                .put("item_id", "i1").put("status", "succeeded").put("suggested_score", 88).put("pron_accuracy", 90)
                .put("pron_fluency", 0.8).put("pron_completion", 1);
    }

    @Test
    public void aSpeechEvaluationIsReadOnlyWhenItAnswersThisRequestAndItsScoresAreInRange() throws Exception {
        SentenceSpeechResult result = EvaluationUtils.parseResult("s1", "i1", "e1", evaluation());
        assertEquals("succeeded", result.state);
        assertEquals(0.8, result.scores.fluency, 0.0);
        assertNull(result.recoveryRemainingMillis);
        assertThrows(IllegalArgumentException.class, () -> EvaluationUtils.parseResult("s1", "i1", "e2", evaluation()));
        assertThrows(IllegalArgumentException.class, () -> EvaluationUtils.parseResult("s1", "i1", "e1", evaluation().put("pron_fluency", 1.5)));
        assertThrows(IllegalArgumentException.class, () -> EvaluationUtils.parseResult("s1", "i1", "e1", evaluation().put("status", "failed")));
        assertThrows(IllegalArgumentException.class, () -> EvaluationUtils.parseResult("s1", "i1", "e1", evaluation().put("status", "done")));
    }

    @Test
    public void timeLeftNeverWrapsOrGoesNegative() {
        assertEquals(0L, EvaluationUtils.saturatingSubtract(5000L, 5000L));
        assertEquals(0L, EvaluationUtils.saturatingSubtract(1000L, 5000L));
        assertEquals(Long.MAX_VALUE, EvaluationUtils.saturatingSubtract(Long.MAX_VALUE, -1L));
        assertEquals(3000L, EvaluationUtils.computeTimeoutMillis(true, 3, 10000L, 2000L));
        assertEquals(1000L, EvaluationUtils.computeTimeoutMillis(true, 30, 10000L, 9000L));
        assertEquals(8000L, EvaluationUtils.computeTimeoutMillis(false, 30, 10000L, 2000L));
    }

    @Test
    public void eachPlaceOffersTheRightLetterAndOneOther() {
        assertEquals(List.of('c', 'a'), new ArrayList<>(EvaluationUtils.buildCharPair('c', 0, "cat")));
        assertEquals(List.of('b', 'a'), new ArrayList<>(EvaluationUtils.buildCharPair('a', 1, "aaa")));
    }
}
