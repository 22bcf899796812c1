/*
 * Groups three one-argument callbacks that record a node or state into a shared holder, chosen by
 * kind. Kind 0 stores an attached TraversableNode and returns false, or returns true without
 * storing when the node is detached. Kind 1 keeps only the first eligible TargetNode. Any other
 * kind stores its argument. The caller passes the holder in, so it can read the recorded value
 * afterwards.
 */
package app.ui;

import functions.Callback2;




import modifier.ScreenLambda;

import nodes.TraversableNode;

import selection.TargetNode;

import state.CurrentState;

public final class SettingFunction extends kotlin.jvm.internal.Lambda implements Callback2 {
    public final int kind;
    public final refs.Holder target;

    public SettingFunction(refs.Holder holder, int i) {
        // Declares arity one to the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
        this.kind = i;
        this.target = holder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                TraversableNode node = (TraversableNode) arg;
                if (!((ScreenLambda) node).node.attached) {
                    return Boolean.TRUE;
                }
                this.target.value = node;
                return Boolean.FALSE;
            case 1:
                TargetNode candidate = (TargetNode) arg;
                refs.Holder holder = this.target;
                Object current = holder.value;
                // A candidate is stored only while the holder is still empty and the candidate is
                // eligible, so later eligible candidates never replace the first one.
                if (current == null && candidate.eligible) {
                    holder.value = candidate;
                } else if (current != null) {
                    candidate.getClass();
                }
                return Boolean.TRUE;
            default:
                CurrentState it = (CurrentState) arg;
                this.target.value = it;
                return Boolean.TRUE;
        }
    }
}
