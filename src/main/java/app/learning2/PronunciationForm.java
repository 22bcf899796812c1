/*
 * Holds a word form with optional UK and US IPA transcriptions, with value equality, a
 * null-tolerant hash and a readable string.
 */
package app.learning2;

import u6.Intrinsics;
import a2.Strings;

public final class PronunciationForm {
    public final String form;
    public final String ipaUk;
    public final String ipaUs;

    public PronunciationForm(String str, String str2, String str3) {
        this.form = str;
        this.ipaUk = str2;
        this.ipaUs = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PronunciationForm)) {
            return false;
        }
        PronunciationForm pronunciationForm = (PronunciationForm) obj;
        return this.form.equals(pronunciationForm.form) && Intrinsics.areEqual(this.ipaUk, pronunciationForm.ipaUk) && Intrinsics.areEqual(this.ipaUs, pronunciationForm.ipaUs);
    }

    @Override
    public final int hashCode() {
        // form must be non-null, while either IPA string may be null and then adds 0. Example:
        // with both IPA strings null, the result is form.hashCode() * 961.
        int hashCode = this.form.hashCode() * 31;
        String str = this.ipaUk;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.ipaUs;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Strings.p(Strings.s("PronunciationForm(form=", this.form, ", ipaUk=", this.ipaUk, ", ipaUs="), this.ipaUs, ")");
    }
}
