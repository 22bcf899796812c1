/*
 * Immutable value object pairing an accent code and a display label with an optional
 * PronunciationAudio. It compares field by field, hashes all three fields and prints them in a
 * readable toString.
 */
package app.practice;

import app.learning2.PronunciationAudio;
import a2.Strings;

public final class AccentSource {
    public final String accent;
    public final String label;
    public final PronunciationAudio source;

    public AccentSource(String accent, String label, PronunciationAudio source) {
        this.accent = accent;
        this.label = label;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccentSource)) {
            return false;
        }
        AccentSource accentSource = (AccentSource) obj;
        // accent and label are compared with equals, so a null accent on this side throws
        // NullPointerException; source is compared through u6.j_2.a.
        return this.accent.equals(accentSource.accent) && this.label.equals(accentSource.label) && u6.j_2.a(this.source, accentSource.source);
    }

    public final int hashCode() {
        int combineHash = Strings.combineHash(this.accent.hashCode() * 31, 31, this.label);
        PronunciationAudio pronunciationAudio = this.source;
        // A null source adds 0 to the hash.
        return combineHash + (pronunciationAudio == null ? 0 : pronunciationAudio.hashCode());
    }

    public final String toString() {
        return Strings.concat("AccentPronunciationSource(accent=", this.accent, ", label=", this.label, ", source=") + this.source + ")";
    }
}
