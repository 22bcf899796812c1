// Stand-in for a runtime state updater (its update()) under the invented name state.CurrentState.
package state;

public interface CurrentState {
    void update();
}
