/*
 * Pairs a CachedCourseManifest with a JSONObject and three boolean flags. Equality and hashing
 * cover all five fields in declaration order.
 */
package app.learning2;

import org.json.JSONObject;
import u6.j_2;

public final class ParsedManifestResponse {
  public final CachedCourseManifest manifest;
  public final JSONObject raw;
  public final boolean sourceUnchanged;
  public final boolean teachingReused;
  public final boolean snapshotClockOnly;

  public ParsedManifestResponse(CachedCourseManifest manifest, JSONObject raw, boolean sourceUnchanged, boolean teachingReused, boolean snapshotClockOnly) {
    super();
    this.manifest = manifest;
    this.raw = raw;
    this.sourceUnchanged = sourceUnchanged;
    this.teachingReused = teachingReused;
    this.snapshotClockOnly = snapshotClockOnly;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ParsedManifestResponse)) {
      return false;
    } else {
      var other = (ParsedManifestResponse)obj;
      // manifest and raw go through j_2.a here, yet hashCode calls their hashCode directly, so
      // both need values.
      if (!j_2.a(this.manifest, other.manifest)) {
        return false;
      } else if (!j_2.a(this.raw, other.raw)) {
        return false;
      } else if (this.sourceUnchanged != other.sourceUnchanged) {
        return false;
      } else if (this.teachingReused != other.teachingReused) {
        return false;
      } else if (this.snapshotClockOnly != other.snapshotClockOnly) {
        return false;
      }

      return true;
    }
   }

   public int hashCode() {
      int result = this.manifest.hashCode() * 31;
      result = (result + this.raw.hashCode()) * 31;
      result = (result + Boolean.hashCode(this.sourceUnchanged)) * 31;
      result = (result + Boolean.hashCode(this.teachingReused)) * 31;
      // The last flag is added without a final multiply by 31.
      return Boolean.hashCode(this.snapshotClockOnly) + result;
   }

   public String toString() {
      return "ParsedManifestResponse(manifest=" + this.manifest + ", raw=" + this.raw + ", sourceUnchanged=" + this.sourceUnchanged + ", teachingReused=" + this.teachingReused + ", snapshotClockOnly=" + this.snapshotClockOnly + ")";
   }

   // A set bit 4 clears sourceUnchanged, a set bit 8 clears teachingReused.
   public ParsedManifestResponse(CachedCourseManifest manifest, JSONObject raw, int mask) {
      // snapshotClockOnly is always false through this path, and each other flag is true unless
      // its bit is set. Mask 0 gives true, true; mask 4 gives false, true; mask 12 gives false,
      // false. Other bits, including 1 and 2, have no effect.
      this(manifest, raw, (mask & 4) == 0, (mask & 8) == 0, false);
   }
}
