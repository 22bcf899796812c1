/*
 * Turns a stored device round record plus cached course manifests into an offline LearningPayload.
 * buildLearningRound picks the one manifest for the declared course, checks mode rules and the
 * receipt, and flattens every manifest's chapters into one word list. It then walks the snapshot's
 * remaining word ids to build one question per word: cloze text from examples and linked
 * sentences, multiple-choice options placed by digests of round, word and presentation count, plus
 * instruction, prompt, hint and audio flags. Round counters, mode labels and the publication id
 * are then read from the declaration and snapshot. stableIndex supplies the deterministic answer
 * position.
 */
package app.learning2;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import androidx.lifecycle.t0_2;
import app.compose.RecordingQuery;
import app.course2.CourseUtils;
import a2.Strings;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.practice.AppUtils;
import app.practice.ContentBlock2;
import app.practice.ReportUtils;
import app.learning3.ProtocolUtil;
import app.sync.SyncUtils;

public abstract class LearningRoundBuilder {

    public static final Set<String> practiceModes = f6.l_2.r0(new String[]{"new_words", "review", "spelling", "pronunciation", "dictation", "context", "posttest", "simulation"});
    /**
     * allModes is built from practiceModes and the two names chapter_pretest and login_review.
     * buildLearningRound reports only those two as specialMode.
     */
    public static final LinkedHashSet allModes = w6.a_2.R(practiceModes, (Iterable) f6.l_2.r0(new String[]{"chapter_pretest", "login_review"}));

    /**
     * Returns the set that the ContentBlock2 callback fills while runTransaction runs, in
     * insertion order. room, courseId and the manifest must not be null; wordMap starts empty on
     * every call.
     */
    public static final LinkedHashSet collectWordLinks(String courseId, Set target, CachedCourseManifest deviceId, CourseCacheSession deviceCredentials, OfflineCourseDatabase room) {
        room.getClass();
        courseId.getClass();
        deviceId.getClass();
        LinkedHashSet result = new LinkedHashSet();
        LinkedHashMap wordMap = new LinkedHashMap();
        CourseCacheSession.runInTransaction(room, courseId, deviceCredentials, new ContentBlock2(courseId, deviceId, target, wordMap, room, result, 2));
        return result;
    }

    /**
     * Null becomes the empty string. After c7.l_2.b1 the text is lowercased with Locale.ROOT, so
     * the outcome does not depend on the device locale, and every run of whitespace collapses to
     * one space; for example, an inner "Big\t\n Cat" becomes "big cat".
     */
    public static final String normalizeWhitespace(String str) {
        String lowerCase = c7.l_2.b1(str == null ? "" : str).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        Pattern pattern = Pattern.compile("\\s+");
        pattern.getClass();
        String replace = pattern.matcher(lowerCase).replaceAll(" ");
        replace.getClass();
        return replace;
    }

