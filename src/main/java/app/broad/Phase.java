/*
 * Four phase values carried by BroadDeliveryState.
 */
package app.broad;

public enum Phase {
   READY,
   ATTEMPTED,
   CONFLICT,
   REJECTED;
}
