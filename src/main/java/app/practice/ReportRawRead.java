/*
 * An immutable pair of a JSON document, which may be null, and a SnapshotReadStamp, with
 * value-style equality, hashing and text form.
 */
package app.practice;

import org.json.JSONObject;

public final class ReportRawRead {
   public final JSONObject document;
   public final SnapshotReadStamp snapshot;

   public ReportRawRead(JSONObject document, SnapshotReadStamp snapshot) {
      super();
      this.document = document;
      this.snapshot = snapshot;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReportRawRead) {
            ReportRawRead that = (ReportRawRead)other;
            // The document is compared through u6.j_2.a and the snapshot through its own equals,
            // so snapshot must be non-null here and in hashCode.
            if (u6.j_2.a(this.document, that.document)) {
               boolean sameSnapshot;
               if (this.snapshot.equals(that.snapshot)) {
                  sameSnapshot = true;
               } else {
                  sameSnapshot = false;
               }

               if (sameSnapshot) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      JSONObject document = this.document;
      int documentHash;
      if (document == null) {
         documentHash = 0;
      } else {
         documentHash = document.hashCode();
      }

      // The hash is snapshotHash + 31 * documentHash, with a null document counting as 0; e.g. a
      // document hash of 2 and a snapshot hash of 5 give 67.
      return this.snapshot.hashCode() + documentHash * 31;
   }

   @Override
   public final String toString() {
      return "ReportRawRead(document=" + this.document + ", snapshot=" + this.snapshot + ")";
   }
}
