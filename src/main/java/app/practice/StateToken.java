/*
 * Captures a holder's counter value at creation; isCurrent is true only while the counter still
 * equals it.
 */
package app.practice;

public final class StateToken {
  public final VersionCounter holder;
  public final long generation;

  public StateToken(VersionCounter holder, long generation) {
    this.holder = holder;
    this.generation = generation;
  }

  public boolean isCurrent() {
    return holder.counter.get() == generation;
  }
}
