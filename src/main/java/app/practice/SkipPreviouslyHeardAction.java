/*
 * A no-argument action: when enabled is false and heardFlag is still false, it asks condition. If
 * condition returns true, it sets heardFlag, sets skippedState to Skipped and reports
 * "skip_previously_heard" to analytics.
 */
package app.practice;

import kotlin.Unit;
import functions.Callback;
import functions.Callback2;
import app.runtime.MutableState;

public final class SkipPreviouslyHeardAction implements Callback {

  public final boolean enabled;
  public final MutableState heardFlag;
  public final MutableState skippedState;
  public final Callback condition;
  public final Callback2 analytics;

  public SkipPreviouslyHeardAction(
      boolean z,
      Callback callback,
      Callback2 callback2,
      MutableState mutableState,
      MutableState mutableState2) {
    this.enabled = z;
    this.condition = callback;
    this.analytics = callback2;
    this.heardFlag = mutableState;
    this.skippedState = mutableState2;
  }

  @Override
  public final Object invoke() {
    boolean z = this.enabled;
    MutableState mutableState = this.heardFlag;
    // heardFlag stays true after the first skip, so later calls return at once and never send a
    // second event; enabled true makes every call a no-op.
    if (!z && !((Boolean) mutableState.getValue()).booleanValue()) {
      if (((Boolean) this.condition.invoke()).booleanValue()) {
        mutableState.setValue(true);
        this.skippedState.setValue(PlaybackState2.Skipped);
        this.analytics.invoke("skip_previously_heard");
      }
    }
    return Unit.INSTANCE;
  }
}
