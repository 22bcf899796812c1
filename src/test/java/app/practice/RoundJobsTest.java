package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.lifecycle.ViewModelStore;

import app.learning2.CachedChapter;
import app.learning2.CachedCourseManifest;
import app.learning2.CourseSummary;
import app.learning2.MemoryCounts;

import com.feihai.manfen.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The learning rounds' way in: the signed-in app shows the learning area (a course outline, a round, its result)
// over the tabs while the model holds one, and the tabs again once it is closed.
@RunWith(RobolectricTestRunner.class)
public class RoundJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private View root;

    // The paused frames some cases use are process-wide: the next case starts with them running again.
    @org.junit.After
    public void resumeFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    private AssessmentViewModel signIn() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        logIn();
        await(() -> clickable(root, "确认") != null);
        for (View view : views(root, new ArrayList<>())) if (view instanceof CompoundButton) view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickable(root, "确认").performClick();
        await(() -> clickable(root, "学习") != null);
        ViewModelStore store = activity.getViewModelStore();
        for (String key : store.keys()) {
            if (store.get(key) instanceof AssessmentViewModel) return (AssessmentViewModel) store.get(key);
        }
        throw new AssertionError("no AssessmentViewModel");
    }

    // The student's phone and password on the login form, then 登录.
    private void logIn() throws Exception {
        fillLoginForm(root, "13800000000", "manfen123");
    }

    private String texts() {
        StringBuilder out = new StringBuilder();
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append(" | ");
        }
        return out.toString();
    }

    @Test
    public void aCourseOutlineStandsOverTheTabsUntilTheLearningAreaCloses() throws Exception {
        AssessmentViewModel viewModel = signIn();
        CourseSummary course = (CourseSummary) ((ReadyState2) viewModel.currentState()).bootstrap.courses.get(0);
        CachedChapter chapter = new CachedChapter("ch-1", "Unit 1 Hello", 1, 0, false, false, false, new ArrayList<>(),
                new MemoryCounts(), "Unit 1 Hello", 1, "Lesson 1", 1, Collections.emptyMap(), false, Collections.emptySet(), false);
        ArrayList<Object> chapters = new ArrayList<>();
        chapters.add(chapter);
        CachedCourseManifest manifest = new CachedCourseManifest(course.authorizationId, course.courseId, course.title, "hash", chapters,
                null, null, 1, 1, 1, course.packagePublicationId, null, null, null, null, null, false, 8224 | 16384 | 32768 | 65536);

        viewModel.setOutcome(new CourseOutline(course, manifest, null, null));
        await(() -> shows(root, "课程详情"));
        assertTrue(texts(), shows(root, "课程详情") && shows(root, "Lesson 1") && clickable(root, "测前") != null);
        assertFalse(shows(root, "有效期至"));

        viewModel.closeLearning();
        await(() -> shows(root, "有效期至"));
        assertTrue(shows(root, "有效期至"));
    }

    // The clickable view around the first text that contains the given text, or null.
    private View optionFor(String text) {
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
                View target = view;
                while (target != null && !target.isClickable()) target = target.getParent() instanceof View ? (View) target.getParent() : null;
                if (target != null) return target;
            }
        }
        return null;
    }

    // The clickable view around the first text that contains the given text (an option reads "A  <meaning>").
    private void clickContaining(String text) {
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) {
                View target = view;
                while (target != null && !target.isClickable()) target = target.getParent() instanceof View ? (View) target.getParent() : null;
                if (target != null) {
                    target.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    // The course installed as the course card's download does it (request, confirm), then opened from its card.
    private void installAndOpen(AssessmentViewModel viewModel) throws Exception {
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        CourseSummary course = null;
        for (Object item : (List<?>) ((ReadyState2) viewModel.state()).bootstrap.courses) {
            if (((CourseSummary) item).title.equals("七年级英语上册")) course = (CourseSummary) item;
        }
        viewModel.requestCourseDownload(course);
        await(() -> viewModel.downloadPlanState.getValue() != null);
        viewModel.confirmCourseDownload();
        String courseId = course.id;
        await(() -> viewModel.downloadStates().get(courseId) != null
                && viewModel.downloadStates().get(courseId).status == app.learning2.EntryStatus.Complete);
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "七年级英语上册（人教版）") != null);
        clickable(root, "七年级英语上册（人教版）").performClick();
        await(() -> shows(root, "课程详情"));
    }

    // The first chapter start of a login goes through the once-per-login review; the server has no
    // learned words to review yet, so the start goes on to the chapter's pretest, the gate the server puts before new
    // words, at its first word; a meaning chosen in time moves it to the next word, through the last, to the completion;
    // from there on to the new words of the one word not known, the three known ones counted learned in the outline.
    // With device rounds off: the server runs the rounds.
    @Test
    public void aChapterStartGoesThroughTheLoginReviewThenThePretestToItsCompletion() throws Exception {
        backend.server().disableDeviceRounds();
        AssessmentViewModel viewModel = signIn();
        installAndOpen(viewModel);
        clickable(root, "测前").performClick();
        await(() -> clickable(root, "开始测试") != null);

        // the answer countdown runs on frames: here they come as the test's clock moves, so the student answers in time
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始测试").performClick();
        awaitFrames(() -> shows(root, "已完成 0 / 4"));
        assertTrue(texts(), viewModel.currentOutcome() instanceof ActiveState && viewModel.loginReviewOffered.contains("1001"));
        assertTrue(texts(), shows(root, "课时学前测试") && shows(root, "/neɪm/") && shows(root, "名字；名称"));

        // each chosen meaning is judged against the word's meaning and the gate moves on to the next word; after the
        // last (answered with another word's meaning) the completion shows
        String[][] words = {{"name", "名字；名称"}, {"nice", "令人愉快的；宜人的"}, {"meet", "遇见；相识"}, {"friend", "名字；名称"}};
        for (int i = 0; i < words.length; i++) {
            int done = i;
            awaitFrames(() -> shows(root, "已完成 " + done + " / 4") && shows(root, "9秒"));
            assertTrue(texts(), shows(root, "已完成 " + done + " / 4") && shows(root, words[i][0]));
            clickContaining(words[i][1]);
        }
        awaitFrames(() -> shows(root, "测试完成"));
        assertTrue(texts(), shows(root, "测试完成") && shows(root, "75%"));
        // With 学习成果音效 on, the completion plays the tones its result names (gentle_encouragement: a word missed)
        awaitFrames(() -> org.robolectric.shadows.ShadowToneGenerator.getPlayedTones().size() == 2);
        assertTrue(playedTones().toString(), playedTones().equals(java.util.Arrays.asList(android.media.ToneGenerator.TONE_PROP_PROMPT,
                android.media.ToneGenerator.TONE_PROP_ACK)));

        // the completed pretest leads on to the chapter's new words, the one not known left to learn
        clickable(root, "继续学习").performClick();
        awaitFrames(() -> shows(root, "剩余1词待完成"));
        assertTrue(texts(), viewModel.currentOutcome() instanceof CourseOutline && shows(root, "继续学习新单词")
                && shows(root, "条目4 · 已学3 · 剩余1") && shows(root, "剩余1词待完成"));
    }

    // The once-per-login review: words the student learned earlier (seeded), three of them due, one not yet;
    // the login's first chapter start offers the due ones first ("待复习 3 词 · 本次登录仅出现一次"), and so does the next
    // login's; 开始复习 opens them as the login's review round, and leaving it asks to finish today's review first.
    @Test
    public void theLoginsFirstChapterStartOffersTheDueWordsOnce() throws Exception {
        long past = System.currentTimeMillis() - 3_600_000L;
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j05", 56, 3, 1, past);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j06", 40, 2, 0, past);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j07", 64, 4, 2, past);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j08", 72, 5, 3, System.currentTimeMillis() + 86_400_000L);
        AssessmentViewModel viewModel = signIn();
        installAndOpen(viewModel);
        clickable(root, "测前").performClick();
        await(() -> clickable(root, "开始测试") != null);
        clickable(root, "开始测试").performClick();
        await(() -> shows(root, "本次登录仅出现一次"));
        assertTrue(texts(), shows(root, "待复习 3 词 · 本次登录仅出现一次") && viewModel.currentOutcome() instanceof LoginReviewPrompt);

        // a new login in the same app (安全退出, then signed in again) offers it again at its first chapter start
        viewModel.closeLearning();
        await(() -> clickable(root, "我的") != null);
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "安全退出") != null);
        clickable(root, "安全退出").performClick();
        await(() -> clickable(root, "退出登录") != null);
        clickable(root, "退出登录").performClick();
        logIn();
        await(() -> clickable(root, "学习") != null);
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "七年级英语上册（人教版）") != null);
        clickable(root, "七年级英语上册（人教版）").performClick();
        await(() -> clickable(root, "测前") != null);
        clickable(root, "测前").performClick();
        await(() -> clickable(root, "开始测试") != null);
        clickable(root, "开始测试").performClick();
        await(() -> shows(root, "本次登录仅出现一次"));
        assertTrue(texts(), shows(root, "待复习 3 词 · 本次登录仅出现一次") && viewModel.currentOutcome() instanceof LoginReviewPrompt);

        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始复习").performClick();
        awaitFrames(() -> shows(root, "已完成 0 / 3"));
        assertTrue(texts(), viewModel.currentOutcome() instanceof ActiveState && shows(root, "今日复习中"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitFrames(() -> shows(root, "先完成今日复习"));
        assertTrue(texts(), shows(root, "先完成今日复习"));
    }

    // The login review answered to its end: each due word is asked by its headword (not its id) among Chinese
    // meanings, its pronunciation played from the installed course; the right meaning chosen in time is reported known
    // and the count moves on, to the round's completion.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    public void theLoginReviewIsAnsweredWordByWord() throws Exception {
        Device.playsFor(300);
        long past = System.currentTimeMillis() - 3_600_000L;
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j05", 56, 3, 1, past);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j06", 40, 2, 0, past);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j07", 64, 4, 2, past);
        AssessmentViewModel viewModel = signIn();
        installAndOpen(viewModel);
        clickable(root, "测前").performClick();
        await(() -> clickable(root, "开始测试") != null);
        clickable(root, "开始测试").performClick();
        await(() -> shows(root, "本次登录仅出现一次"));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始复习").performClick();
        java.util.Map<String, String> meanings = new java.util.HashMap<>();
        meanings.put("sister", "姐；妹");
        meanings.put("brother", "兄；弟");
        meanings.put("family", "家；家庭");
        for (int i = 0; i < 3; i++) {
            int done = i;
            awaitFrames(() -> shows(root, "已完成 " + done + " / 3") && shows(root, "请选择正确的中文释义") && shows(root, "9秒"));
            String word = null;
            for (String each : meanings.keySet()) if (texts().contains("| " + each + " |")) word = each;
            assertTrue(texts(), word != null && !texts().contains("| 01jf3r") && !shows(root, "发音暂时无法播放") && !shows(root, "发音播放失败"));
            clickContaining(meanings.get(word));
            awaitFrames(() -> !shows(root, "已完成 " + done + " / 3"));
        }
        awaitFrames(() -> shows(root, "测试完成"));
        assertTrue(texts(), shows(root, "本轮已完成") && shows(root, "100%") && viewModel.currentOutcome() instanceof Complete);
    }

    // The daily review with device rounds (the server's default): the lesson's 复习 (开始复习) is a device round
    // over its due words, each answered right (认识, after 复习 reveals a word checked again, each answer recorded for the
    // word shown) to the round's end; the sync pass sends it and the server raises the due words' memory.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    public void theDailyReviewRunsOnTheDevice() throws Exception {
        Device.playsFor(300);
        long past = System.currentTimeMillis() - 3_600_000L;
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        for (String word : new String[]{"01", "02", "03", "04"}) {
            backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j" + word, 56, 3, 1, word.equals("01") || word.equals("03") ? past : tomorrow);
        }
        AssessmentViewModel viewModel = signIn();
        backend.validateNetwork(root.getContext());
        installAndOpen(viewModel);
        viewModel.loginReviewOffered.add("1001");
        await(() -> clickable(root, "复习") != null);
        assertTrue(texts(), shows(root, "条目4 · 已学4 · 剩余0 · 今日复习2"));
        clickable(root, "复习").performClick();
        await(() -> clickable(root, "开始复习") != null);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始复习").performClick();
        awaitFrames(() -> viewModel.currentOutcome() instanceof ActiveState && shows(root, "认读复习"));
        String roundId = ((ActiveState) viewModel.currentOutcome()).payload.deviceRoundId;
        assertTrue(texts(), roundId != null);
        List<String> shown = new ArrayList<>();
        for (int step = 0; step < 40 && viewModel.currentOutcome() instanceof ActiveState; step++) {
            int answered = ((ActiveState) viewModel.currentOutcome()).payload.answeredCount;
            awaitFrames(() -> shows(root, "本轮已练 " + (answered + 1) + " 次") && (known() != null || clickable(root, "复习") != null));
            if (known() == null) {
                clickable(root, "复习").performClick();
                awaitFrames(() -> known() != null);
            }
            shown.add(shownWord());
            known().performClick();
            awaitFrames(() -> !(viewModel.currentOutcome() instanceof ActiveState) || ((ActiveState) viewModel.currentOutcome()).payload.answeredCount != answered);
        }
        // each answer is recorded for the word the card showed
        List<String> recorded = new ArrayList<>();
        try (android.database.Cursor events = viewModel.database.getReadableDatabase().rawQuery(
                "SELECT payload FROM device_learning_round_events WHERE round_id=? ORDER BY ordinal", new String[]{roundId})) {
            while (events.moveToNext()) recorded.add(LEXEMES.get(new org.json.JSONObject(events.getString(0)).getString("course_word_id")));
        }
        assertTrue(shown + " " + recorded, shown.equals(recorded));
        await(() -> backend.server().learnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j03")[1] > 3);
        assertTrue(texts(), viewModel.currentOutcome() instanceof Complete && backend.server().learnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j01")[0] > 56);
        // The device round's completion, which names no celebration, plays the plain completion tones once
        awaitFrames(() -> org.robolectric.shadows.ShadowToneGenerator.getPlayedTones().size() == 2);
        assertTrue(playedTones().toString(), playedTones().equals(java.util.Arrays.asList(android.media.ToneGenerator.TONE_PROP_ACK,
                android.media.ToneGenerator.TONE_DTMF_8)));
    }

    // The tones played so far.
    private static List<Integer> playedTones() {
        List<Integer> tones = new ArrayList<>();
        for (org.robolectric.shadows.ShadowToneGenerator.Tone tone : org.robolectric.shadows.ShadowToneGenerator.getPlayedTones()) tones.add(tone.type());
        return tones;
    }

    private static final java.util.Map<String, String> LEXEMES = java.util.Map.of("01jf3r0a0b0c0d0e0f0g0h0j01", "name",
            "01jf3r0a0b0c0d0e0f0g0h0j02", "nice", "01jf3r0a0b0c0d0e0f0g0h0j03", "meet", "01jf3r0a0b0c0d0e0f0g0h0j04", "friend");

    // The lesson's word shown as a text of its own.
    private String shownWord() {
        for (View view : views(root, new ArrayList<>())) {
            String text = view instanceof android.widget.TextView && view.isShown() ? ((android.widget.TextView) view).getText().toString() : "";
            if (LEXEMES.containsValue(text)) return text;
        }
        return null;
    }

    // The enabled 认识 of a device round's word.
    private View known() {
        View button = clickable(root, "认识");
        return button != null && button.isEnabled() ? button : null;
    }

    // The daily review: a lesson whose words are all learned (two of the four due now, the others tomorrow)
    // shows 复习 in the outline, its review (巩固本课词汇); 开始复习 starts the lesson's review of its due words, from the
    // first due one, the progress line counting the round's two. Each is answered with its right meaning, to the
    // round's completion, which counts the round's two words done.
    // With device rounds off: the server runs the rounds.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    public void theDailyReviewAsksTheChaptersDueWords() throws Exception {
        backend.server().disableDeviceRounds();
        Device.playsFor(300);
        long past = System.currentTimeMillis() - 3_600_000L;
        long tomorrow = System.currentTimeMillis() + 86_400_000L;
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j01", 56, 3, 1, past);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j03", 40, 2, 0, past);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j02", 72, 5, 3, tomorrow);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j04", 72, 5, 3, tomorrow);
        AssessmentViewModel viewModel = signIn();
        installAndOpen(viewModel);
        app.learning2.CachedChapter chapter = (app.learning2.CachedChapter) ((CourseOutline) viewModel.currentOutcome()).$manifest.chapters.get(0);
        // the login's review was offered at its first start; the chapter's review comes straight on after it
        viewModel.loginReviewOffered.add("1001");
        await(() -> clickable(root, "复习") != null);
        assertTrue(texts(), shows(root, "条目4 · 已学4 · 剩余0 · 今日复习2") && shows(root, "本课时已学完") && clickable(root, "复习") != null);
        clickable(root, "复习").performClick();
        await(() -> clickable(root, "开始复习") != null);
        assertTrue(texts(), shows(root, "巩固本课词汇"));

        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始复习").performClick();
        awaitFrames(() -> shows(root, "已完成 0 / 2") && shows(root, "name"));
        assertTrue(texts(), viewModel.currentOutcome() instanceof ActiveState && shows(root, "认读复习") && shows(root, "名字；名称"));
        assertTrue(((ActiveState) viewModel.currentOutcome()).payload.total == 2);
        // each due word's choices open once its pronunciation has played; the right meaning chosen is known, and the
        // server raises the word's score and counts the meeting
        long started = System.currentTimeMillis();
        String[][] due = {{"name", "名字；名称", "01jf3r0a0b0c0d0e0f0g0h0j01", "56", "3"}, {"meet", "遇见；相识", "01jf3r0a0b0c0d0e0f0g0h0j03", "40", "2"}};
        for (int i = 0; i < due.length; i++) {
            String[] word = due[i];
            int done = i;
            awaitFrames(() -> shows(root, "已完成 " + done + " / 2") && shows(root, word[0]) && optionFor(word[1]) != null && optionFor(word[1]).isEnabled());
            assertTrue(texts(), shows(root, "选择正确的释义") && optionFor(word[1]).isEnabled());
            optionFor(word[1]).performClick();
        }
        awaitFrames(() -> shows(root, "本轮学习完成"));
        assertTrue(texts(), viewModel.currentOutcome() instanceof Complete && shows(root, "100%") && shows(root, "正确率")
                && texts().contains("| 2 | 完成词汇"));
        // With 学习成果音效 on (its default), the completion plays the review's celebration tones.
        awaitFrames(() -> org.robolectric.shadows.ShadowToneGenerator.getPlayedTones().size() == 3);
        assertTrue(playedTones().toString(), playedTones().equals(java.util.Arrays.asList(android.media.ToneGenerator.TONE_DTMF_4,
                android.media.ToneGenerator.TONE_DTMF_7, android.media.ToneGenerator.TONE_DTMF_8)));
        // Today's report counts the round's two words as reviewed, and its chapter.
        String token = viewModel.accessToken();
        String today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).toString();
        app.learning2.StudentLearningReport report = (app.learning2.StudentLearningReport) ((app.learning2.DailyHomeworks) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> viewModel.api.fetchStudentReport(token, null, today, today, c))).getValue();
        app.learning2.DailyLearningPoint day = (app.learning2.DailyLearningPoint) report.daily.get(0);
        assertTrue(day.reviewWords + " " + day.newWords, day.reviewWords == 2 && day.newWords == 0);
        app.learning2.ChapterLearningSummary reviewed = (app.learning2.ChapterLearningSummary) report.chapters.get(0);
        assertTrue(reviewed.chapterId + " " + reviewed.attempts, report.chapters.size() == 1 && chapter.chapterId.equals(reviewed.chapterId)
                && reviewed.sessionCount == 1 && reviewed.attempts == 2 && reviewed.accuracy == 100.0);
        for (String[] word : due) {
            long[] memory = backend.server().learnedWord("1001", word[2]);
            assertTrue(word[0] + java.util.Arrays.toString(memory), memory[0] > Long.parseLong(word[3])
                    && memory[1] == Long.parseLong(word[4]) + 1 && memory[2] > started);
        }
    }
}
