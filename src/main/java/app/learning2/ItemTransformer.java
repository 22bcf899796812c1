package app.learning2;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/**
 * Per-element transforms of a course's JSON arrays. Kind 1 (ActionSwitch's chapter normalisation) keeps of a word
 * only the keys that the course manifest reads (CourseDataKt.courseFromContent).
 */
public final class ItemTransformer implements Function1 {
    public final int kind;

    public ItemTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ItemTransformer kind " + kind);
        }
        return app.course.CourseDataKt.pickKeys("id lexeme ipa_uk ipa_us part_of_speech definition_zh image_url image_byte_size image_sha256 audio preferred_accent playback_repetitions source_word_id content_sha256", (JSONObject) item);
    }
}
