/*
 * Value pairing a permission flag recorded at admission with a function, stillCurrent, with
 * equality and hashing over both.
 */
package app.practice;

import kotlin.jvm.functions.Function0;

public final class SentencePracticeInitialAccess {
    public final boolean permittedAtAdmission;
    public final Function0 stillCurrent;

    public SentencePracticeInitialAccess(boolean z10, Function0 function0) {
        this.permittedAtAdmission = z10;
        this.stillCurrent = function0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SentencePracticeInitialAccess) {
                SentencePracticeInitialAccess sentencePracticeInitialAccess = (SentencePracticeInitialAccess) obj;
                // The functions compare through stillCurrent's own equals. A null stillCurrent on
                // this object throws NullPointerException here and in hashCode.
                return this.permittedAtAdmission == sentencePracticeInitialAccess.permittedAtAdmission && this.stillCurrent.equals(sentencePracticeInitialAccess.stillCurrent);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: when permittedAtAdmission is true, Boolean.hashCode gives 1231, so the hash is
        // stillCurrent's hash plus 38161. When it is false, Boolean.hashCode gives 1237 and the
        // hash is stillCurrent's hash plus 38347.
        return this.stillCurrent.hashCode() + (Boolean.hashCode(this.permittedAtAdmission) * 31);
    }

    public final String toString() {
        return "SentencePracticeInitialAccess(permittedAtAdmission=" + this.permittedAtAdmission + ", stillCurrent=" + this.stillCurrent + ")";
    }
}
