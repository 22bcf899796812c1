/*
 * Immutable relay identity checked on construction, whose toString hides every value. ulid must be
 * 26 characters of digits and letters other than I, L, O and U in either case. tokenId must be
 * 1–128 and nonce 1–64 letters, digits, underscores or hyphens. createdAt must be positive, and
 * expiresAt and offset must be non-negative. Equality and hashing cover all seven fields.
 */
package app.practice;

import a2.Strings;

public final class SentenceSpeechRelayIdentity {
   public final SentenceSpeechStreamBinding owner;
   public final String ulid;
   public final String tokenId;
   public final long createdAt;
   public final long expiresAt;
   public final long offset;
   public final String nonce;

   public SentenceSpeechRelayIdentity(SentenceSpeechStreamBinding owner, String ulid, String tokenId, long createdAt, long expiresAt, long offset, String nonce) {
      this.owner = owner;
      this.ulid = ulid;
      this.tokenId = tokenId;
      this.createdAt = createdAt;
      this.expiresAt = expiresAt;
      this.offset = offset;
      this.nonce = nonce;
      // Each failed check reports "Failed requirement." through t0_2.o. Then `throw null` raises a
      // NullPointerException, so no instance escapes with bad values.
      if(!AppUtils.matches("^[0-9A-HJKMNP-TV-Za-hjkmnp-tv-z]{26}$", ulid)) {
         androidx.lifecycle.t0_2.o("Failed requirement.");
         throw null;
      } else if(!AppUtils.matches("^[A-Za-z0-9_-]{1,128}$", tokenId)) {
         androidx.lifecycle.t0_2.o("Failed requirement.");
         throw null;
      } else if(!AppUtils.matches("^[A-Za-z0-9_-]{1,64}$", nonce)) {
         androidx.lifecycle.t0_2.o("Failed requirement.");
         throw null;
      } else if(createdAt > 0L && expiresAt >= 0L && offset >= 0L) {
      } else {
         androidx.lifecycle.t0_2.o("Failed requirement.");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SentenceSpeechRelayIdentity)) {
         return false;
      } else {
         SentenceSpeechRelayIdentity identity = (SentenceSpeechRelayIdentity)other;
         // Fields are compared in declaration order, owner first, and the comparison stops at the
         // first difference.
         return !this.owner.equals(identity.owner)?false:(!this.ulid.equals(identity.ulid)?false:(!this.tokenId.equals(identity.tokenId)?false:(this.createdAt != identity.createdAt?false:(this.expiresAt != identity.expiresAt?false:(this.offset != identity.offset?false:this.nonce.equals(identity.nonce))))));
      }
   }

   @Override
   public final int hashCode() {
      // Folds owner, ulid, tokenId, then the three longs through the hashWith helpers with
      // multiplier 31. nonce's hash is added last.
      int hash = AppUtils.hashWith(AppUtils.hashWith(AppUtils.hashWith(Strings.hashWith(Strings.hashWith(this.owner.hashCode() * 31, 31, this.ulid), 31, this.tokenId), 31, this.createdAt), 31, this.expiresAt), 31, this.offset);
      return this.nonce.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Returns fixed text, so ulid, token, nonce and times never reach logs through string
      // conversion.
      return "SentenceSpeechRelayIdentity(redacted)";
   }
}
