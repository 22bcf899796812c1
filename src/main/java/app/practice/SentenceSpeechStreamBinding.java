/*
 * Binds a speech stream to a request as a validated record. The constructor checks every field
 * against a fixed format, and construction does not complete once any check fails. equals and
 * hashCode cover all seven fields, while toString prints only a fixed redacted marker so no field
 * values appear in string output.
 */
package app.practice;

import u6.Intrinsics;
import a2.Strings;
import text.Charsets;

import text.StringUtils;

public final class SentenceSpeechStreamBinding {
    /**
     * Matches exactly 26 characters drawn from digits and the letters other than I, L, O and U, in
     * either case.
     */
    public static final c7.j_2 ULID_PATTERN = new c7.j_2("^[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}$");
    public final long timestampMs;
    public final long offsetMs;
    public final String ulid;
    public final String requestUlid;
    public final String clientName;
    public final String sha256;
    public final String label;

    public SentenceSpeechStreamBinding(long timestampMs, long offsetMs, String ulid, String requestUlid, String clientName,
            String sha256, String label) {
        clientName.getClass();
        this.timestampMs = timestampMs;
        this.offsetMs = offsetMs;
        this.ulid = ulid;
        this.requestUlid = requestUlid;
        this.clientName = clientName;
        this.sha256 = sha256;
        this.label = label;
        // timestampMs must be positive, while offsetMs may be zero; for example (0, 0) fails and
        // (1, 0) passes.
        if (timestampMs <= 0L || offsetMs < 0L) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            // If the call above returns, throw null still raises NullPointerException, so
            // construction cannot continue past a failed check.
            throw null;
        }
        c7.j_2 pattern = ULID_PATTERN;
        if (!pattern.matches(ulid) || !pattern.matches(requestUlid)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }
        // clientName must be 1 to 64 letters, digits, underscores or hyphens.
        if (!AppUtils.matchesRegex("^[A-Za-z0-9_-]{1,64}$", clientName)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }
        // sha256 must be exactly 64 lowercase hex digits, so uppercase hex fails.
        if (!AppUtils.matchesRegex("^[a-f0-9]{64}$", sha256)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }
        // A label that StringUtils.isEmpty reports as empty falls through to the failure below, as
        // does one over 4096 bytes; only a non-empty label within that size reaches the character
        // scan.
        if (!StringUtils.isEmpty(label)) {
            byte[] bytes = label.getBytes(Charsets.UTF_8);
            bytes.getClass();
            // The limit counts encoded bytes, not chars: 2000 copies of a two-byte letter such as
            // é encode to 4000 bytes and pass, while 2100 encode to 4200 and fail.
            if (bytes.length <= 4096) {
                // control characters are not allowed in the label
                for (int i = 0; i < label.length(); i++) {
                    char charAt = label.charAt(i);
                    // Covers U+0000 to U+001F and DEL, so tab and newline are rejected too.
                    if (charAt < ' ' || charAt == '\u007f') {
                        androidx.lifecycle.t0_2.o("Failed requirement.");
                        throw null;
                    }
                }
                return;
            }
        }
        androidx.lifecycle.t0_2.o("Failed requirement.");
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SentenceSpeechStreamBinding) {
                SentenceSpeechStreamBinding other = (SentenceSpeechStreamBinding) o;
                if (timestampMs == other.timestampMs && offsetMs == other.offsetMs && ulid.equals(other.ulid)
                        && requestUlid.equals(other.requestUlid) && Intrinsics.areEqual(clientName, other.clientName)
                        && sha256.equals(other.sha256) && label.equals(other.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds timestampMs, offsetMs, ulid, requestUlid, clientName and sha256 in that order with
        // multiplier 31, then adds the label's hash last.
        int result = Strings.hashString(Strings.hashString(Strings.hashString(Strings.hashString(AppUtils.hashLong(Long.hashCode(timestampMs) * 31, 31, offsetMs), 31, this.ulid), 31, requestUlid), 31, clientName),
                31, sha256);
        return label.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SentenceSpeechStreamBinding(redacted)";
    }
}