    /**
     * The declaration must hold course_id, mode, course_word_ids, question_types and
     * memory_baseline. The snapshot must hold remaining_course_word_ids, memory and the counters.
     * A missing key makes org.json throw JSONException, which the catch rethrows unchanged.
     */
    public static final LearningPayload buildLearningRound(DeviceLearningRoundRecord record, List manifests) {
        try {
            record.getClass();
            String roundId = record.roundId;
            JSONObject snapshot = record.snapshot;
            manifests.getClass();
            JSONObject declaration = record.declaration;
            // Exactly one manifest must match the declaration's course_id under u6.j_2.a. A second
            // match or no match calls t0_2 with the message and returns null, so courseManifest
            // below is the single match.
            Iterator iterator = manifests.iterator();
            Object match = null;
            boolean found = false;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (u6.j_2.a(((CachedCourseManifest) next).courseId, declaration.getString("course_id"))) {
                    if (found) {
                        t0_2.o("Collection contains more than one matching element.");
                        return null;
                    }
                    match = next;
                    found = true;
                }
            }
            if (!found) {
                t0_2.f("Collection contains no element matching the predicate.");
                return null;
            }
            CachedCourseManifest courseManifest = (CachedCourseManifest) match;
            String mode = declaration.getString("mode");
            // login_review leaves the manifest checks to AudioResolver.validateLoginReview and may
            // span several manifests; every other mode needs exactly one manifest.
            if (mode.equals("login_review")) {
                AudioResolver.validateLoginReview(record, manifests);
            } else if (manifests.size() != 1) {
                t0_2.o("Failed requirement.");
                return null;
            }
            // Only the first declared course word id scopes the receipt check. An empty
            // course_word_ids array makes getString(0) throw JSONException.
            String firstCourseWordId = declaration.getJSONArray("course_word_ids").getString(0);
            firstCourseWordId.getClass();
            JSONObject extractScope = RoundValidator.extractScope(firstCourseWordId, declaration);
            ProtocolUtil.checkReceiptNow(record, courseManifest, extractScope);
            // Chapters of all manifests are gathered in manifest order, then their words in
            // chapter order, so later lookups see words from every course in one list.
            ArrayList chapters = new ArrayList();
            Iterator manifestIterator = manifests.iterator();
            while (manifestIterator.hasNext()) {
                f6.m_2.A0(chapters, ((CachedCourseManifest) manifestIterator.next()).chapters);
            }
            ArrayList words = new ArrayList();
            int chapterCount = chapters.size();
            int chapterIndex = 0;
            while (chapterIndex < chapterCount) {
                Object chapter = chapters.get(chapterIndex);
                chapterIndex++;
                f6.m_2.A0(words, ((CachedChapter) chapter).words);
            }
            ArrayList wordIds = new ArrayList(f6.n_2.x0(words));
            int wordCount = words.size();
            int wordIndex = 0;
            while (wordIndex < wordCount) {
                Object word = words.get(wordIndex);
                wordIndex++;
                wordIds.add(((CachedWord) word).id);
            }
            // The id count from AppUtils.countItems must equal the number of words; otherwise the
            // round is refused with null.
            if (AppUtils.countItems(wordIds) != words.size()) {
                t0_2.o("Failed requirement.");
                return null;
            }
            int capacity = f6.v_2.W0(f6.n_2.x0(words));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap wordsById = new LinkedHashMap(capacity);
            int mapCount = words.size();
            int mapIndex = 0;
            while (mapIndex < mapCount) {
                Object word = words.get(mapIndex);
                mapIndex++;
                wordsById.put(((CachedWord) word).id, word);
            }
            // Only words still remaining in the snapshot become items, in the snapshot's order. An
            // empty array yields no items and the status offline_pending_sync further down.
            JSONArray remainingIds = snapshot.getJSONArray("remaining_course_word_ids");
            int length = remainingIds.length();
            ArrayList items = new ArrayList(length);
            for (int index = 0; index < length; index++) {
                String courseWordId = remainingIds.getString(index);
                CachedWord cachedWord = (CachedWord) f6.v_2.V0(courseWordId, wordsById);
                // question_types must hold every remaining id, or getString throws.
                // reinforcement_distances is optional as a whole, but when present it must hold
                // the id too.
                String questionType = declaration.getJSONObject("question_types").getString(courseWordId);
                JSONObject distancesObject = declaration.optJSONObject("reinforcement_distances");
                JSONArray distances = distancesObject != null ? distancesObject.getJSONArray(courseWordId) : null;
                String lexeme = cachedWord.lexeme;
                QuestionItem questionItem = new QuestionItem(cachedWord.id, lexeme, cachedWord.ipaUk, cachedWord.ipaUs, cachedWord.partOfSpeech, cachedWord.collocations, cachedWord.imageUrl, cachedWord.definitionZh, cachedWord.examples, cachedWord.audio, cachedWord.preferredAccent, cachedWord.fallbackOrder, cachedWord.playbackRepetitions, cachedWord.extendedDefinitions, cachedWord.usageNote, cachedWord.wordRoot, cachedWord.inflections, cachedWord.sourceNote, cachedWord.publicationId, cachedWord.sourceContentSha256, cachedWord.partsOfSpeech, cachedWord.difficulty, cachedWord.difficultyDescription, cachedWord.pronunciationForms);
                courseWordId.getClass();
                questionType.getClass();
                // The pool for distractors covers every cached word, the current one included; its
                // own definition is filtered out later by comparison with the answer.
                Iterable wordMapValues = f6.m_2.e1((Iterable) wordsById.values());
                String currentMode = declaration.getString("mode");
                DeviceContextCloze deviceContextCloze = null;
                // Cloze text is computed only for sentence_cloze and collocation, so
                // deviceContextCloze stays null for every other type.
                if (f6.l_2.r0(new String[]{"sentence_cloze", "collocation"}).contains(questionType)) {
                    Iterable<WordExample> examples = cachedWord.examples;
                    ArrayList exampleTexts = new ArrayList(f6.n_2.x0(examples));
                    Iterator<WordExample> exampleIterator = examples.iterator();
                    while (exampleIterator.hasNext()) {
                        exampleTexts.add(exampleIterator.next().english);
                    }
                    // The course's sentences linked to the word follow its own examples.
                    for (Object manifest : manifests) {
                        for (Object link : ((CachedCourseManifest) manifest).wordSentenceLinks) {
                            if (!((CachedWordSentenceLink) link).linkedWordId.equals(courseWordId)) continue;
                            for (Object sentence : ((CachedCourseManifest) manifest).sentences) {
                                if (((CachedSentence) sentence).id.equals(((CachedWordSentenceLink) link).sentenceId)) exampleTexts.add(((CachedSentence) sentence).english);
                            }
                        }
                    }
                    Iterable<WordCollocation> collocations = cachedWord.collocations;
                    ArrayList collocationTexts = new ArrayList(f6.n_2.x0(collocations));
                    Iterator<WordCollocation> collocationIterator = collocations.iterator();
                    while (collocationIterator.hasNext()) {
                        collocationTexts.add(collocationIterator.next().english);
                    }
                    boolean isCollocation = questionType.equals("collocation");
                    lexeme.getClass();
                    // For collocation questions the collocation texts go first in candidates;
                    // otherwise the example texts do. Each list passes through b7.o_2 with 3.
                    b7.j_2 candidates = isCollocation ? b7.m_2.l0(new b7.o_2(3, collocationTexts), new b7.o_2(3, exampleTexts)) : b7.m_2.l0(new b7.o_2(3, exampleTexts), new b7.o_2(3, collocationTexts));
                    // The sentence comes from b7.m_2.k0 over candidates with a RecordingQuery on
                    // the lexeme, then b7.m_2.i0. When that yields null, a prompt built from the
                    // Chinese definition replaces it, using an empty definition when definitionZh
                    // is null, and the third DeviceContextCloze argument is false instead of true.
                    String sentence = (String) b7.m_2.i0(b7.m_2.k0(candidates, new RecordingQuery(lexeme, 9)));
                    if (sentence != null) {
                        deviceContextCloze = new DeviceContextCloze(sentence, isCollocation ? "请补全常用搭配。" : "请根据语境填写缺失词汇。", true);
                    } else {
                        String definition = cachedWord.definitionZh;
                        if (definition == null) {
                            definition = "";
                        }
                        String fallbackPrompt = AppUtils.concat("请填写与“", definition, "”对应的本课英文词汇：____");
                        deviceContextCloze = new DeviceContextCloze(fallbackPrompt, "暂无可直接挖空的课程语境，请根据中文释义填写本课目标词汇。", false);
                    }
                }
                String wordId = cachedWord.id;
                String answer = cachedWord.definitionZh;
                if (answer == null) {
                    answer = "";
                }
                // shown is how many more times the word was presented in the snapshot than in the
                // declaration's baseline; a baseline count of 2 and a snapshot count of 5 give 3.
                // Both memory objects must contain the word id.
                JSONObject baseline = declaration.getJSONObject("memory_baseline").getJSONObject(wordId);
                baseline.getClass();
                int baselineShown = AudioResolver.parseMemoryBaseline(baseline).presentationCount;
                JSONObject memory = snapshot.getJSONObject("memory").getJSONObject(wordId);
                memory.getClass();
                int shown = AudioResolver.parseMemoryBaseline(memory).presentationCount - baselineShown;
                roundId.getClass();
                wordId.getClass();
                f6.r_2 emptyList = f6.r_2.d;
                // Non-multiple-choice questions keep the f6.r_2.d value for choices.
                List choices = emptyList;
                if (questionType.equals("multiple_choice")) {
                    // Candidate distractors are the non-null definitions of all cached words,
                    // dropping any where c7.l_2.J0 holds and any equal to the correct answer.
                    ArrayList definitions = new ArrayList();
                    Iterator<CachedWord> cachedWordIterator = wordMapValues.iterator();
                    while (cachedWordIterator.hasNext()) {
                        String otherDefinition = cachedWordIterator.next().definitionZh;
                        if (otherDefinition != null) {
                            definitions.add(otherDefinition);
                        }
                    }
                    ArrayList distractors = new ArrayList();
                    int definitionCount = definitions.size();
                    int definitionIndex = 0;
                    while (definitionIndex < definitionCount) {
                        Object item = definitions.get(definitionIndex);
                        definitionIndex++;
                        String candidate = (String) item;
                        if (!c7.l_2.J0(candidate) && !candidate.equals(answer)) {
                            distractors.add(item);
                        }
                    }
                    Iterable uniqueDistractors = f6.m_2.e1(f6.m_2.h1(distractors));
                    ArrayList keyedDistractors = new ArrayList(f6.n_2.x0(uniqueDistractors));
                    Iterator<String> distractorIterator = uniqueDistractors.iterator();
                    while (distractorIterator.hasNext()) {
                        String distractor = distractorIterator.next();
                        // Each candidate left after f6.m_2.h1 and e1 is paired with a digest of
                        // round, word, shown count and its own text, so for a fixed round the keys
                        // change only when shown changes. The pairs then go through
                        // SortComparator(3) and f6.m_2.b1 with 3, and only the texts are kept.
                        keyedDistractors.add(new e6.f_2(distractor, AudioResolver.digestHex(new JSONObject().put("round", roundId).put("word", wordId).put("shown", shown).put("choice", distractor))));
                    }
                    Iterable picked = f6.m_2.b1(f6.m_2.a1(keyedDistractors, new SortComparator(3)), 3);
                    ArrayList pickedDistractors = new ArrayList(f6.n_2.x0(picked));
                    Iterator pickedIterator = picked.iterator();
                    while (pickedIterator.hasNext()) {
                        pickedDistractors.add((String) ((e6.f_2) pickedIterator.next()).d);
                    }
                    ArrayList options = new ArrayList(pickedDistractors);
                    // The answer is inserted at (stableIndex(n + 1, ...) + shown) mod (n + 1),
                    // where n is the distractor count. For example, three distractors, a stable
                    // index of 2 and shown 3 give (2 + 3) % 4 = 1, so the answer is the second
                    // option. A non-negative shown keeps the index in 0..n, a valid insertion
                    // point.
                    options.add((stableIndex(options.size() + 1, roundId, wordId, "choice") + shown) % (options.size() + 1), answer);
                    choices = options;
                }
                String instruction;
                // Instruction text depends on the question type. Pronunciation mode changes only
                // the multiple-choice wording, cloze types reuse the instruction chosen above, and
                // every unlisted type falls back to the spelling instruction.
                switch (questionType) {
                    case "dictation":
                        instruction = "请听标准教学发音并写出词汇。";
                        break;
                    case "recognition":
                        instruction = "请判断是否认识这个词汇。";
                        break;
                    case "multiple_choice":
                        instruction = currentMode.equals("pronunciation") ? "请听发音，选择正确的中文释义。" : "请选择正确的中文释义。";
                        break;
                    case "sentence_cloze":
                    case "collocation":
                        if (deviceContextCloze == null) {
                            t0_2.o("Required value was null.");
                            return null;
                        }
                        instruction = deviceContextCloze.instruction;
                        break;
                    default:
                        instruction = "请根据中文释义完成拼写。";
                        break;
                }
                String prompt;
                switch (questionType) {
                    case "first_letter": {
                        // first_letter shows the c7.l_2.a1 head of the lexeme followed by
                        // c7.s_2.r0 of "_" and the blank count. blanks is clamped at 0 so an empty
                        // lexeme never passes a negative count; a five-letter lexeme gives 4
                        // blanks.
                        String firstLetter = c7.l_2.a1(lexeme, 1);
                        int blanks = lexeme.length() - 1;
                        if (blanks < 0) {
                            blanks = 0;
                        }
                        prompt = firstLetter + c7.s_2.r0("_", blanks);
                        break;
                    }
                    case "sentence_cloze":
                    case "collocation":
                        if (deviceContextCloze == null) {
                            t0_2.o("Required value was null.");
                            return null;
                        }
                        prompt = deviceContextCloze.prompt;
                        break;
                    case "multiple_choice":
                        // In pronunciation mode the multiple-choice prompt is null and playsAudio
                        // below is true; otherwise the lexeme itself is the prompt.
                        prompt = currentMode.equals("pronunciation") ? null : lexeme;
                        break;
                    default:
                        prompt = null;
                        break;
                }
                String hint = null;
                // Only first_letter, spelling and correction questions carry the Chinese
                // definition as hint.
                if (f6.l_2.r0(new String[]{"first_letter", "spelling", "correction"}).contains(questionType)) {
                    hint = cachedWord.definitionZh;
                }
                String answerType = "text";
                if (questionType.equals("recognition")) {
                    answerType = "known_unknown";
                } else if (questionType.equals("multiple_choice")) {
                    answerType = "choice";
                }
                // Audio plays for dictation questions and for every question in pronunciation
                // mode. Phonetics are shown only for multiple choice outside pronunciation mode.
                boolean playsAudio = questionType.equals("dictation") || currentMode.equals("pronunciation");
                String phonetics = ReportUtils.formatPhonetics(cachedWord.ipaUk, cachedWord.ipaUs);
                String shownPhonetics = questionType.equals("multiple_choice") && !currentMode.equals("pronunciation") ? phonetics : null;
                LearningQuestion question = new LearningQuestion(questionType, instruction, prompt, hint, answerType, playsAudio, shownPhonetics, choices, 256, 0);
                // Distances take the first two entries of the word's reinforcement array. A
                // shorter array makes getInt throw, and a missing object leaves the f6.r_2.d
                // default.
                List distanceList = distances != null ? CourseUtils.listOf(new Integer[]{distances.getInt(0), distances.getInt(1)}) : null;
                if (distanceList == null) {
                    distanceList = emptyList;
                }
                items.add(new OfflineLearningItem(courseWordId, question, questionItem, distanceList));
            }
            String roundKey = Strings.concat("device-round:", roundId);
            // A round with no remaining items is marked offline_pending_sync; any other round is
            // active.
            String status = items.isEmpty() ? "offline_pending_sync" : "active";
            String recordRoundId = record.roundId;
            OfflineLearningItem firstItem = (OfflineLearningItem) f6.m_2.K0(items);
            QuestionItem recognitionWord;
            // recognitionWord is set only when the item from f6.m_2.K0 is a recognition question.
            // firstQuestion is taken from that item whatever its type.
            if (firstItem != null) {
                if (!u6.j_2.a(firstItem.question.type, "recognition")) {
                    firstItem = null;
                }
                recognitionWord = firstItem != null ? firstItem.word : null;
            } else {
                recognitionWord = null;
            }
            OfflineLearningItem firstQuestionItem = (OfflineLearningItem) f6.m_2.K0(items);
            LearningQuestion firstQuestion = firstQuestionItem != null ? firstQuestionItem.question : null;
            // totalCount counts every declared word, not just the remaining items.
            int totalCount = AudioResolver.declaredWordIds(declaration).size();
            int completedCount = snapshot.getInt("completed_count");
            int cursor = record.cursor;
            int correctCount = snapshot.getInt("correct_count");
            // specialMode is set only for chapter_pretest and login_review. displayMode renames
            // chapter_pretest to pretest and passes other modes through.
            String specialMode = f6.l_2.r0(new String[]{"chapter_pretest", "login_review"}).contains(mode) ? mode : null;
            String displayMode = u6.j_2.a(mode, "chapter_pretest") ? "pretest" : mode;
            // Milliseconds become whole seconds by truncating division and are capped at
            // Integer.MAX_VALUE before the cast; 90500 ms gives 90.
            long elapsedSeconds = snapshot.getLong("active_elapsed_ms") / 1000L;
            int elapsed = (int) (elapsedSeconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : elapsedSeconds);
            LearningRecognitionPresentation reviewContext = AudioResolver.isRecognitionRound(declaration) ? AudioResolver.recognitionOf(AudioResolver.currentSnapshot(record)) : null;
            String declarationSha256 = record.declarationSha256;
            // The declaration hash is passed on only in login_review mode. There, with items
            // present, the publication id comes from the word of the item f6.m_2.I0 picks;
            // otherwise it comes from the matched manifest.
            String loginReviewSha256 = u6.j_2.a(mode, "login_review") ? declarationSha256 : null;
            String publicationId = u6.j_2.a(mode, "login_review") && !items.isEmpty() ? ((OfflineLearningItem) f6.m_2.I0(items)).word.publicationId : courseManifest.packagePublicationId;
            return new LearningPayload(roundKey, status, specialMode, firstQuestion, recognitionWord, completedCount, totalCount, elapsed, cursor, correctCount, displayMode, null, null, null, false, 0, 0, 0, 0, 0, 0, 0, null, null, 0.0, 0.0, false, null, null, null, items, publicationId, loginReviewSha256, null, recordRoundId, mode, null, null, reviewContext, 1073739776, 50);
        } catch (Throwable thrown) {
            // Every failure other than the t0_2 branches leaves the method as the original
            // throwable, checked JSONException included, without a wrapper.
            throw rethrow(thrown);
        }
    }

    // Derives a deterministic index below the bound from the round, word and purpose.
    public static final int stableIndex(int bound, String roundId, String wordId, String purpose) throws NoSuchAlgorithmException, JSONException {
        // The prefix cut from the hex digest by c7.l_2.a1 with 8 is parsed in base 16. With at
        // most eight hex digits the long is non-negative, so the remainder falls in 0..bound-1;
        // "0000000a" is 10, and with bound 4 it gives 2. A bound of 0 makes the remainder throw
        // ArithmeticException.
        String prefix = c7.l_2.a1(AudioResolver.digestHex(new JSONObject().put("round", roundId).put("word", wordId).put("purpose", purpose)), 8);
        AudioResolver.checkRadix(16);
        return (int) (Long.parseLong(prefix, 16) % bound);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as is without a
        // ClassCastException. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
