package app.broad;

/**
 * Per-slot outcome; FINISH_PENDING and REVIEW_HELD values are set when closing or holding pending
 * slots.
 */
public enum ResponseOutcome {
   CORRECT,
   INCORRECT,
   EXPLICIT_UNKNOWN,
   SKIPPED_UNOBSERVED,
   REVIEW_HELD_UNOBSERVED,
   DEADLINE_PENDING_UNOBSERVED,
   FINISH_PENDING_UNOBSERVED;

}
