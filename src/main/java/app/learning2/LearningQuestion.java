/*
 * Holds one learning question: its type, instruction, prompt, definitionZh, answer mode,
 * approved-audio flag, phonetic, option list and duration, all in final fields. The nine-argument
 * constructor stores the values as given. The mask constructor applies its bit flags, fixes the
 * duration, and then chains into the nine-argument one. equals compares the same nine fields that
 * hashCode folds in, and toString prints them in declaration order.
 */
package app.learning2;

import java.util.List;

import app.practice.AppUtils;
import a2.Strings;

public final class LearningQuestion {
    public final String type;
    public final String instruction;
    public final String prompt;
    public final String definitionZh;
    public final String answerMode;
    public final boolean requiresApprovedAudio;
    public final String phonetic;
    /**
     * A raw List, so element types are not checked, and the constructor stores the reference it is
     * passed rather than a copy.
     */
    public final List options;
    /**
     * The mask constructor always sets this to 10.
     */
    public final int durationSeconds;

    public LearningQuestion(String type, String instruction, String prompt, String definitionZh, String answerMode, boolean requiresApprovedAudio, String phonetic, List options, int durationSeconds) {
        this.type = type;
        this.instruction = instruction;
        this.prompt = prompt;
        this.definitionZh = definitionZh;
        this.answerMode = answerMode;
        this.requiresApprovedAudio = requiresApprovedAudio;
        this.phonetic = phonetic;
        this.options = options;
        this.durationSeconds = durationSeconds;
    }

    // Bit 0x40 of mask drops the phonetic, bit 0x80 the options; the duration is always 10.
    public LearningQuestion(String type, String instruction, String prompt, String definitionZh, String answerMode, boolean requiresApprovedAudio, String phonetic, List options, int mask, int reserved) {
        // The reserved argument is never read. For example, mask 192 (0x40 | 0x80) gives a null
        // phonetic and f6.r_2.d in place of options, mask 64 clears only the phonetic, and mask 0
        // keeps both arguments as passed.
        this(type, instruction, prompt, definitionZh, answerMode, requiresApprovedAudio, (mask & 64) != 0 ? null : phonetic, (mask & 128) != 0 ? f6.r_2.d : options, 10);
    }

    public final int getDurationSeconds() {
        return durationSeconds;
    }

    public final String getPhonetic() {
        return phonetic;
    }

    public final String getPrompt() {
        return prompt;
    }

    public final String getType() {
        return type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearningQuestion)) {
            return false;
        }
        LearningQuestion o = (LearningQuestion) other;
        if (!u6.j_2.a(this.type, o.type)) {
            return false;
        }
        if (!u6.j_2.a(this.instruction, o.instruction)) {
            return false;
        }
        if (!u6.j_2.a(this.prompt, o.prompt)) {
            return false;
        }
        if (!u6.j_2.a(this.definitionZh, o.definitionZh)) {
            return false;
        }
        if (!u6.j_2.a(this.answerMode, o.answerMode)) {
            return false;
        }
        if (this.requiresApprovedAudio != o.requiresApprovedAudio) {
            return false;
        }
        if (!u6.j_2.a(this.phonetic, o.phonetic)) {
            return false;
        }
        if (!u6.j_2.a(this.options, o.options)) {
            return false;
        }
        return this.durationSeconds == o.durationSeconds;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 over the fields in declaration order, with options folded in by
        // AppUtils.combineHashList and durationSeconds added last without a multiply. type is
        // dereferenced directly, so a null type throws NullPointerException, while a null prompt,
        // definitionZh or phonetic adds 0.
        int typeHash = Strings.mixHash(this.type.hashCode() * 31, 31, this.instruction);
        String promptValue = this.prompt;
        int promptHash = (typeHash + (promptValue == null ? 0 : promptValue.hashCode())) * 31;
        String definitionValue = this.definitionZh;
        int audioHash = AppUtils.combineHashBoolean(Strings.mixHash((promptHash + (definitionValue == null ? 0 : definitionValue.hashCode())) * 31, 31, this.answerMode), 31, this.requiresApprovedAudio);
        String phoneticValue = this.phonetic;
        int phoneticHash = (audioHash + (phoneticValue != null ? phoneticValue.hashCode() : 0)) * 31;
        return Integer.hashCode(this.durationSeconds) + AppUtils.combineHashList(this.options, phoneticHash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.startBuilder("LearningQuestion(type=", this.type, ", instruction=", this.instruction, ", prompt=");
        Strings.appendFour(builder, this.prompt, ", definitionZh=", this.definitionZh, ", answerMode=");
        builder.append(this.answerMode);
        builder.append(", requiresApprovedAudio=");
        builder.append(this.requiresApprovedAudio);
        builder.append(", phonetic=");
        builder.append(this.phonetic);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(", durationSeconds=");
        return AppUtils.appendIntAndString(builder, this.durationSeconds, ")");
    }
}
