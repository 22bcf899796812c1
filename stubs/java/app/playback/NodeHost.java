// Stand-in for foundation's AbstractClickableNode under an invented name: the interaction source, the indication
// factory (from LocalIndication when useLocalIndication) and the indication node made from it, enabled, and the
// click handler (interactionHandler). The stand-in renderer's View takes the clicks itself.
package app.playback;

public class NodeHost extends app.modifier.Node {
    public app.interaction.Observer interactionSource;
    public IndicationNodeFactory indicationFactory;
    public app.node.IndicationInstance indicationInstance;
    public boolean useLocalIndication;
    public boolean enabled = true;
    public functions.Callback interactionHandler;

    public NodeHost(app.interaction.Observer interactionSource, functions.Callback onClick) {
        this.interactionSource = interactionSource;
        this.interactionHandler = onClick;
    }

    /** undelegate(indicationNode) */
    public void detachIndication(app.node.IndicationInstance instance) {
        if (indicationInstance == instance) indicationInstance = null;
    }

    /** initializeIndicationAndInteractionSourceIfNeeded: the indication node, made once there is a factory */
    public void resetIndication() {
        if (indicationInstance != null || indicationFactory == null) return;
        if (interactionSource == null) interactionSource = new t.j_2();
        if (interactionSource instanceof app.interaction.InteractionSource) {
            indicationInstance = indicationFactory.createNode((app.interaction.InteractionSource) interactionSource);
        }
    }
}
