package app.broad;

/** What the result store finds for an attempt: a stored result, or only the intent of one. */
public interface LookupOutcome {
}
