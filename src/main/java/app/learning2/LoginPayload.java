/*
 * Immutable login result: access and refresh tokens, role, optional user id, access mode and a
 * prerequisites flag. Equality and hashing cover all six.
 */
package app.learning2;

import u6.j_2;

public final class LoginPayload {
  public final String accessToken;
  public final String refreshToken;
  public final String role;
  public final String userId;
  public final String accessMode;
  public final boolean historyPrerequisitesMet;

  public LoginPayload(String accessToken, String refreshToken, String role, String userId, String accessMode, boolean historyPrerequisitesMet) {
    super();
    this.accessToken = accessToken;
    this.refreshToken = refreshToken;
    this.role = role;
    this.userId = userId;
    this.accessMode = accessMode;
    this.historyPrerequisitesMet = historyPrerequisitesMet;
  }

  // The names the account code reads them by.
  public final String getAccountId() {
    // userId is the only nullable string here, so this may return null.
    return userId;
  }

  public final String getMode() {
    return accessMode;
  }

  public final boolean getSetupCompleted() {
    return historyPrerequisitesMet;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof LoginPayload)) {
      return false;
    } else {
      var other = (LoginPayload)obj;
      // accessToken, refreshToken, role and accessMode are compared by calling equals on this
      // object's value, so they must be non-null. Only userId goes through j_2.a.
      if (!this.accessToken.equals(other.accessToken)) {
        return false;
      } else if (!this.refreshToken.equals(other.refreshToken)) {
        return false;
      } else if (!this.role.equals(other.role)) {
        return false;
      } else if (!j_2.a(this.userId, other.userId)) {
        return false;
      } else if (!this.accessMode.equals(other.accessMode)) {
        return false;
      } else if (this.historyPrerequisitesMet != other.historyPrerequisitesMet) {
        return false;
      }

      return true;
    }
  }

  public int hashCode() {
    // The same non-null rule applies here. userId contributes 0 when null, and the boolean (1231
    // or 1237) is added last without multiplying.
    int result = this.accessToken.hashCode() * 31;
    result = (result + this.refreshToken.hashCode()) * 31;
    result = (result + this.role.hashCode()) * 31;
    result = (result + (this.userId == null ? 0 : this.userId.hashCode())) * 31;
    result = (result + this.accessMode.hashCode()) * 31;
    return Boolean.hashCode(this.historyPrerequisitesMet) + result;
  }

  public String toString() {
    return "LoginPayload(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", role=" + this.role + ", userId=" + this.userId + ", accessMode=" + this.accessMode + ", historyPrerequisitesMet=" + this.historyPrerequisitesMet + ")";
  }
}
