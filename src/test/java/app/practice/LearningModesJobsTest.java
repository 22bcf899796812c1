package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.feihai.manfen.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

// The learning modes a downloaded course's outline starts from MainActivity against the local backend.
@RunWith(RobolectricTestRunner.class)
public class LearningModesJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private View root;

    private String texts() {
        StringBuilder out = new StringBuilder();
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && view.isShown()) out.append(view.hasOnClickListeners() || (view.getParent() instanceof View && ((View) view.getParent()).hasOnClickListeners()) ? "*" : "").append(((TextView) view).getText()).append(" | ");
        }
        return out.toString();
    }

    // The paused frames some cases use are process-wide: the next case starts with them running again.
    @org.junit.After
    public void resumeFrames() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
    }

    private void openCourse() throws Exception {
        download();
        clickable(root, "七年级英语上册（人教版）").performClick();
        await(() -> shows(root, "第1课时"));
    }

    private void download() throws Exception {
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
        signIn(root, "13800000000", "manfen123");
        await(() -> clickable(root, "学习") != null);
        awaitHomeLoad(activity);
        ComposedViews.downloadTheFirstCourse(root);
    }

    private AssessmentViewModel model() {
        return new androidx.lifecycle.z0_2(((androidx.activity.ComponentActivity) root.getContext()).getViewModelStore(), null, null).get(AssessmentViewModel.class);
    }

    // The 拼写 tab's chapter start, past the login's review (nothing to review): the spelling round's first question. Each
    // sound plays for 300 ms of the looper's clock: a word's feedback moves on by itself once its sound has played.
    private void openSpelling() throws Exception {
        Device.playsFor(300);
        openCourse();
        clickable(root, "✎ 拼写").performClick();
        await(() -> shows(root, "拼写 学习进度"));
        clickable(root, "测前").performClick();
        await(() -> clickable(root, "开始测试") != null);
        clickable(root, "开始测试").performClick();
        await(() -> clickable(root, "提交答案") != null);
    }

    // With device rounds off: on the 拼写 tab the chapter's start (once past the login's review) opens the spelling
    // round under its chapter's header at the chapter's first word's meaning, its first letter given; the rest is typed on
    // the English keys (使用系统键盘 switches to the system keyboard and back), and the word is graded on the server:
    // 拼写正确, then 下一个.
    @Test
    public void theSpellingTabsStartOpensTheSpellingRoundAndGradesTheTypedWord() throws Exception {
        backend.server().disableDeviceRounds();
        openSpelling();
        assertTrue(texts(), shows(root, "Unit 1 My name's Gina.") && shows(root, "第1课时") && shows(root, "名字；名称")
                && clickable(root, "换成英音") != null && answerField().getText().toString().equals("n"));
        assertTrue(model().currentOutcome() instanceof ActiveState);
        clickable(root, "使用系统键盘").performClick();
        await(() -> clickable(root, "使用英文按键") != null);
        assertTrue(texts(), clickable(root, "q") == null);
        clickable(root, "使用英文按键").performClick();
        await(() -> clickable(root, "q") != null);
        for (String key : new String[]{"a", "m", "e"}) {
            clickable(root, key).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(texts(), answerField().getText().toString().equals("name"));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "提交答案").performClick();
        awaitFrames(() -> shows(root, "拼写正确"));
        assertTrue(texts(), shows(root, "拼写正确") && clickable(root, "下一个") != null);
    }

    // With device rounds (the server's default): the spelling round is the device's, at the word it drew. A wrong
    // spelling on the English keys is the round's answer event judged wrong, and the spelling page's feedback shows the
    // word and the spelling given (再记一遍这个词); each word then spelt is judged right (拼写正确) till the round ends.
    // Once the sync lands (下一课时), the 拼写 tab's progress counts the four words spelt: 4/12 · 33%.
    @Test
    public void onTheDeviceTheSpellingRoundRecordsTheTypedWord() throws Exception {
        openSpelling();
        backend.validateNetwork(root.getContext());
        ActiveState round = (ActiveState) model().currentOutcome();
        String word = app.learning2.AudioResolver.currentQuestionItem(round.payload).word;
        assertTrue(texts(), round.payload.deviceRoundId != null && answerField().getText().toString().equals(word.substring(0, 1)));
        for (char key : (word.substring(1) + "x").toCharArray()) {
            clickable(root, String.valueOf(key)).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "提交答案").performClick();
        awaitFrames(() -> shows(root, "再记一遍这个词"));
        assertTrue(texts(), shows(root, "你的拼写：" + word + "x") && deviceAnswers(round).equals("[false]"));
        while (clickable(root, "下一个") != null) {
            clickable(root, "下一个").performClick();
            awaitFrames(() -> clickable(root, "提交答案") != null || model().currentOutcome() instanceof Complete);
            if (model().currentOutcome() instanceof Complete) break;
            answerField().setText(app.learning2.AudioResolver.currentQuestionItem(((ActiveState) model().currentOutcome()).payload).word);
            clickable(root, "提交答案").performClick();
            awaitFrames(() -> shows(root, "拼写正确") || model().currentOutcome() instanceof Complete);
        }
        awaitFrames(() -> clickable(root, "下一课时") != null);
        clickable(root, "返回课时").performClick();
        awaitFrames(() -> shows(root, "拼写 学习进度：4/12 · 33%"));
        assertTrue(texts(), shows(root, "拼写 学习进度：4/12 · 33%"));
    }

    // The local_correct of each answer event the device recorded for the round.
    private String deviceAnswers(ActiveState round) throws Exception {
        List<Boolean> answers = new ArrayList<>();
        try (android.database.Cursor events = model().database.getReadableDatabase().rawQuery(
                "SELECT payload FROM device_learning_round_events WHERE round_id=? ORDER BY ordinal", new String[]{round.payload.deviceRoundId})) {
            while (events.moveToNext()) answers.add(new org.json.JSONObject(events.getString(0)).getBoolean("local_correct"));
        }
        return answers.toString();
    }

    private android.widget.EditText answerField() {
        for (View view : views(root, new ArrayList<>())) if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        return null;
    }

    // The outline's ⋯ offers 整套播放 with the whole set's repeat count; with no word learned yet it says so.
    @Test
    public void autoPlayAsksTheRepeatCountAndSaysWhenNoWordIsLearned() throws Exception {
        openCourse();
        clickable(root, "⋯").performClick();
        await(() -> clickable(root, "整套播放") != null);
        clickable(root, "整套播放").performClick();
        await(() -> clickable(root, "重复2次") != null);
        assertTrue(texts(), shows(root, "请选择整套单词的重复播放次数") && clickable(root, "重复5次") != null);
        clickable(root, "重复2次").performClick();
        await(() -> shows(root, "暂无可自动播放的已学单词"));
        assertTrue(texts(), shows(root, "暂无可自动播放的已学单词") && !shows(root, "请选择整套单词的重复播放次数"));
    }

    // The words the student learned (as the server holds them) come with the course's package; 整套播放 at
    // 重复2次 plays them, each from the installed course's audio, in course order, two rounds, to 播放完成.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    public void autoPlayPlaysTheLearnedWords() throws Exception {
        Device.playsFor(300);
        long due = System.currentTimeMillis() + 86_400_000L;
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j01", 60, 2, 2, due);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j03", 60, 2, 2, due);
        openCourse();
        clickable(root, "⋯").performClick();
        await(() -> clickable(root, "整套播放") != null);
        clickable(root, "整套播放").performClick();
        await(() -> clickable(root, "重复2次") != null);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "重复2次").performClick();
        java.util.LinkedHashSet<String> seen = new java.util.LinkedHashSet<>();
        awaitFrames(() -> {
            for (String word : new String[]{"name", "nice", "meet", "friend"}) if (shows(root, word)) seen.add(word + "@" + (shows(root, "第 1/2 轮") ? 1 : shows(root, "第 2/2 轮") ? 2 : 0));
            return shows(root, "播放完成");
        });
        assertTrue(seen + " " + texts(), seen.toString().equals("[name@1, meet@1, name@2, meet@2]")
                && shows(root, "已完成全部已学单词播放") && clickable(root, "继续") != null && !shows(root, "本词语音暂不可用"));
    }

    // A chapter's 模拟测试 before its new words are learned: the server keeps the simulation closed and the
    // outline stays, its lock line shown.
    @Test
    public void theSimulationTestStaysLockedUntilTheChapterIsLearned() throws Exception {
        openCourse();
        clickable(root, "模拟测试").performClick();
        await(() -> model().startingEntryId == null);
        assertTrue(texts(), shows(root, "学完本课时后解锁模拟") && !(model().currentOutcome() instanceof ActiveState));
    }

    // The open pretest answered wrong word by word (another word's meaning), so all four words are new; its completion's
    // 继续学习 offers them.
    private void answerThePretestWrong() throws InterruptedException {
        answerTheTest(0, "测试完成");
        clickable(root, "继续学习").performClick();
        awaitFrames(() -> shows(root, "开始学习新单词") && clickable(root, "开始学习") != null);
    }

    // The open test's first words answered in time with their meaning, the rest with another offered meaning, each once
    // its choices open (the word's pronunciation played), to its completion, titled as given.
    private void answerTheTest(int right, String completion) throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            int done = i;
            awaitFrames(() -> shows(root, "已完成 " + done + " / 4") && shows(root, "9秒"));
            String meaning = app.learning2.AudioResolver.currentQuestionItem(((ActiveState) model().currentOutcome()).payload).meaning;
            pick(i < right ? meaning : another(meaning));
        }
        awaitFrames(() -> shows(root, completion));
    }

    // The first offered choice that does not hold the given meaning.
    private String another(String meaning) {
        for (View view : views(root, new ArrayList<>())) {
            String text = view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : "";
            if (text.matches("[A-D]  .*") && !text.contains(meaning)) return text;
        }
        return null;
    }

    // The offered choice holding the given text, picked once it opens.
    private void pick(String text) throws InterruptedException {
        awaitFrames(() -> option(root, text) != null && option(root, text).isEnabled());
        option(root, text).performClick();
    }

    // Past the login's review and the chapter's pretest, the chapter's start opens the new words round at its
    // first word, its picture and pronunciation taken from the installed course's archive; each answer goes to the
    // server as the session's answer event and the round moves on, step by step (its progress line counts the round's
    // eight steps, each word seen then its meaning chosen), to its completion.
    // With device rounds off: the server runs the rounds.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    public void theChaptersStartAfterThePretestOpensTheNewWordsRoundAnsweredToItsEnd() throws Exception {
        backend.server().disableDeviceRounds();
        Device.playsFor(300);
        openCourse();
        clickable(root, "测前").performClick();
        await(() -> clickable(root, "开始测试") != null);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始测试").performClick();
        answerThePretestWrong();
        clickable(root, "开始学习").performClick();
        awaitFrames(() -> shows(root, "新词学习") && clickable(root, "会") != null && !shows(root, "插图加载中"));
        assertTrue(texts(), shows(root, "已完成 0 / 8") && shows(root, "name") && clickable(root, "不会") != null
                && !shows(root, "插图加载中") && !shows(root, "暂不能作答"));
        // the word's two plays (the second through the chained player) reveal its meaning, its lesson's sentence, and open
        // the answer
        awaitFrames(() -> clickable(root, "会").isEnabled());
        assertTrue(texts(), shows(root, "中文释义") && shows(root, "My name's Gina. Nice to meet you!") && !shows(root, "暂不能作答")
                && clickable(root, "不会").isEnabled());
        // each word seen is answered 会 (its two plays first), then each word's meaning is chosen once its choices open,
        // the last word's wrong; the server records every answer and the round moves on word by word to its completion
        String[][] words = {{"name", "名字；名称"}, {"nice", "令人愉快的；宜人的"}, {"meet", "遇见；相识"}, {"friend", "朋友"}};
        long started = System.currentTimeMillis();
        for (int i = 0; i < words.length; i++) {
            String word = words[i][0];
            int done = i;
            awaitFrames(() -> shows(root, "已完成 " + done + " / 8") && shows(root, word) && clickable(root, "会").isEnabled());
            assertTrue(texts(), shows(root, "已完成 " + done + " / 8") && shows(root, word) && shows(root, words[i][1]));
            clickable(root, "会").performClick();
        }
        for (int i = 0; i < words.length; i++) {
            String word = words[i][0];
            int answered = words.length + i;
            awaitFrames(() -> model().currentOutcome() instanceof ActiveState && ((ActiveState) model().currentOutcome()).payload.answeredCount == answered
                    && shows(root, "选择正确的释义") && shows(root, word));
            assertTrue(texts(), shows(root, "选择正确的释义") && shows(root, word) && shows(root, "已完成 " + answered + " / 8"));
            pick(i < 3 ? words[i][1] : another(words[i][1]));
        }
        awaitFrames(() -> shows(root, "本轮学习完成"));
        assertTrue(texts(), shows(root, "本轮学习完成") && model().currentOutcome() instanceof Complete);
        // the server holds each word as learned: met twice, due again later; the first three known both times (8 points
        // each), the last missed at its meaning (none)
        for (int i = 1; i <= 4; i++) {
            long[] memory = backend.server().learnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j0" + i);
            assertTrue("word " + i, memory != null && memory[1] == 2 && memory[2] > started && memory[0] == (i < 4 ? 16 : 0));
        }
        // 复习薄弱词 needs the device's memory of the words, which this server does not send: it says so
        clickable(root, "复习薄弱词").performClick();
        awaitFrames(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null
                && org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("暂不能开始指定词汇复习"));
        assertTrue(texts(), model().currentOutcome() instanceof Complete && !model().isBusy());
        // the outline follows: the lesson's four words learned, its review and simulation open, its
        // posttest offered next; 整套播放 plays the words now learned
        clickable(root, "继续学习").performClick();
        awaitFrames(() -> shows(root, "开始学后测试") && shows(root, "条目4 · 已学4 · 剩余0"));
        assertTrue(texts(), shows(root, "新词已学完") && clickable(root, "复习") != null && shows(root, "本课时已学完")
                && clickable(root, "模拟测试").isEnabled());
        clickable(root, "稍后测试").performClick();
        clickable(root, "⋯").performClick();
        awaitFrames(() -> clickable(root, "整套播放") != null);
        clickable(root, "整套播放").performClick();
        awaitFrames(() -> clickable(root, "重复2次") != null);
        clickable(root, "重复2次").performClick();
        java.util.LinkedHashSet<String> seen = new java.util.LinkedHashSet<>();
        awaitFrames(() -> {
            for (String[] word : words) if (shows(root, word[0]) && shows(root, "第 1/2 轮")) seen.add(word[0]);
            return shows(root, "播放完成");
        });
        assertTrue(seen + " " + texts(), seen.toString().equals("[name, nice, meet, friend]") && !shows(root, "暂无可自动播放的已学单词"));
    }

    // With device rounds (the server's default: the course package carries the student's device memory):
    // the chapter's pretest is a device round, the gate the device puts before new words (课时学前测试 over the chapter's
    // meanings); each meaning chosen is recorded on the device as the round's answer event, through the last to the
    // completion, which counts them (1 right of 4: 3 待加强, 25%, 复习薄弱词 offered), and on to the chapter's three new
    // words, the device's round too: each word shown is the word its 认识 is recorded for, to the round's end, which the
    // sync pass sends; once it lands, the completion counts the round's three words at 100%, no longer offering 重新同步.
    // The outline then counts the four words learned and opens their review and the simulation, whose
    // completion at 1 right of 4 scores 25; its 复习薄弱词 starts the review of the words now weak.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    public void withDeviceRoundsThePretestIsAnsweredOnTheDevice() throws Exception {
        Device.playsFor(300);
        openCourse();
        backend.validateNetwork(root.getContext());
        clickable(root, "测前").performClick();
        await(() -> clickable(root, "开始测试") != null);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始测试").performClick();
        awaitFrames(() -> model().currentOutcome() instanceof ActiveState && shows(root, "课时学前测试") && shows(root, "已完成 0 / 4"));
        ActiveState round = (ActiveState) model().currentOutcome();
        assertTrue(texts(), round.kind == LaunchMode.Gate && round.payload.deviceRoundId != null);
        answerTheTest(1, "学前测试已完成");
        assertTrue(texts(), texts().contains("| 1 | 已掌握 | 3 | 待加强 | 25% | 正确率") && clickable(root, "复习薄弱词") != null);
        clickable(root, "继续学习").performClick();
        awaitFrames(() -> shows(root, "剩余3词待完成") && clickable(root, "继续学习") != null);
        assertTrue(texts(), recordedWords(round.payload.deviceRoundId).size() == 4);
        clickable(root, "继续学习").performClick();
        awaitFrames(() -> model().currentOutcome() instanceof ActiveState && shows(root, "新词学习"));
        String roundId = ((ActiveState) model().currentOutcome()).payload.deviceRoundId;
        assertTrue(texts(), roundId != null && shows(root, "已完成 1 / 4"));
        // each answer is recorded for the word the card shows; the header counts the pretest's learned word with the round's
        List<String> shown = new ArrayList<>();
        boolean threeBeforeTheLast = false;
        for (int step = 0; step < 60 && model().currentOutcome() instanceof ActiveState; step++) {
            int answered = ((ActiveState) model().currentOutcome()).payload.answeredCount;
            awaitFrames(() -> shows(root, "本轮已练 " + (answered + 1) + " 次") && clickable(root, "认识") != null && clickable(root, "认识").isEnabled());
            shown.add(shownWord());
            threeBeforeTheLast = shows(root, "已完成 3 / 4");
            clickable(root, "认识").performClick();
            awaitFrames(() -> !(model().currentOutcome() instanceof ActiveState) || ((ActiveState) model().currentOutcome()).payload.answeredCount != answered);
        }
        assertTrue(shown + " " + recordedWords(roundId), shown.equals(recordedWords(roundId)) && threeBeforeTheLast);
        await(() -> backend.server().learnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j04") != null);
        awaitFrames(() -> shows(root, "完成词汇") && !shows(root, "重新同步"));
        assertTrue(texts(), texts().contains("| 3 | 完成词汇") && shows(root, "100%") && !shows(root, "重新同步"));
        clickable(root, "继续学习").performClick();
        awaitFrames(() -> shows(root, "条目4 · 已学4 · 剩余0"));
        assertTrue(texts(), model().currentOutcome() instanceof CourseOutline && shows(root, "本课时已学完") && clickable(root, "复习") != null
                && clickable(root, "模拟测试").isEnabled());
        clickable(root, "模拟测试").performClick();
        answerTheTest(1, "课程测评已完成");
        assertTrue(texts(), texts().contains("| 25 | 得分 | 1 | 正确 | 3 | 错误") && clickable(root, "复习薄弱词") != null);
        clickable(root, "复习薄弱词").performClick();
        awaitFrames(() -> model().currentOutcome() instanceof ActiveState && shows(root, "本次指定复习"));
        assertTrue(texts(), ((ActiveState) model().currentOutcome()).target.selectedReview != null && shows(root, "认读复习"));
    }

    // From a device pretest's completion: 复习薄弱词 reviews the three words its answers got wrong (a pretest leaves
    // the device's memory of the words as it was).
    @Test
    public void aDevicePretestsWeakWordsOpenAsTheSelectedReview() throws Exception {
        openCourse();
        clickable(root, "测前").performClick();
        await(() -> clickable(root, "开始测试") != null);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始测试").performClick();
        awaitFrames(() -> model().currentOutcome() instanceof ActiveState && shows(root, "已完成 0 / 4"));
        answerTheTest(1, "学前测试已完成");
        clickable(root, "复习薄弱词").performClick();
        awaitFrames(() -> model().currentOutcome() instanceof ActiveState && shows(root, "本次指定复习"));
        SelectedWordReview review = ((ActiveState) model().currentOutcome()).target.selectedReview;
        assertTrue(texts(), ((SelectedReviewGroup) review.groups.get(0)).wordIds.size() == 3);
    }

    // The words a device round's answers were recorded for, in order.
    private List<String> recordedWords(String roundId) throws org.json.JSONException {
        List<String> words = new ArrayList<>();
        try (android.database.Cursor events = model().database.getReadableDatabase().rawQuery(
                "SELECT payload FROM device_learning_round_events WHERE round_id=? ORDER BY ordinal", new String[]{roundId})) {
            while (events.moveToNext()) words.add(LEXEMES.get(new org.json.JSONObject(events.getString(0)).getString("course_word_id")));
        }
        return words;
    }

    private static final java.util.Map<String, String> LEXEMES = java.util.Map.of("01jf3r0a0b0c0d0e0f0g0h0j01", "name",
            "01jf3r0a0b0c0d0e0f0g0h0j02", "nice", "01jf3r0a0b0c0d0e0f0g0h0j03", "meet", "01jf3r0a0b0c0d0e0f0g0h0j04", "friend");

    // The lesson's word shown as a text of its own.
    private String shownWord() {
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && view.isShown() && LEXEMES.containsValue(((TextView) view).getText().toString())) return ((TextView) view).getText().toString();
        }
        return null;
    }

    // The dictation's offered letters, column by column.
    private List<TextView> offeredLetters() {
        List<TextView> letters = new ArrayList<>();
        for (View view : views(root, new ArrayList<>())) {
            if (view instanceof TextView && ((TextView) view).getText().length() == 1 && Character.isLetter(((TextView) view).getText().charAt(0))) letters.add((TextView) view);
        }
        return letters;
    }

    // 首页 → 课程测试 → a lesson (its ✓ once a frame has recomposed the page) → 听音默写 goes through the login's review
    // first (the server has nothing to review) and opens the dictation round, at its first word.
    private void openDictation() throws Exception {
        Device.playsFor(300);
        download();
        clickable(root, "首页").performClick();
        await(() -> clickable(root, "课程测试") != null);
        clickable(root, "课程测试").performClick();
        await(() -> shows(root, "选择测试方式"));
        clickable(root, "Unit 1 My name's Gina.").performClick();
        await(() -> shows(root, "✓"));
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "听音默写").performClick();
        awaitFrames(() -> shows(root, "听写训练") && shows(root, "已完成 0 / 4") && shows(root, "____"));
    }

    // The offered letters of the word picked, column by column.
    private void pickLetters(String word) {
        for (int i = 0; i < word.length(); i++) {
            String letter = word.substring(i, i + 1);
            View key = offeredLetters().get(offeredLetters().get(2 * i).getText().toString().equals(letter) ? 2 * i : 2 * i + 1);
            while (!key.hasOnClickListeners()) key = (View) key.getParent();
            key.performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    // With device rounds off: the dictation round from the course tests page. Each place of the heard word offers its
    // right letter and a decoy; the word picked letter by letter (a decoy is accepted too) and sent, the round moves on to
    // the next word; 不会 gives a word up.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    public void dictationFromTheCourseTestsPageOpensTheDictationRound() throws Exception {
        backend.server().disableDeviceRounds();
        openDictation();
        assertTrue(texts(), clickable(root, "不会") != null && clickable(root, "清空") != null && clickable(root, "提交") == null);
        // one column a place: the right letter and a decoy, in either order; the word's letters are picked
        String[] word = {"n", "a", "m", "e"};
        List<TextView> offered = offeredLetters();
        assertTrue(texts(), offered.size() == 8);
        for (int i = 0; i < word.length; i++) {
            String first = offered.get(2 * i).getText().toString();
            String second = offered.get(2 * i + 1).getText().toString();
            assertTrue(texts(), (first.equals(word[i]) || second.equals(word[i])) && !first.equals(second));
        }
        pickLetters("name");
        awaitFrames(() -> shows(root, "name") && clickable(root, "提交答案").isEnabled());
        clickable(root, "提交答案").performClick();
        awaitFrames(() -> shows(root, "已完成 1 / 4"));
        assertTrue(texts(), shows(root, "已完成 1 / 4") && shows(root, "令人愉快的；宜人的") && shows(root, "____"));
    }

    // With device rounds (the server's default): the dictation round is the device's, at the word it drew; its
    // letters picked and sent, the answer is the round's event, judged right, and the round moves on to its next word.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    public void onTheDeviceTheDictationRoundRecordsThePickedWord() throws Exception {
        openDictation();
        ActiveState round = (ActiveState) model().currentOutcome();
        String word = app.learning2.AudioResolver.currentQuestionItem(round.payload).word;
        assertTrue(texts(), round.payload.deviceRoundId != null && offeredLetters().size() == 2 * word.length());
        pickLetters(word);
        awaitFrames(() -> clickable(root, "提交答案").isEnabled());
        clickable(root, "提交答案").performClick();
        awaitFrames(() -> shows(root, "已完成 1 / 4"));
        assertTrue(texts(), deviceAnswers(round).equals("[true]") && shows(root, "____"));
        // 语境填空: a word that the lesson's linked sentence holds as a whole word is asked as that sentence's blank
        model().closeLearning();
        awaitFrames(() -> clickable(root, "语境填空") != null);
        clickable(root, "Unit 1 My name's Gina.").performClick();
        awaitFrames(() -> shows(root, "✓"));
        clickable(root, "语境填空").performClick();
        awaitFrames(() -> model().currentOutcome() instanceof ActiveState && clickable(root, "提交答案") != null);
        for (int i = 0; i < 3 && !clozeWord().equals("meet"); i++) {
            int answered = ((ActiveState) model().currentOutcome()).payload.answeredCount;
            answerField().setText(clozeWord());
            awaitFrames(() -> clickable(root, "提交答案").isEnabled());
            clickable(root, "提交答案").performClick();
            // the round moves on before a frame shows it (till then the sent word stays, its button a spinner): the next
            // word's page, its answer still empty
            awaitFrames(() -> ((ActiveState) model().currentOutcome()).payload.answeredCount > answered && shows(root, "本轮已练 " + (answered + 2) + " 次")
                    && clickable(root, "提交答案") != null && !clickable(root, "提交答案").isEnabled());
        }
        awaitFrames(() -> shows(root, "遇见；相识"));
        assertTrue(texts(), shows(root, "My name's Gina. Nice to ____ you!"));
    }

    private String clozeWord() {
        return app.learning2.AudioResolver.currentQuestionItem(((ActiveState) model().currentOutcome()).payload).word;
    }
}
