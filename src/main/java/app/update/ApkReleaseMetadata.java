/*
 * Describes one published release APK for a channel and checks it before use. validate runs a
 * fixed chain of checks: the package against the channel, the version and digest formats, whether
 * a signer is present, the size range, the sign of the version code and the exact download URL. It
 * stops at the first failure, which calls t0_2.o. equals and hashCode cover all eight fields, and
 * the signer and version code may be null.
 */
package app.update;

import androidx.lifecycle.t0_2;

import java.net.URI;

public final class ApkReleaseMetadata {
    /**
     * Describes three dot-separated digit groups, such as 1.12.3.
     */
    public static final c7.j_2 VERSION_PATTERN = new c7.j_2("[0-9]+\\.[0-9]+\\.[0-9]+");
    /**
     * Allows only lowercase hex digits, exactly 64 of them, which is the length of a hex SHA-256
     * digest.
     */
    public static final c7.j_2 SHA256_PATTERN = new c7.j_2("[0-9a-f]{64}");

    public final AppConfig channel;
    public final String packageName;
    public final String versionName;
    public final String sha256;
    public final long sizeBytes;
    public final String downloadUrl;
    public final String signerSha256;
    public final Long versionCode;

    public ApkReleaseMetadata(AppConfig channel, String packageName, String versionName, String sha256, long sizeBytes, String downloadUrl, String signerSha256, Long versionCode) {
        // A null channel is rejected at once with NullPointerException; the other reference fields
        // are not checked in the constructor.
        channel.getClass();
        this.channel = channel;
        this.packageName = packageName;
        this.versionName = versionName;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.downloadUrl = downloadUrl;
        this.signerSha256 = signerSha256;
        this.versionCode = versionCode;
    }


public final void validate() {
    try {
        AppConfig channelConfig = this.channel;
        if (!this.packageName.equals(channelConfig.packageName)) {
            t0_2.o("Failed requirement.");
            return;
        }
        String version = this.versionName;
        // The 32-character cap bounds the version text that is later placed in the download path.
        if (!(VERSION_PATTERN.c(version) && version.length() <= 32)) {
            t0_2.o("Failed requirement.");
            return;
        }
        String digest = this.sha256;
        if (!SHA256_PATTERN.c(digest)) {
            t0_2.o("Failed requirement.");
            return;
        }
        // Only the teacher channel may omit the expected signer.
        String signer = this.signerSha256;
        // Any channel other than TEACHER needs a well-formed signer digest; TEACHER may also give
        // one, and it must then be well-formed.
        if (!(signer == null && channelConfig == AppConfig.TEACHER || signer != null && SHA256_PATTERN.c(signer))) {
            t0_2.o("Failed requirement.");
            return;
        }
        // The size must be from 1 up to 536870912 bytes (512 MiB) inclusive, so zero or negative
        // sizes fail.
        if (!(1L <= this.sizeBytes && this.sizeBytes < 536870913L)) {
            t0_2.o("Failed requirement.");
            return;
        }
        Long code = this.versionCode;
        // A null version code skips this check, while 0 or a negative code fails.
        if (code != null && code <= 0L) {
            t0_2.o("Failed requirement.");
            return;
        }
        // Builds the only accepted path, for example downloadPath/1.2.3/digest.apk. The URL must
        // equal that path exactly under one of the two fixed host prefixes.
        String path = channelConfig.downloadPath + "/" + version + "/" + digest + ".apk";
        String primaryUrl = "https://cdn-one.example/".concat(path);
        String mirrorUrl = "https://cdn-two.example/".concat(path);
        String url = this.downloadUrl;
        if (!url.equals(primaryUrl) && !url.equals(mirrorUrl)) {
            t0_2.o("Failed requirement.");
            return;
        }
        // Parsing the URL checks the scheme and host on its structured form as well. A
        // URISyntaxException from a malformed string is rethrown unchanged.
        URI uri = new URI(url);
        if (!(u6.j_2.a(uri.getScheme(), "https") && (u6.j_2.a(uri.getHost(), "cdn-one.example")
                || u6.j_2.a(uri.getHost(), "cdn-two.example")))) {
            t0_2.o("Failed requirement.");
            return;
        }
        // To pass, the URL must have no user info, no explicit port (getPort returns -1), no query
        // and no fragment; any of these falls through to the failure call.
        if (uri.getUserInfo() == null && uri.getPort() == -1 && uri.getRawQuery() == null
                && uri.getRawFragment() == null) {
            return;
        }
        t0_2.o("Failed requirement.");
    } catch (Throwable thrown) {
        // Checked exceptions such as URISyntaxException leave the method undeclared through the
        // unchecked generic cast in sneakyThrow.
        throw sneakyThrow(thrown);
    }
}

    @Override
    public final boolean equals(Object p1) {

        if (this != p1) {
            if (p1 instanceof ApkReleaseMetadata) {
                ApkReleaseMetadata other = (ApkReleaseMetadata) p1;
                // Channels are compared by identity, and the nullable signer and version code go
                // through u6.j_2.a.
                if (this.channel == other.channel && this.packageName.equals(other.packageName) && this.versionName.equals(other.versionName) && this.sha256.equals(other.sha256) &&
                        this.sizeBytes == other.sizeBytes && this.downloadUrl.equals(other.downloadUrl) &&
                        u6.j_2.a(this.signerSha256, other.signerSha256) && u6.j_2.a(this.versionCode, other.versionCode)) {
                    return true;
                }

            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the six non-null fields with multiplier 31, then adds the signer and version code
        // hashes, using 0 for a null value.
        int result = a2.a_2.c(p5.q0_2.d(a2.a_2.c(a2.a_2.c(a2.a_2.c(this.channel.hashCode() * 31, 31,
                this.packageName), 31, this.versionName), 31, this.sha256), 31, this.sizeBytes), 31,
                this.downloadUrl);
        String signerSha256 = this.signerSha256;
        result = (result + (signerSha256 == null ? 0 : signerSha256.hashCode())) * 31;
        Long versionCode = this.versionCode;
        return result + (versionCode != null ? versionCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApkReleaseMetadata(channel=");
        sb.append(this.channel);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", signerSha256=");
        sb.append(this.signerSha256);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(")");
        return sb.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
