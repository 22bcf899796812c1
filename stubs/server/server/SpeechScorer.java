// Stand-in for the third-party speech-scoring service the server hands a sentence's recording to (the app names it:
// "腾讯评测", at most 60 s). It does no speech recognition: it scores only what it receives, plainly. No audio is no
// speech; otherwise the completion is the recording's size against about 1 KiB of encoded audio a word of the
// reference text (capped at 1), and the suggested score, accuracy and fluency follow from it. The same recording
// of the same text always gets the same scores.
package server;

import com.google.gson.JsonObject;

final class SpeechScorer {
    static final int BYTES_PER_WORD = 1024;

    private SpeechScorer() {
    }

    // The scores of one recording of the reference text, in the fields of a speech evaluation.
    static JsonObject score(byte[] audio, String referenceText) {
        JsonObject result = new JsonObject();
        boolean noSpeech = audio == null || audio.length == 0;
        result.addProperty("no_speech", noSpeech);
        if (noSpeech) return result;
        int words = Math.max(1, referenceText.trim().split("\\s+").length);
        double completion = Math.min(1.0, audio.length / (double) (words * BYTES_PER_WORD));
        double score = Math.round(completion * 1000.0) / 10.0;
        result.addProperty("suggested_score", score);
        result.addProperty("pron_accuracy", score);
        result.addProperty("pron_fluency", Math.round(completion * 1000.0) / 1000.0);
        result.addProperty("pron_completion", Math.round(completion * 1000.0) / 1000.0);
        return result;
    }
}
