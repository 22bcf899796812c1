package app.learning2;

import java.util.Objects;

/** One accent's recording of a word: its address and the SHA-256 of its bytes. */
public final class PronunciationAudio {
    public final String url;
    public final String sha256;

    public PronunciationAudio(String url, String sha256) {
        this.url = url;
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PronunciationAudio)) {
            return false;
        }
        PronunciationAudio other = (PronunciationAudio) obj;
        return Objects.equals(this.url, other.url) && Objects.equals(this.sha256, other.sha256);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.url) * 31 + (this.sha256 == null ? 0 : this.sha256.hashCode());
    }

    @Override
    public String toString() {
        return "PronunciationAudio(url=" + this.url + ", sha256=" + this.sha256 + ")";
    }
}
