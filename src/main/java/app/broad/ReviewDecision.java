package app.broad;

/** Review decision recorded for a {@link BroadItem}. */
public enum ReviewDecision { APPROVED, HOLD }
