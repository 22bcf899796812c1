// Stand-in for foundation's UpdatableAnimationState under an invented name: the scroll distance still to go.
package app.ui.support;

public final class ScrollState {
    public float value;
}
