/*
 * Builds the identity of one assessment narration record from eight fields and turns it into a
 * storage key. The constructor rejects unusable values before the object exists. jsonString
 * serializes the fields in a fixed order behind a version tag. encodedPayload hashes that text
 * with SHA-256, and identity and storageKey return those two results; equals, hashCode and
 * toString cover all eight fields.
 */
package app.practice;

import a2.Strings;
import app.course2.CourseApi;
import app.learning2.ApiClient;
import text.Charsets;
import u6.Intrinsics;

import org.json.JSONArray;

import java.util.Iterator;

public final class AssessmentNarrationIdentity {
    public final String accountId;
    public final String audioSha256;
    public final String kind;
    /**
     * Must be positive; zero or a negative value fails construction.
     */
    public final int guidanceVersion;
    public final String questionType;
    public final String scriptSha256;
    public final String serverOrigin;
    public final String voiceProfile;

    public AssessmentNarrationIdentity(String accountId, String serverOrigin, String kind, String questionType, int guidanceVersion, String scriptSha256, String audioSha256, String voiceProfile) {
        this.accountId = accountId;
        this.serverOrigin = serverOrigin;
        this.kind = kind;
        this.questionType = questionType;
        this.guidanceVersion = guidanceVersion;
        this.scriptSha256 = scriptSha256;
        this.audioSha256 = audioSha256;
        this.voiceProfile = voiceProfile;
        // accountId, serverOrigin and voiceProfile each go through c7.l_2.J0; if it returns true
        // for any of them, construction stops on the "Failed requirement." path before the later
        // checks run.
        if (c7.l_2.J0(accountId) || c7.l_2.J0(serverOrigin) || c7.l_2.J0(voiceProfile)) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }
        // kind must be one of the two literals "briefing" or "guidance" (tested with contains on
        // f6.l_2.r0's result), questionType goes through the same J0 test as the fields above, and
        // guidanceVersion must be at least 1.
        if (!f6.l_2.r0(new String[]{"briefing", "guidance"}).contains(kind) || c7.l_2.J0(questionType) || guidanceVersion <= 0) {
            androidx.lifecycle.t0_2.o("Failed requirement.");
            throw null;
        }
        // Both hashes must be lowercase hex SHA-256 digests.
        Iterator it = CourseApi.listOf(new String[]{scriptSha256, audioSha256}).iterator();
        while (it.hasNext()) {
            String hash = (String) it.next();
            if (!AppUtils.matches("[0-9a-f]{64}", hash, hash)) {
                androidx.lifecycle.t0_2.o("Failed requirement.");
                throw null;
            }
        }
    }

    /**
     * Takes the UTF-8 bytes of jsonString and returns GuidanceCache.sha256Hex of them, so any
     * change to the tag, the field order or any field's text gives a different key.
     */
    public final String encodedPayload() {
        byte[] bytes = jsonString().getBytes(Charsets.UTF_8);
        return GuidanceCache.sha256Hex(bytes);
    }

    public boolean equals(Object obj) {
        // accountId and serverOrigin are compared with Intrinsics.areEqual, so two nulls there
        // match; the other six are compared by calling equals on this object's own fields.
        return this == obj || ((obj instanceof AssessmentNarrationIdentity) && Intrinsics.areEqual(this.accountId, ((AssessmentNarrationIdentity) obj).accountId) && Intrinsics.areEqual(this.serverOrigin, ((AssessmentNarrationIdentity) obj).serverOrigin) && this.kind.equals(((AssessmentNarrationIdentity) obj).kind) && this.questionType.equals(((AssessmentNarrationIdentity) obj).questionType) && this.guidanceVersion == ((AssessmentNarrationIdentity) obj).guidanceVersion && this.scriptSha256.equals(((AssessmentNarrationIdentity) obj).scriptSha256) && this.audioSha256.equals(((AssessmentNarrationIdentity) obj).audioSha256) && this.voiceProfile.equals(((AssessmentNarrationIdentity) obj).voiceProfile));
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using the same eight fields
        // equals compares, so equal identities give equal hashes.
        int hash = Strings.hashString(Strings.hashString(Strings.hashString(this.accountId.hashCode() * 31, 31, this.serverOrigin), 31, this.kind), 31, this.questionType);
        int hash1 = Strings.hashString(Strings.hashString(Strings.hashInt(this.guidanceVersion, hash, 31), 31, this.scriptSha256), 31, this.audioSha256);
        return this.voiceProfile.hashCode() + hash1;
    }

    public final String jsonString() {
        // The array starts with the fixed tag "ASSESSMENT_NARRATION_V1", then holds the fields in
        // a fixed order, with guidanceVersion as a JSON number; serverOrigin is first passed
        // through ApiClient.rewriteBaseUrl and then c7.l_2.c1 with '/'. Reordering, retagging or
        // changing that origin handling changes every storage key, so records saved under the old
        // key would no longer match.
        return new JSONArray(CourseApi.listOf(new Object[]{"ASSESSMENT_NARRATION_V1", this.accountId, c7.l_2.c1(ApiClient.rewriteBaseUrl(this.serverOrigin), '/'), this.kind, this.questionType, Integer.valueOf(this.guidanceVersion), this.scriptSha256, this.audioSha256, this.voiceProfile})).toString();
    }

    // The stored record's identity text, and its preferences key (the hash of that text).
    public final String identity() {
        return jsonString();
    }

    public final String storageKey() {
        return encodedPayload();
    }

    public String toString() {
        // Lists all eight fields; unlike jsonString it shows serverOrigin as stored and has no
        // version tag.
        StringBuilder sbS = Strings.startBuilder("AssessmentNarrationIdentity(accountId=", this.accountId, ", serverOrigin=", this.serverOrigin, ", kind=");
        Strings.appendFields(sbS, this.kind, ", questionType=", this.questionType, ", guidanceVersion=");
        sbS.append(this.guidanceVersion);
        sbS.append(", scriptSha256=");
        sbS.append(this.scriptSha256);
        sbS.append(", audioSha256=");
        return Strings.finishString(sbS, this.audioSha256, ", voiceProfile=", this.voiceProfile, ")");
    }
}
