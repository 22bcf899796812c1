package app.broad;

/**
 * A result restored from the server: its receipt, the verified result and the payload bytes it
 * was read from.
 */
public final class RestoredRecord {
   public final BroadReceipt receipt;
   public final BroadStoredResult result;
   public final byte[] payload;

   public RestoredRecord(BroadReceipt receipt, BroadStoredResult result, byte[] payload) {
      this.receipt = receipt;
      this.result = result;
      this.payload = payload;
   }
}
