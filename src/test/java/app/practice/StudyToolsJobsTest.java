package app.practice;

import static app.practice.ComposedViews.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The study tools from the app's start: the Home tab's shortcuts, which open the course screen's pages.
@RunWith(RobolectricTestRunner.class)
public class StudyToolsJobsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private View root;
    private com.feihai.manfen.MainActivity activity;

    private void logIn() throws Exception {
        activity = Robolectric.buildActivity(com.feihai.manfen.MainActivity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
        await(() -> clickable(root, "登录") != null);
        signIn(root, "13800000000", "manfen123");
        await(() -> shows(root, "今日计划"));
        awaitHomeLoad(activity);
    }

    // The student's local test results, once the device has stored one.
    private java.util.List<app.learning2.LocalTestResult> storedResults() throws InterruptedException {
        java.util.List<app.learning2.LocalTestResult> stored = new java.util.ArrayList<>();
        await(() -> {
            stored.clear();
            stored.addAll(app.learning2.LocalTestStore.INSTANCE.loadHistory(root.getContext()));
            return !stored.isEmpty();
        });
        return stored;
    }

    private long count(String text) {
        return views(root, new java.util.ArrayList<>()).stream()
                .filter(view -> view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)).count();
    }

    // Signs in, downloads the 学习 tab's first course (as CourseJobsTest does) and goes back to the home's shortcuts.
    private void downloadFirstCourse() throws Exception {
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000);
        logIn();
        ComposedViews.downloadTheFirstCourse(root);
        clickable(root, "首页").performClick();
        await(() -> clickable(root, "课程测试") != null);
    }

    // With a course downloaded, 课程测试 shows LessonTestScreen's steps over it: the course card, the methods
    // 认读/拼写/辨音, the lessons to pick, then the dictation/cloze row and the teacher quizzes.
    @Test
    public void courseTestsPageOffersTheDownloadedCoursesMethodsAndLessons() throws Exception {
        downloadFirstCourse();
        clickable(root, "课程测试").performClick();
        await(() -> shows(root, "选择测试方式"));
        assertTrue(clickable(root, "认读") != null && clickable(root, "拼写") != null && clickable(root, "辨音") != null);
        assertTrue(clickable(root, "Unit 2 This is my sister.") != null && shows(root, "听音默写") && shows(root, "Unit 1 单词测验"));
        clickable(root, "七年级英语上册（人教版）").performClick();
        // the card opens the picker: the course listed again as a button above the steps
        await(() -> count("七年级英语上册（人教版）") == 2);
        assertTrue(count("七年级英语上册（人教版）") == 2);
    }

    // 测词汇量 over the downloaded course: 词汇量测评 共 12 题, 开始, each word's meaning picked; the vocabulary_size
    // result is stored for the student.
    @Test
    public void vocabularyTestAsksTheDownloadedWordsAndStoresTheResult() throws Exception {
        String[] pairs = {"name", "名字；名称", "nice", "令人愉快的；宜人的", "meet", "遇见；相识", "friend", "朋友", "sister", "姐；妹",
                "brother", "兄；弟", "family", "家；家庭", "photo", "照片", "pencil", "铅笔", "eraser", "橡皮", "ruler", "尺；直尺", "schoolbag", "书包"};
        java.util.Map<String, String> meanings = new java.util.HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) meanings.put(pairs[i], pairs[i + 1]);
        downloadFirstCourse();
        clickable(root, "测词汇量").performClick();
        await(() -> shows(root, "词汇量测评") && clickable(root, "开始") != null);
        assertTrue(texts(), shows(root, "共 12 题，请为每个英文词选择中文释义。"));
        clickable(root, "开始").performClick();
        for (int question = 1; question <= 12; question++) {
            String label = "第 " + question + "/12 题";
            await(() -> shows(root, label));
            String shown = null;
            for (String lexeme : meanings.keySet()) if (shows(root, lexeme)) shown = lexeme;
            assertNotNull(texts(), shown);
            clickable(root, meanings.get(shown)).performClick();
        }
        await(() -> shows(root, "答对 12/12"));
        assertTrue(texts(), shows(root, "答对 12/12"));
        java.util.List<app.learning2.LocalTestResult> stored = storedResults();
        assertEquals(1, stored.size());
        assertEquals("vocabulary_size", stored.get(0).type);
        assertEquals(12, stored.get(0).correctCount);
        assertNotNull(stored.get(0).ownerId);
    }

    // With no course downloaded, 测词汇量 is the local controlled trial over its own word list: its page builds
    // the trial's store, whose pinned deck files the app does not ship, so the trial's checks refuse it and the page says
    // it could not load; no trial can start.
    @Test
    public void localVocabularyTrialIsRefusedByItsChecks() throws Exception {
        logIn();
        clickable(root, "测词汇量").performClick();
        await(() -> shows(root, "词汇量测评") && shows(root, "加载失败"));
        assertTrue(texts(), shows(root, "加载失败") && clickable(root, "开始测评") == null
                && !new java.io.File(root.getContext().getFilesDir(), "vocabulary-broad-local-trial").exists());
    }

    // The local trial's attempt store: a first call for a new attempt whose update fails leaves the attempt new, so the
    // next call hands its update no stored attempt again instead of refusing the attempt as lost.
    @Test
    public void aFailedFirstOpenOfATrialAttemptLeavesItNew() throws Exception {
        app.broad.FileAttemptStore store = new app.broad.FileAttemptStore(java.nio.file.Files.createTempDirectory("attempts"));
        java.util.List<Object> seen = new java.util.ArrayList<>();
        functions.Callback2 failing = new functions.Callback2() {
            @Override
            public Object invoke(Object stored) {
                seen.add(stored);
                throw new IllegalStateException("update failed");
            }
        };
        for (int call = 0; call < 2; call++) {
            try {
                store.openAttempt("a-1", failing);
            } catch (IllegalStateException expected) {
                assertEquals("update failed", expected.getMessage());
            }
        }
        assertEquals(java.util.Arrays.asList(null, null), seen);
    }

    // The memo (单词本) shortcut lists the account's due words.
    @Test
    public void memoShortcutListsTheDueWords() throws Exception {
        logIn();
        clickable(root, "单词本").performClick();
        await(() -> shows(root, "pencil"));
        // the bottom bar, whose tabs don't leave a home sub-screen, is drawn only under none; 返回 brings it back
        assertTrue(shows(root, "pencil") && clickable(root, "报告") == null);
        clickable(root, "返回").performClick();
        await(() -> clickable(root, "报告") != null);
    }

    // A word learned earlier and due again is listed in the memo book (单词本) under its course, with the day's
    // count; a tap opens its detail (phonetic and meaning from the downloaded course); 复习备忘本 is offered over the due
    // words of the downloaded course.
    @Test
    public void memoBookShowsADueWordsDetail() throws Exception {
        backend.server().disableDeviceRounds();
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j01", 40, 3, 0, System.currentTimeMillis() - 60_000);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j02", 60, 3, 2, System.currentTimeMillis() + 86_400_000L);
        downloadFirstCourse();
        clickable(root, "单词本").performClick();
        await(() -> clickable(root, "复习备忘本") != null && shows(root, "name"));
        assertTrue(texts(), shows(root, "待复习词汇") && shows(root, "今日到期 2 条 · 2 个词") && !shows(root, "名字；名称"));
        assertTrue(clickable(root, "复习备忘本").isEnabled());
        // without the device's learning memory (device rounds off) the selected review is refused, and the app says why
        clickable(root, "复习备忘本").performClick();
        String refusal = "当前课程资料暂不能开始指定词汇复习，请联网更新课程资料后重试。";
        await(() -> refusal.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(refusal, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the search field (StateUpdater kind 15) narrows the list to the typed word
        android.widget.EditText search = null;
        for (View view : views(root, new java.util.ArrayList<>())) if (view instanceof android.widget.EditText) search = (android.widget.EditText) view;
        search.setText("pen");
        await(() -> !shows(root, "name"));
        assertTrue(texts(), shows(root, "pencil") && !shows(root, "name"));
        search.setText("");
        await(() -> clickable(root, "name") != null);
        clickable(root, "name").performClick();
        await(() -> shows(root, "n. 名字；名称"));
        assertTrue(texts(), shows(root, "/neɪm/") && shows(root, "七年级英语上册 / Unit 1 My name's Gina."));
    }

    // 测试备忘本 tests the due words of the downloaded courses, each word's meaning picked, and stores the student's
    // memo_test result.
    @Test
    public void memoTestAsksTheDueWordsAndStoresTheResult() throws Exception {
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j01", 40, 3, 0, System.currentTimeMillis() - 60_000);
        downloadFirstCourse();
        clickable(root, "单词本").performClick();
        await(() -> clickable(root, "测试备忘本") != null && clickable(root, "测试备忘本").isEnabled());
        clickable(root, "测试备忘本").performClick();
        String[][] answers = {{"name", "名字；名称"}, {"pencil", "铅笔"}};
        for (int i = 0; i < 2; i++) {
            String label = "第 " + (i + 1) + "/2 题";
            await(() -> shows(root, label));
            String[] answer = shows(root, "name") && !shows(root, "pencil") ? answers[0] : answers[1];
            clickable(root, answer[1]).performClick();
        }
        await(() -> shows(root, "答对 2/2"));
        assertTrue(texts(), shows(root, "备忘本测试 · 备忘本") && clickable(root, "完成") != null);
        java.util.List<app.learning2.LocalTestResult> stored = storedResults();
        assertEquals("memo_test", stored.get(0).type);
        assertEquals(2, stored.get(0).correctCount);
        clickable(root, "完成").performClick();
        await(() -> clickable(root, "复习备忘本") != null);
        assertNotNull(clickable(root, "复习备忘本"));
    }

    // With device rounds on, the course package carries the student's device learning memory, so 复习备忘本
    // starts the due words' review on the device, chapter by chapter: first a recognition round over Unit 1's one selected
    // word (a second chapter word with lapses, not due, is the round's spacer: a one-word recognition queue has nothing to
    // interleave), its picture and pronunciation from the installed course. Answered to its end on the device (each
    // answer the presented word's), the round completes, and the sync pass (the device's network validated) sends it:
    // the server applies its answers to the word's memory and the round is acknowledged.
    @Test
    @org.robolectric.annotation.Config(shadows = Device.ChainedMediaPlayer.class)
    public void memoBookReviewOpensTheDueWordsDeviceRound() throws Exception {
        Device.playsFor(300);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j01", 40, 3, 0, System.currentTimeMillis() - 60_000);
        backend.server().seedLearnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j02", 60, 3, 2, System.currentTimeMillis() + 86_400_000L);
        downloadFirstCourse();
        clickable(root, "单词本").performClick();
        await(() -> clickable(root, "复习备忘本") != null && shows(root, "name"));
        clickable(root, "复习备忘本").performClick();
        await(() -> shows(root, "认读复习") || shows(root, "当前课程资料暂不能开始指定词汇复习"));
        assertTrue(texts(), shows(root, "认读复习") && shows(root, "本次指定复习 2 词 · 第 1/2 组") && shows(root, "name")
                && !shows(root, "nice"));
        awaitFrames(() -> !shows(root, "插图加载中") && !shows(root, "…"));
        assertTrue(texts(), !shows(root, "暂无插图") && !shows(root, "暂无语音"));
        // 复习 reveals the word and its answer; 认识 is the round's first answer: the device records it as the round's
        // answer event (the device holds the round until its sync) and the round goes on to its next presentation
        clickable(root, "复习").performClick();
        awaitFrames(() -> clickable(root, "认识") != null && clickable(root, "认识").isEnabled());
        assertTrue(texts(), shows(root, "名字；名称") && clickable(root, "不会") != null && !shows(root, "暂无语音"));
        clickable(root, "认识").performClick();
        awaitFrames(() -> shows(root, "本轮已练 2 次"));
        assertTrue(texts(), shows(root, "本轮已练 2 次") && shows(root, "认读复习") && clickable(root, "复习") != null);
        AssessmentViewModel vm = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        String roundId = ((ActiveState) vm.currentOutcome()).payload.deviceRoundId;
        try (android.database.Cursor events = vm.database.getReadableDatabase().rawQuery(
                "SELECT ordinal, payload FROM device_learning_round_events WHERE round_id=?", new String[]{roundId})) {
            assertTrue(events.moveToFirst() && events.getCount() == 1 && events.getInt(0) == 1);
            org.json.JSONObject event = new org.json.JSONObject(events.getString(1));
            assertEquals("01jf3r0a0b0c0d0e0f0g0h0j01", event.getString("course_word_id"));
            assertEquals("known", event.getJSONObject("raw_answer").getString("response"));
            assertTrue(event.getBoolean("local_correct"));
        }
        backend.validateNetwork(root.getContext());
        // each next presentation answered right (认识 for a word seen, 正确 for one checked), to the round's end
        for (int step = 0; step < 30 && vm.currentOutcome() instanceof ActiveState; step++) {
            int answered = ((ActiveState) vm.currentOutcome()).payload.answeredCount;
            awaitFrames(() -> knownButton() != null || clickable(root, "复习") != null);
            if (knownButton() == null) {
                clickable(root, "复习").performClick();
                awaitFrames(() -> knownButton() != null);
            }
            knownButton().performClick();
            awaitFrames(() -> !(vm.currentOutcome() instanceof ActiveState) || ((ActiveState) vm.currentOutcome()).payload.answeredCount != answered);
        }
        awaitFrames(() -> vm.currentOutcome() instanceof Complete && roundCursors(vm, roundId)[1] == roundCursors(vm, roundId)[0]);
        assertTrue(texts(), vm.currentOutcome() instanceof Complete && shows(root, "复习已完成") && roundCursors(vm, roundId)[0] > 1
                && roundCursors(vm, roundId)[1] == roundCursors(vm, roundId)[0]);
        long[] memory = backend.server().learnedWord("1001", "01jf3r0a0b0c0d0e0f0g0h0j01");
        assertTrue(java.util.Arrays.toString(memory), memory[0] > 40 && memory[1] > 3);
    }

    // A device round's answers recorded and acknowledged by the server: its cursor and acknowledged cursor.
    private static int[] roundCursors(AssessmentViewModel vm, String roundId) {
        try (android.database.Cursor round = vm.database.getReadableDatabase().rawQuery(
                "SELECT cursor, acknowledged_cursor FROM device_learning_rounds WHERE round_id=?", new String[]{roundId})) {
            return round.moveToFirst() ? new int[]{round.getInt(0), round.getInt(1)} : new int[]{0, -1};
        }
    }

    // The enabled button that answers the presented word right.
    private View knownButton() {
        for (String label : new String[]{"认识", "正确"}) {
            View button = clickable(root, label);
            if (button != null && button.isEnabled()) return button;
        }
        return null;
    }

    // 课程词典 looks the typed word, or its course or chapter, up in the downloaded courses (the search key of its
    // field) and lists the matches.
    @Test
    public void dictionaryFindsATypedWordInTheDownloadedCourse() throws Exception {
        downloadFirstCourse();
        clickable(root, "课程词典").performClick();
        await(() -> shows(root, "课程词典") && shows(root, "请输入要查找的单词"));
        android.widget.EditText field = null;
        for (View view : views(root, new java.util.ArrayList<>())) if (view instanceof android.widget.EditText) field = (android.widget.EditText) view;
        field.setText("name");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> !shows(root, "请输入要查找的单词") && count("name") > 0);
        assertTrue(shows(root, "名字；名称") && !shows(root, "未找到相关词汇"));
        // a chapter keyword finds the chapter's words
        field.setText("gina");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> count("friend") > 0);
        assertTrue(texts(), count("meet") > 0 && count("name") > 0 && count("sister") == 0);
        field.setText("zzz");
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> shows(root, "未找到相关词汇"));
        assertTrue(shows(root, "请更换单词、课程或章节关键词。") && !shows(root, "名字；名称"));
    }

    // The chapter's pretest, a device round (the server's default), answered word by word (name right, the
    // others wrong), synced once done: the server files it as one of the student's activity records, scored from its
    // synced answers; 测试成绩 reads them (loadResults) and lists it under 学前; its card opens 测试详情 with 逐题记录,
    // each answer as it was given.
    @Test
    public void scoreHistoryListsTheDevicePretestAndOpensItsAnswers() throws Exception {
        downloadFirstCourse();
        clickable(root, "学习").performClick();
        await(() -> clickable(root, "七年级英语上册（人教版）") != null);
        clickable(root, "七年级英语上册（人教版）").performClick();
        await(() -> clickable(root, "测前") != null);
        clickable(root, "测前").performClick();
        await(() -> clickable(root, "开始测试") != null);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        clickable(root, "开始测试").performClick();
        backend.validateNetwork(root.getContext());
        java.util.Map<String, String> meanings = new java.util.HashMap<>();
        meanings.put("name", "名字；名称");
        meanings.put("meet", "遇见；相识");
        meanings.put("nice", "令人愉快的；宜人的");
        meanings.put("friend", "朋友");
        for (int i = 0; i < 4; i++) {
            int done = i;
            awaitFrames(() -> shows(root, "已完成 " + done + " / 4") && shows(root, "秒"));
            String word = meanings.keySet().stream().filter(each -> count(each) > 0).findFirst().get();
            // 3 s on the question, then name's meaning picked for name, and another word's meaning for the others, once
            // the choices open (the word's pronunciation ended)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
            String pick = null;
            for (View view : views(root, new java.util.ArrayList<>())) {
                String text = view instanceof android.widget.TextView && view.isShown() ? ((android.widget.TextView) view).getText().toString() : "";
                if (pick == null && text.matches("[A-D] .*") && text.contains(meanings.get(word)) == word.equals("name")) pick = text;
            }
            String choice = pick;
            awaitFrames(() -> option(root, choice) != null && option(root, choice).isEnabled());
            option(root, choice).performClick();
        }
        // its completion shows the round's active time, the answers' own times added up
        awaitFrames(() -> shows(root, "学前测试已完成"));
        assertTrue(texts(), shows(root, "25%") && shows(root, "本次学习 00:00:") && !shows(root, "本次学习 00:00:0"));
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        clickable(root, "返回课时").performClick();
        awaitFrames(() -> shows(root, "课程详情"));
        // back closes the pretest's dialog still over the course, then the course
        for (int i = 0; i < 3 && clickable(root, "首页") == null; i++) {
            activity.onBackPressed();
            for (int j = 0; j < 25; j++) {
                Thread.sleep(20);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        }
        clickable(root, "首页").performClick();
        await(() -> clickable(root, "测试成绩") != null);
        clickable(root, "测试成绩").performClick();
        await(() -> clickable(root, "学前") != null);
        clickable(root, "学前").performClick();
        await(() -> shows(root, "Unit 1 My name's Gina."));
        assertTrue(texts(), shows(root, "七年级英语上册 · 课时学前测试 · 第 1 次") && shows(root, "答对 1/4 · 用时 1"));
        // the search field (c0.t_2 kind 18) narrows the list to the typed words
        android.widget.EditText search = null;
        for (View view : views(root, new java.util.ArrayList<>())) if (view instanceof android.widget.EditText) search = (android.widget.EditText) view;
        search.setText("zzz");
        await(() -> !shows(root, "Unit 1 My name's Gina."));
        assertFalse(texts(), shows(root, "Unit 1 My name's Gina."));
        search.setText("Gina");
        await(() -> shows(root, "Unit 1 My name's Gina."));
        clickable(root, "Unit 1 My name's Gina.").performClick();
        await(() -> shows(root, "测试详情"));
        assertTrue(texts(), shows(root, "得分 25 · 答对 1/4") && shows(root, "逐题记录") && shows(root, "name · 已认识")
                && shows(root, "释义：名字；名称") && shows(root, "friend · 待学习"));
    }

    // The recognition self-test to its end: 课程测试 → Unit 1 → 开始认读测试: the meaning of each word picked (the last one wrong).
    private void takeTheRecognitionSelfTest() throws Exception {
        downloadFirstCourse();
        clickable(root, "课程测试").performClick();
        await(() -> clickable(root, "Unit 1 My name's Gina.") != null);
        clickable(root, "Unit 1 My name's Gina.").performClick();
        await(() -> clickable(root, "开始认读测试") != null);
        clickable(root, "开始认读测试").performClick();
        String[][] answers = {{"name", "名字；名称"}, {"nice", "令人愉快的；宜人的"}, {"meet", "遇见；相识"}, {"friend", "名字；名称"}};
        for (String[] answer : answers) {
            await(() -> shows(root, answer[0]) && clickable(root, answer[1]) != null);
            assertTrue(texts(), shows(root, answer[0]));
            clickable(root, answer[1]).performClick();
        }
        await(() -> shows(root, "答对 3/4"));
    }

    private String texts() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (View view : views(root, new java.util.ArrayList<>())) {
            if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        }
        return String.join(" | ", out);
    }

    // The self-test asks the lesson's words one by one, counts the right answers and stores the result for the
    // student (pending its upload through student/activity-records).
    @Test
    public void selfTestOnALessonIsAnsweredAndStoredForTheStudent() throws Exception {
        takeTheRecognitionSelfTest();
        assertTrue(texts(), shows(root, "答对 3/4") && clickable(root, "完成") != null);
        java.util.List<app.learning2.LocalTestResult> stored = storedResults();
        assertEquals(1, stored.size());
        app.learning2.LocalTestResult result = stored.get(0);
        assertEquals("course_recognition", result.type);
        assertEquals(3, result.correctCount);
        assertEquals(4, result.totalCount);
        assertEquals("01jf3q0a0b0c0d0e0f0g0h0j01", result.chapterId);
        assertNotNull(result.ownerId);
        assertEquals(4, result.answerDetails.size());
    }

    // The spelling self-test takes no blank answer: the field's done action (NonBlankInputHandler) passes it by
    // and 提交 waits for a word; a typed word is sent by the done action and counted.
    @Test
    public void spellingSelfTestPassesABlankAnswerBy() throws Exception {
        downloadFirstCourse();
        clickable(root, "课程测试").performClick();
        await(() -> clickable(root, "拼写") != null && clickable(root, "Unit 1 My name's Gina.") != null);
        clickable(root, "拼写").performClick();
        clickable(root, "Unit 1 My name's Gina.").performClick();
        await(() -> clickable(root, "开始拼写测试") != null);
        clickable(root, "开始拼写测试").performClick();
        await(() -> shows(root, "第 1/4 题") && clickable(root, "提交") != null);
        android.widget.EditText field = null;
        for (View view : views(root, new java.util.ArrayList<>())) if (view instanceof android.widget.EditText) field = (android.widget.EditText) view;
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(), shows(root, "第 1/4 题") && !clickable(root, "提交").isEnabled() && !shows(root, "正确答案"));
        field.setText("name");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        await(() -> shows(root, "第 2/4 题"));
        assertTrue(texts(), shows(root, "回答正确"));
    }

    // The finished self-test goes up with the manual sync (我的 → 同步): the server holds it under the result's
    // id, with its type and counts, the student's outbox is empty and the local history reads it as synced.
    @Test
    public void selfTestResultReachesTheServerThroughTheManualSync() throws Exception {
        takeTheRecognitionSelfTest();
        clickable(root, "完成").performClick();
        AssessmentViewModel viewModel = new androidx.lifecycle.z0_2(activity.getViewModelStore(), null, null).get(AssessmentViewModel.class);
        String owner = viewModel.currentUserId();
        await(() -> !app.learning2.LocalTestStore.INSTANCE.loadHistory(root.getContext()).isEmpty() && !viewModel.database.pendingEvents(owner).isEmpty());
        String id = ((app.learning2.LocalTestResult) app.learning2.LocalTestStore.INSTANCE.loadHistory(root.getContext()).get(0)).id;
        await(() -> clickable(root, "首页") != null);
        clickable(root, "首页").performClick();
        await(() -> clickable(root, "我的") != null);
        clickable(root, "我的").performClick();
        await(() -> clickable(root, "同步") != null);
        clickable(root, "同步").performClick();
        await(() -> shows(root, "已同步 1 条记录") && viewModel.database.pendingEvents(owner).isEmpty());
        assertTrue(viewModel.database.pendingEvents(owner).isEmpty());
        String token = viewModel.accessToken();
        java.util.List<?> records = (java.util.List<?>) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> viewModel.api.getActivityRecords(token, c));
        assertEquals(1, records.size());
        app.learning2.LearningActivityDto record = (app.learning2.LearningActivityDto) records.get(0);
        assertEquals(id, record.getActivityId());
        assertEquals("course_recognition", record.getTaskType());
        assertEquals(3, record.getCorrectCount());
        assertEquals(4, record.getQuestionCount());
        assertEquals("01jf3q0a0b0c0d0e0f0g0h0j01", record.getChapterId());
        assertEquals("synced", ((app.learning2.LocalTestResult) app.learning2.LocalTestStore.INSTANCE.loadHistory(root.getContext()).get(0)).syncStatus);
    }

    // After a self-test, 测试成绩 lists it as a score card (type, answers right, percent); the 词汇量 filter hides it.
    @Test
    public void scoreHistoryListsTheStoredSelfTestAndFilters() throws Exception {
        takeTheRecognitionSelfTest();
        clickable(root, "完成").performClick();
        await(() -> clickable(root, "首页") != null);
        clickable(root, "首页").performClick();
        await(() -> clickable(root, "测试成绩") != null);
        clickable(root, "测试成绩").performClick();
        await(() -> shows(root, "测试成绩") && shows(root, "认读测试"));
        assertTrue(texts(), shows(root, "认读测试") && shows(root, "75") && shows(root, "课程、词汇量与老师测验记录"));
        clickable(root, "词汇量").performClick();
        await(() -> !shows(root, "认读测试"));
        assertTrue(texts(), !shows(root, "认读测试") && shows(root, "测试成绩"));
    }
}
