/*
 * Holds one question type's on-screen instruction, spoken narration text, answer input mode and
 * narration asset name as an immutable value. The constructor requires the displayed and spoken
 * texts to be identical, so what is shown matches what is read aloud. The equals, hashCode and
 * toString methods all cover the same six fields.
 */
package assessment.guidance;

import androidx.lifecycle.t0_2;

import a2.Strings;

import app.practice.AppUtils;

/** 一类题目的播报文案与考试页操作说明。 */
public final class AssessmentQuestionGuidance {
    public final String type;
    public final String label;
    public final String displayText;
    public final String speechText;
    public final String answerMode;
    public final String narrationAssetName;

    public AssessmentQuestionGuidance(String type, String label, String displayText, String speechText, String answerMode, String narrationAssetName) {
        this.type = type;
        this.label = label;
        this.displayText = displayText;
        this.speechText = speechText;
        this.answerMode = answerMode;
        this.narrationAssetName = narrationAssetName;
        // The check uses exact String equality, so a difference of even one space or punctuation
        // mark fails construction; throw null raises a NullPointerException if the preceding call
        // returns normally.
        if (!displayText.equals(speechText)) { t0_2.o("显示文案与播报文案必须完全一致"); throw null; }
    }

    @Override
    public boolean equals(Object other) { if (this == other) return true; if (!(other instanceof AssessmentQuestionGuidance)) return false; AssessmentQuestionGuidance that = (AssessmentQuestionGuidance) other; return type.equals(that.type) && label.equals(that.label) && displayText.equals(that.displayText) && speechText.equals(that.speechText) && answerMode.equals(that.answerMode) && narrationAssetName.equals(that.narrationAssetName); }

    @Override
    public int hashCode() { int hash = Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(Strings.combineHashString(type.hashCode() * 31, 31, label), 31, displayText), 31, speechText), 31, answerMode); return narrationAssetName.hashCode() + hash; }

    @Override
    public String toString() { StringBuilder builder = Strings.beginFields("AssessmentQuestionGuidance(type=", type, ", label=", label, ", displayText="); Strings.appendFields(builder, displayText, ", speechText=", speechText, ", answerMode="); return AppUtils.finishFields(builder, answerMode, ", narrationAssetName=", narrationAssetName, ")"); }
}
