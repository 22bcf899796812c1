// Stand-in for the runtime's Recomposer.State under an invented name (the states its callers set).
package s0;

public enum RecomposerState {
    ShutDown,
    ShuttingDown
}
