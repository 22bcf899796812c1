/*
 * Builds a fixed, ordered lookup from question-type key to its guidance when the class loads. Each
 * entry comes from create, which prepends a spoken lead-in naming the type's label to the
 * instruction. create passes that single string as both display and speech text, which satisfies
 * the guidance constructor's equality check. The static block lists thirteen entries and copies
 * them into a LinkedHashMap, so iteration follows declaration order.
 */
package assessment.guidance;

import app.course2.CourseApi;

import collections.CollectionUtils;
import collections.MapCapacity;

import java.util.LinkedHashMap;

import app.practice.AppUtils;

public abstract class QuestionGuidanceCatalog {
    public static final LinkedHashMap<String, AssessmentQuestionGuidance> guidanceByType;
    static {
        // Type keys are the lookup keys and must be unique, while answerMode values repeat:
        // single_choice, true_false and meaning_discrimination all use single_select.
        Iterable<AssessmentQuestionGuidance> guidances = CourseApi.listOf(new AssessmentQuestionGuidance[] { create("single_choice", "单选题", "请完整阅读题干和全部选项，只选择一个最符合题意的答案。", "single_select", "assessment_guidance_single_choice_zh"), create("multiple_choice", "多选题", "请完整阅读题干和全部选项，选择所有符合题意的答案，确认后再提交。", "multi_select", "assessment_guidance_multiple_choice_zh"), create("true_false", "判断题", "请判断题干中的说法是否正确，只选择“正确”或“错误”。", "single_select", "assessment_guidance_true_false_zh"), create("fill_blank", "填空题", "请根据题目提示，在输入框中填写完整答案，检查后提交。", "text_single", "assessment_guidance_fill_blank_zh"), create("short_answer", "简答题", "请根据题意用文字完整作答，检查后提交。", "text_multiline", "assessment_guidance_short_answer_zh"), create("spelling", "拼写题", "请根据中文释义拼写完整英文单词，检查字母顺序后提交。", "text_single", "assessment_guidance_spelling_zh"), create("dictation", "听写题", "请认真听题目提供的发音，在输入框中写出完整英文单词，检查后提交。", "dictation_text", "assessment_guidance_dictation_zh"), create("sentence_cloze", "句子填空题", "请结合例句语境，在空缺处填写正确单词，检查后提交。", "text_single", "assessment_guidance_sentence_cloze_zh"), create("collocation", "搭配题", "请根据题目要求写出正确的常用搭配，检查后提交。", "text_single", "assessment_guidance_collocation_zh"), create("meaning_discrimination", "词义辨析题", "请比较题干和全部选项，只选择最准确的词义。", "single_select", "assessment_guidance_meaning_discrimination_zh"), create("sentence_reading", "句子朗读", "请完整朗读屏幕上的英文句子，确认录音清晰完整后提交。", "sentence_recording", "assessment_guidance_sentence_reading_zh"), create("sentence_english_to_chinese", "整句英译中", "请理解整句含义，输入完整中文译文，检查后提交。", "sentence_translation", "assessment_guidance_sentence_english_to_chinese_zh"), create("sentence_chinese_to_english", "整句中译英", "请根据中文句意，输入完整英文译文，检查词序和语法后提交。", "sentence_translation", "assessment_guidance_sentence_chinese_to_english_zh") });
        // Index the guidance entries by question type, keeping declaration order.
        int capacity = MapCapacity.of(CollectionUtils.sizeOrDefault(guidances));
        // The initial capacity never drops below 16, which is the default initial table size of a
        // HashMap.
        LinkedHashMap<String, AssessmentQuestionGuidance> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // A repeated type would replace the earlier value but keep the first key's position in
        // iteration order.
        for (AssessmentQuestionGuidance guidance : guidances) map.put(guidance.type, guidance);
        guidanceByType = map;
    }
    /**
     * The label is spliced into the lead-in, so create("true_false", "判断题", ...) yields text
     * naming 判断题 before the instruction, and the same reference is passed as both display and
     * speech text.
     */
    public static AssessmentQuestionGuidance create(String type, String label, String string, String answerMode, String asset) { String speechText = AppUtils.concatFour("晨星学堂考前规范播报。下面进入", label, "。", string); return new AssessmentQuestionGuidance(type, label, speechText, speechText, answerMode, asset); }
}
