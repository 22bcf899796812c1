/*
 * Bundles an encoded record's bytes with its owner, its attempt, and its source, result and
 * payload hashes as a value object. Equality and hashing cover the byte contents through
 * Arrays.equals and Arrays.hashCode rather than the array's identity.
 */
package app.broad;

import util.Equality;
import app.practice.AppUtils;
import a2.Strings;
import java.util.Arrays;

public final class WireRecord {
   public final String owner;

   public final String attempt;

   public final String sourceSha;

   public final String resultSha;

   public final String payloadSha;

   public final byte[] bytes;

   public WireRecord(String owner, String attempt, String sourceSha, String resultSha, String payloadSha, byte[] bytes) {
      this.owner = owner;
      this.attempt = attempt;
      this.sourceSha = sourceSha;
      this.resultSha = resultSha;
      this.payloadSha = payloadSha;
      // The array is stored as passed, without a copy, so later changes by the caller alter
      // equals, hashCode and toString.
      this.bytes = bytes;
   }

   public final String getPayloadSha() {
      return this.payloadSha;
   }

   public final String getSourceSha() {
      return this.sourceSha;
   }

   @Override
   public boolean equals(Object object) {
      if (this != object) {
         if (object instanceof WireRecord) {
            compare: {
               WireRecord other = (WireRecord)object;
               // Only attempt may be null here; owner and the three hashes are compared with
               // equals.
               if (this.owner.equals(other.owner)
                  && Equality.areEqual(this.attempt, other.attempt)
                  && this.sourceSha.equals(other.sourceSha)
                  && this.resultSha.equals(other.resultSha)
                  && this.payloadSha.equals(other.payloadSha)
                  && Arrays.equals(this.bytes, other.bytes)) {
                  break compare;
               }

               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(this.bytes)
         + Strings.combineHashString(
            Strings.combineHashString(
               Strings.combineHashString(Strings.combineHashString(this.owner.hashCode() * 31, 31, this.attempt), 31, this.sourceSha), 31, this.resultSha
            ),
            31,
            this.payloadSha
         );
   }

   @Override
   public String toString() {
      String bytesText = Arrays.toString(this.bytes);
      // The printed label is BroadWire rather than the class name, and the bytes appear as
      // Arrays.toString output.
      StringBuilder builder = Strings.beginBuilder("BroadWire(owner=", this.owner, ", attempt=", this.attempt, ", sourceSha=");
      Strings.appendStrings(builder, this.sourceSha, ", resultSha=", this.resultSha, ", payloadSha=");
      return AppUtils.appendFourStrings(builder, this.payloadSha, ", bytes=", bytesText, ")");
   }
}
