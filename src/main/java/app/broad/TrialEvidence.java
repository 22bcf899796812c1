package app.broad;

/** How far a round's answers support a reported vocabulary size. */
public enum TrialEvidence {
    INSUFFICIENT_EVIDENCE,
    EXPLORATORY_REFERENCE_ONLY
}
