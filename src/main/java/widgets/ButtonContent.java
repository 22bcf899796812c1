package widgets;

import app.practice.SyncState;

/**
 * Button content lambdas, chosen by kind. Kind 3 is the label of the sync card's button (RelayStepComposable): the
 * running sync while syncing, else the last sync's state.
 */
public final class ButtonContent implements t6.q_2 {
    public final boolean busy;
    public final SyncState state;
    public final int kind;

    public ButtonContent(boolean busy, SyncState state, int kind) {
        this.busy = busy;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object composerObject, Object changedObject) {
        s0.e0_2 composer = (s0.e0_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            String label = this.busy ? "同步中…" : this.state == SyncState.Failure || this.state == SyncState.PartialFailure ? "重新同步" : "同步";
            p0.r3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
