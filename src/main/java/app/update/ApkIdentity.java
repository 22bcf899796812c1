/*
 * Value describing an installed or archived APK as read by ApkVerifier.readSignature: the package,
 * the version name and code, the signer certificate digest and the debuggable flag. Equality
 * requires all five fields to match. Update verification compares these fields between the
 * installed app, the archive and the release metadata.
 */
package app.update;

public final class ApkIdentity {
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final String signerSha256;
    public final boolean debuggable;

    public ApkIdentity(String packageName, String versionName, long versionCode, String signerSha256, boolean debuggable) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.signerSha256 = signerSha256;
        this.debuggable = debuggable;
    }

    @Override
    public final boolean equals(Object p1) {
        // Reference-equal objects return true at once. Otherwise every field must match, with the
        // strings compared by value and the version code and flag compared with ==.
        if (this != p1) {
            if (p1 instanceof ApkIdentity) {
                ApkIdentity other = (ApkIdentity) p1;
                if (this.packageName.equals(other.packageName) &&
                        this.versionName.equals(other.versionName) &&
                                this.versionCode == other.versionCode &&
                        this.signerSha256.equals(other.signerSha256) &&
                                this.debuggable == other.debuggable) {
                    return true;
                }

            }

            return false;
        }

        return true;

    }

    @Override
    public final int hashCode() {
        // Chains the fields through a2.a_2.c and p5.q0_2.d with multiplier 31, then adds the
        // flag's hash without a final multiply.
        int result = a2.a_2.c(p5.q0_2.d(a2.a_2.c(this.packageName.hashCode() * 31, 31, this.versionName), 31,
                this.versionCode), 31, this.signerSha256);
        return Boolean.hashCode(this.debuggable) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApkIdentity(packageName=");
        sb.append(this.packageName);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", signerSha256=");
        sb.append(this.signerSha256);
        sb.append(", debuggable=");
        sb.append(this.debuggable);
        sb.append(")");
        return sb.toString();
    }
}
