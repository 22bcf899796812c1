/*
 * Key value made of an account id, an authorization id and a ManifestActivationSnapshot, with
 * equals, hashCode and toString over all three final fields.
 */
package app.learning2;

public final class OwnedParsedKey {
   public final String accountId;
   public final String authorizationId;
   public final ManifestActivationSnapshot activation;

   public OwnedParsedKey(String accountId, String authorizationId, ManifestActivationSnapshot activation) {
      this.accountId = accountId;
      this.authorizationId = authorizationId;
      this.activation = activation;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof OwnedParsedKey)) {
         return false;
      } else {
         OwnedParsedKey other = (OwnedParsedKey) o;
         // Compares the account, then the authorization, then the activation, returning false at
         // the first mismatch.
         if (!u6.Intrinsics.areEqual(this.accountId, other.accountId)) {
            return false;
         } else if (!u6.Intrinsics.areEqual(this.authorizationId, other.authorizationId)) {
            return false;
         } else {
            return u6.Intrinsics.areEqual(this.activation, other.activation);
         }
      }
   }

   @Override
   public int hashCode() {
      // All three fields must be non-null, because each hashCode is called directly. The result is
      // the usual 31-fold: for example, hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
      int accountHash = this.accountId.hashCode();
      int authorizationHash = this.authorizationId.hashCode();
      return this.activation.hashCode() + ((accountHash * 31 + authorizationHash) * 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OwnedParsedKey(accountId=");
      builder.append(this.accountId);
      builder.append(", authorizationId=");
      builder.append(this.authorizationId);
      builder.append(", activation=");
      builder.append(this.activation);
      builder.append(')');
      return builder.toString();
   }
}
