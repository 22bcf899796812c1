/*
 * An immutable pair of a state string and a digest string, with value equality, hashing and a
 * readable text form.
 */
package app.practice;

public final class ManualSpeechCorrelation {

    public final String state;
    public final String digest;

    public ManualSpeechCorrelation(String state, String digest) {
        super();
        this.state = state;
        this.digest = digest;
    }

    @Override
    public final boolean equals(Object object) {
        // Both fields are dereferenced without null checks, so a null state or digest throws here
        // and in hashCode. Two objects are equal only when both strings match.
        if (this != object) {
            if (object instanceof ManualSpeechCorrelation) {
                ManualSpeechCorrelation other = (ManualSpeechCorrelation) object;
                if (this.state.equals(other.state) && this.digest.equals(other.digest)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the state hash plus the digest hash; for example, hashes
        // 2 and 5 give 67.
        int result = this.state.hashCode() * 31;
        return this.digest.hashCode() + result;
    }

    @Override
    public final String toString() {
        return AppUtils.concatFive("ManualSpeechCorrelation(state=", this.state, ", digest=", this.digest, ")");
    }
}
