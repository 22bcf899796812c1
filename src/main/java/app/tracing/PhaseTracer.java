package app.tracing;

import app.practice.TracePhase;

/**
 * The diagnostic channel of the vocabulary results: each step of reading, projecting and saving a round's result runs
 * through it under its phase, and its value is what the step returned.
 */
public interface PhaseTracer {
    Object trace(TracePhase phase, kotlin.jvm.functions.Function0 step);
}
