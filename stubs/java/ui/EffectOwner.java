// Stand-in for an owner that a DisposableEffect keeps while it stays in the composition, under an invented name:
// release is its onDispose.
package ui;

public interface EffectOwner {
    void release();
}
