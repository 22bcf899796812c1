/*
 * Pairs a JSON payload with a PracticeStoreStamp as a value object whose equality, hash and text
 * form all cover both fields. payload may be null, but stamp is dereferenced in equals and
 * hashCode, so it must not be null.
 */
package app.practice;

import org.json.JSONObject;

public final class OwnedPracticeSnapshot {
    public final JSONObject payload;
    public final PracticeStoreStamp stamp;

    public OwnedPracticeSnapshot(JSONObject jSONObject, PracticeStoreStamp practiceStoreStamp) {
        this.payload = jSONObject;
        this.stamp = practiceStoreStamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OwnedPracticeSnapshot) {
                OwnedPracticeSnapshot ownedPracticeSnapshot = (OwnedPracticeSnapshot) obj;
                if (u6.j_2.a(this.payload, ownedPracticeSnapshot.payload) && this.stamp.equals(ownedPracticeSnapshot.stamp)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hash = stamp.hashCode() + 31 × payload hash, where a null payload counts as 0. For
        // example, a stamp hash of 5 and a payload hash of 2 give 67.
        return this.stamp.hashCode() + ((this.payload == null ? 0 : this.payload.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OwnedPracticeSnapshot(payload=");
        sb.append(this.payload);
        sb.append(", stamp=");
        sb.append(this.stamp);
        sb.append(')');
        return sb.toString();
    }
}
