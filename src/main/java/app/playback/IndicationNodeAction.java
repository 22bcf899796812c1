/*
 * Runs one of two actions on a NodeHost, chosen by kind. Kind 0 reads the indication factory for
 * the node, stores it, and when it replaces a different non-null factory, drops the old indication
 * instance and resets the indication. Any other kind runs the node's interaction handler and
 * returns true.
 */
package app.playback;

import kotlin.Unit;
import app.debug.Log;
import functions.Callback;
import util.Equality;
import app.node.Dispatch;
import app.node.IndicationInstance;

public final class IndicationNodeAction implements Callback {
    public final int kind;
    public final NodeHost node;

    public IndicationNodeAction(NodeHost nodeVar, int i) {
        this.kind = i;
        this.node = nodeVar;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NodeHost nodeVar = this.node;
                IndicationNodeFactory indicationNodeFactory = (IndicationNodeFactory) Dispatch.currentValueOf(nodeVar, IndicationLocal.current);
                if (indicationNodeFactory == null) {
                    Log.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indicationNodeFactory);
                }
                // The previous factory is saved before the field is overwritten, so the check
                // below compares old against new.
                IndicationNodeFactory indicationNodeFactory2 = nodeVar.indicationFactory;
                nodeVar.indicationFactory = indicationNodeFactory;
                // A first assignment, where the old factory is null, or an equal factory never
                // tears anything down.
                if (indicationNodeFactory2 != null && !Equality.areEqual(indicationNodeFactory, indicationNodeFactory2)) {
                    IndicationInstance indicationInstance = nodeVar.indicationInstance;
                    // Teardown runs when an instance exists, or when the node is not attached; an
                    // attached node with no instance is left alone.
                    if (indicationInstance != null || !nodeVar.attached) {
                        if (indicationInstance != null) {
                            nodeVar.detachIndication(indicationInstance);
                        }
                        nodeVar.indicationInstance = null;
                        nodeVar.resetIndication();
                    }
                }
                return Unit.INSTANCE;
            default:
                this.node.interactionHandler.invoke();
                // Returns true whatever the handler did.
                return Boolean.TRUE;
        }
    }
}
