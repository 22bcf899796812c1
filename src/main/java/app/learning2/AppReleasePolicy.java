/*
 * Immutable value holding a release policy: three version strings, three update flags, and a
 * downloadUrl and releaseNotes that may be null. Every field is set once in the constructor and is
 * public, and two of the flags also have getters. equals, hashCode and toString cover all eight
 * fields in declaration order, so two policies with the same values compare equal and hash alike.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;
import util.Equality;

public final class AppReleasePolicy {
    public final String minimumVersion;
    public final String recommendedVersion;
    public final String latestVersion;
    public final boolean updateRequired;
    public final boolean updateRecommended;
    public final boolean forceUpdate;
    public final String downloadUrl;
    public final String releaseNotes;

    public AppReleasePolicy(String minimumVersion, String recommendedVersion, String latestVersion, boolean updateRequired, boolean updateRecommended, boolean forceUpdate, String downloadUrl, String releaseNotes) {
        this.minimumVersion = minimumVersion;
        this.recommendedVersion = recommendedVersion;
        this.latestVersion = latestVersion;
        this.updateRequired = updateRequired;
        this.updateRecommended = updateRecommended;
        this.forceUpdate = forceUpdate;
        this.downloadUrl = downloadUrl;
        this.releaseNotes = releaseNotes;
    }

    public final boolean getForceUpdate() {
        return this.forceUpdate;
    }

    public final boolean getUpdateRequired() {
        return this.updateRequired;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppReleasePolicy)) {
                return false;
            }
            AppReleasePolicy appReleasePolicy = (AppReleasePolicy) obj;
            // The three version strings are compared with their own equals, so a null in any of
            // them makes this throw NullPointerException. downloadUrl and releaseNotes go through
            // Equality.areEqual instead, in line with the explicit null checks in hashCode.
            if (!this.minimumVersion.equals(appReleasePolicy.minimumVersion) || !this.recommendedVersion.equals(appReleasePolicy.recommendedVersion) || !this.latestVersion.equals(appReleasePolicy.latestVersion) || this.updateRequired != appReleasePolicy.updateRequired || this.updateRecommended != appReleasePolicy.updateRecommended || this.forceUpdate != appReleasePolicy.forceUpdate || !Equality.areEqual(this.downloadUrl, appReleasePolicy.downloadUrl) || !Equality.areEqual(this.releaseNotes, appReleasePolicy.releaseNotes)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from minimumVersion.hashCode() * 31 and folds each later field in through the
        // helpers, passing 31 to each one, so field order changes the result. A null
        // minimumVersion throws here as well.
        int combineHashBoolean = AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(AppUtils.combineHashBoolean(Strings.combineHashString(Strings.combineHashString(this.minimumVersion.hashCode() * 31, 31, this.recommendedVersion), 31, this.latestVersion), 31, this.updateRequired), 31, this.updateRecommended), 31, this.forceUpdate);
        String downloadUrl = this.downloadUrl;
        // A null downloadUrl contributes 0, so a policy without a link still hashes. The sum is
        // multiplied by 31 before releaseNotes, also 0 when null, is added last.
        int hashCode = (combineHashBoolean + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
        String releaseNotes = this.releaseNotes;
        return hashCode + (releaseNotes != null ? releaseNotes.hashCode() : 0);
    }

    public final String toString() {
        // The builder already holds the class label and the first two fields; the rest follow in
        // declaration order in the same name=value form.
        StringBuilder builder = Strings.startBuilder("AppReleasePolicy(minimumVersion=", this.minimumVersion, ", recommendedVersion=", this.recommendedVersion, ", latestVersion=");
        builder.append(this.latestVersion);
        builder.append(", updateRequired=");
        builder.append(this.updateRequired);
        builder.append(", updateRecommended=");
        builder.append(this.updateRecommended);
        builder.append(", forceUpdate=");
        builder.append(this.forceUpdate);
        builder.append(", downloadUrl=");
        // Adds downloadUrl, the releaseNotes label, its value and the closing parenthesis, and
        // returns the finished text.
        return AppUtils.appendFourStrings(builder, this.downloadUrl, ", releaseNotes=", this.releaseNotes, ")");
    }
}
