/*
 * Immutable record for a login device: an id, a name, a current flag and two timestamp strings
 * that may be null.
 */
package app.learning2;

import a2.Strings;
import app.practice.AppUtils;

public final class LoginDevice {
    public final String id;
    public final String name;
    public final boolean current;
    public final String lastUsedAt;
    public final String refreshExpiresAt;

    public LoginDevice(String id, String name, boolean current, String lastUsedAt, String refreshExpiresAt) {
        // Only id is checked, since getClass throws NullPointerException when it is null; name is
        // not checked, yet equals calls name.equals.
        id.getClass();
        this.id = id;
        this.name = name;
        this.current = current;
        this.lastUsedAt = lastUsedAt;
        this.refreshExpiresAt = refreshExpiresAt;
    }

    @Override
    public final boolean equals(Object obj) {
        // id, lastUsedAt and refreshExpiresAt go through u6.j_2.a, while name uses a direct equals
        // call.
        return this == obj || ((obj instanceof LoginDevice) && u6.j_2.a(this.id, ((LoginDevice) obj).id) && this.name.equals(((LoginDevice) obj).name) && this.current == ((LoginDevice) obj).current && u6.j_2.a(this.lastUsedAt, ((LoginDevice) obj).lastUsedAt) && u6.j_2.a(this.refreshExpiresAt, ((LoginDevice) obj).refreshExpiresAt));
    }

    @Override
    public final int hashCode() {
        // Folds id, name and current through the helpers; lastUsedAt and refreshExpiresAt then
        // each add 0 when null, and the last one is added without a trailing multiply by 31.
        int hashCode = AppUtils.hashWithBoolean(Strings.hashWithString(this.id.hashCode() * 31, 31, this.name), 31, this.current);
        int hashCode2 = (hashCode + (this.lastUsedAt == null ? 0 : this.lastUsedAt.hashCode())) * 31;
        return hashCode2 + (this.refreshExpiresAt != null ? this.refreshExpiresAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginDevice(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", lastUsedAt=");
        sb.append(this.lastUsedAt);
        sb.append(", refreshExpiresAt=");
        sb.append(this.refreshExpiresAt);
        sb.append(")");
        return sb.toString();
    }
}
