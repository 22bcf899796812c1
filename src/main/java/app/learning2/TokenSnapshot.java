/*
 * Holds the encrypted access and refresh strings next to a StoredTokens value. Equality and
 * hashing cover all three.
 */
package app.learning2;

public final class TokenSnapshot {
   public final String encryptedAccess;
   public final String encryptedRefresh;
   public final StoredTokens tokens;

   public TokenSnapshot(String encryptedAccess, String encryptedRefresh, StoredTokens tokens) {
      super();
      this.encryptedAccess = encryptedAccess;
      this.encryptedRefresh = encryptedRefresh;
      this.tokens = tokens;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof TokenSnapshot)) {
         return false;
      } else {
         TokenSnapshot other = (TokenSnapshot)obj;
         // All three fields are compared by calling equals on this object's value, so none may be
         // null.
         if (!this.encryptedAccess.equals(other.encryptedAccess)) {
            return false;
         } else if (!this.encryptedRefresh.equals(other.encryptedRefresh)) {
            return false;
         } else if (!this.tokens.equals(other.tokens)) {
            return false;
         }

         return true;
      }
   }

   public int hashCode() {
      // Computes (access*31 + refresh)*31 + tokens from each field's own hashCode. With hashes 1,
      // 2 and 3 that is (31+2)*31+3 = 1026.
      int result = this.encryptedAccess.hashCode() * 31;
      result = (result + this.encryptedRefresh.hashCode()) * 31;
      return this.tokens.hashCode() + result;
   }

   public String toString() {
      return "TokenSnapshot(encryptedAccess=" + this.encryptedAccess + ", encryptedRefresh=" + this.encryptedRefresh + ", tokens=" + this.tokens + ")";
   }
}
