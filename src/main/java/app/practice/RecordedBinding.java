/*
 * Record binding an id to two 26-character identifiers, two key strings and a 64-character hex
 * digest. The constructor null-checks every field except the binding id and then checks each
 * format, throwing on the first failure. toString hides every value.
 */
package app.practice;

import java.util.List;
import java.util.regex.Pattern;

public final class RecordedBinding {
    public final String bindingId;
    public final String firstUlid;
    public final String secondUlid;
    public final String keyId;
    public final String keyName;
    public final String sha256Hash;

    public RecordedBinding(String bindingId, String firstUlid, String secondUlid, String keyId, String keyName, String sha256Hash) {
        firstUlid.getClass();
        secondUlid.getClass();
        keyId.getClass();
        keyName.getClass();
        sha256Hash.getClass();
        this.bindingId = bindingId;
        this.firstUlid = firstUlid;
        this.secondUlid = secondUlid;
        this.keyId = keyId;
        this.keyName = keyName;
        this.sha256Hash = sha256Hash;
        // The binding id is rejected when c7.l_2.J0 returns true or when it is longer than 128
        // characters, so a 129-character id fails.
        if (c7.l_2.J0(bindingId) || bindingId.length() > 128) {
            // Each failed check reports binding_invalid and then throws, so construction does not
            // complete with a bad field.
            androidx.lifecycle.t0_2.B("binding_invalid");
            throw null;
        }
        for (String ulid : (List<String>) d5.g_2.M(new String[]{firstUlid, secondUlid})) {
            // The character class excludes I, L, O and U in both cases, so a 26-character id
            // containing 'I' fails, as does any 25-character id.
            if (!AppUtils.matchesRegexChecked("[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}", ulid, ulid)) {
                androidx.lifecycle.t0_2.B("binding_invalid");
                throw null;
            }
        }
        for (String key : (List<String>) d5.g_2.M(new String[]{this.keyId, this.keyName})) {
            // Keys may hold only letters, digits, underscore and hyphen, with a length of 1 to 64.
            if (!AppUtils.matchesRegexChecked("[A-Za-z0-9_-]{1,64}", key, key)) {
                androidx.lifecycle.t0_2.B("binding_invalid");
                throw null;
            }
        }
        // Accepts only lowercase hex, so a 64-character digest in uppercase fails.
        Pattern pattern = Pattern.compile("[a-f0-9]{64}");
        if (!pattern.matcher(this.sha256Hash).matches()) {
            androidx.lifecycle.t0_2.B("binding_invalid");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RecordedBinding) && this.bindingId.equals(((RecordedBinding) obj).bindingId) && u6.j_2.a(this.firstUlid, ((RecordedBinding) obj).firstUlid) && u6.j_2.a(this.secondUlid, ((RecordedBinding) obj).secondUlid) && u6.j_2.a(this.keyId, ((RecordedBinding) obj).keyId) && u6.j_2.a(this.keyName, ((RecordedBinding) obj).keyName) && u6.j_2.a(this.sha256Hash, ((RecordedBinding) obj).sha256Hash);
        }
        return true;
    }

    public final int hashCode() {
        return this.sha256Hash.hashCode() + a2.a_2.c(a2.a_2.c(a2.a_2.c(a2.a_2.c(AppUtils.combineHashLong(this.bindingId.hashCode() * 31, 31, 0L), 31, this.firstUlid), 31, this.secondUlid), 31, this.keyId), 31, this.keyName);
    }

    public final String toString() {
        // Fixed text keeps the field values out of logs and string output.
        return "RecordedDirectBinding(redacted)";
    }
}
