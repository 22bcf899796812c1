/*
 * Value type pairing an owner with a serial. Two tickets are equal only when their owners are
 * equal and their serials match. hashCode combines the same two fields as 31 times the owner's
 * hash plus Long.hashCode(serial), so equal tickets hash alike.
 */
package app.practice;

public final class Ticket {
   public final e6.f_2 owner;
   public final long serial;

   public Ticket(e6.f_2 owner, long serial) {
      this.owner = owner;
      this.serial = serial;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Ticket)) {
         return false;
      } else {
         Ticket that = (Ticket)other;
         return this.owner.equals(that.owner) && this.serial == that.serial;
      }
   }

   @Override
   public final int hashCode() {
      int ownerHash = this.owner.hashCode();
      return Long.hashCode(this.serial) + ownerHash * 31;
   }

   @Override
   public final String toString() {
      return "Ticket(owner=" + this.owner + ", serial=" + this.serial + ")";
   }
}
