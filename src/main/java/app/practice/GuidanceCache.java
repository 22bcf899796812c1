package app.practice;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;
import java.security.NoSuchAlgorithmException;

import app.course.CourseDataKt;
import app.course2.CourseApi;
import app.learning2.AssessmentInstructionGuidance;
import assessment.guidance.AssessmentQuestionGuidance;
import assessment.guidance.QuestionGuidanceCatalog;
import org.json.JSONArray;
import text.StringUtils;

/** The narration guidance clips' cache: the hash that names a clip's identity. */
public final class GuidanceCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private GuidanceCache() {
    }

    public static String sha256Hex(byte[] bytes) {
        try {
            return CourseDataKt.toHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String rawResourceDigest(Context context, int resId) {
        Object cached = cache.get(resId);
        if (cached != null) {
            return (String) cached;
        }
        try (InputStream in = context.getResources().openRawResource(resId)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            String hex = CourseDataKt.toHex(digest.digest());
            cache.put(resId, hex);
            return hex;
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The identity of a question type's spoken guidance: its bundled text and clip, bound to the
     * account and the exam service as the briefing's identity is. Null when the server's guidance
     * is not the bundled one of that type or the clip is not bundled.
     */
    public static AssessmentNarrationIdentity buildGuidance(Context context, String accountId, String questionType, AssessmentInstructionGuidance guidance) {
        AssessmentQuestionGuidance bundled = QuestionGuidanceCatalog.guidanceByType.get(questionType);
        if (guidance == null || bundled == null || !bundled.type.equals(guidance.type) || !bundled.speechText.equals(guidance.speechText)) {
            return null;
        }
        int resId = context.getResources().getIdentifier(bundled.narrationAssetName, "raw", context.getPackageName());
        if (resId == 0) {
            return null;
        }
        String baseUrl = StringUtils.trimEnd("https://www.exam-service.example/api/v1/", '/');
        String scriptHash = sha256Hex(bundled.speechText.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String voices = new JSONArray(CourseApi.listOf(new String[]{"manfen_exam_bilingual_v1", "edge-tts 7.2.8", "zh-CN-YunyangNeural"})).toString();
        return new AssessmentNarrationIdentity(accountId, baseUrl, "guidance", questionType, guidance.guidanceVersion, scriptHash, rawResourceDigest(context, resId), voices.concat("|recorded"));
    }
}
