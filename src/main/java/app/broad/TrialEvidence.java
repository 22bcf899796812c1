package app.broad;

/** How far a round's answers support a reported vocabulary size. */
public enum TrialEvidence {
    INSUFFICIENT_EVIDENCE,
    EXPLORATORY_REFERENCE_ONLY;

    public static final l6.b_2 ENTRIES = new f6.a_2<>(values());
}
