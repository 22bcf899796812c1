package app.learning2;

import java.util.regex.Pattern;

import org.json.JSONObject;

/** Reads a course's private cover and checks its fields; each validator is one field's pattern. */
public final class CoverParser {
    public static final CoverParser idValidator = new CoverParser("[A-Za-z0-9._:-]{1,128}");
    public static final CoverParser assetIdValidator = new CoverParser("[A-Za-z0-9._:-]{1,128}");
    public static final CoverParser sha256Validator = new CoverParser("[a-f0-9]{64}");

    private final Pattern pattern;

    private CoverParser(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public final boolean isValid(String value) {
        return value != null && pattern.matcher(value).matches();
    }

    /** Null for a missing cover, or one whose fields are missing or fail isValid. */
    public static PrivateCourseCover parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        PrivateCourseCover cover = new PrivateCourseCover(json.optString("id"), json.optString("asset_id"), json.optString("url"),
                json.optString("sha256"), json.optLong("byte_size", -1L), json.optString("mime_type"));
        return cover.isValid() ? cover : null;
    }
}
