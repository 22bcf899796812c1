/*
 * Resumption object for HttpPlatform.fetchResponse. r stores the delivered result in value and
 * re-enters fetchResponse with null arguments and this object.
 */
package app.broad;

import app.practice.ResourceProvider;

public final class LoadContinuation extends k6.c_2 {
   public BroadSyncStore store;
   public BroadReceipt receipt;
   public ResourceProvider provider;
   public Object value;
   public int label;
   public final HttpPlatform owner;

   public LoadContinuation(HttpPlatform owner, k6.c_2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.value = result;
      // flags the call as a resumption
      this.label |= 0x80000000;
      return owner.fetchResponse(null, null, null, null, this);
   }
}
