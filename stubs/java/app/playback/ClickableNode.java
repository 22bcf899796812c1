// Stand-in for foundation's ClickableNode under an invented name: update takes the element's values; its pointer
// input node stays null (the stand-in renderer's View takes the clicks), and active records setActive.
package app.playback;

public class ClickableNode extends NodeHost {
    public app.gesture.PointerNode pointerInputNode;
    public boolean active;

    public ClickableNode(app.interaction.Observer interactionSource, functions.Callback onClick) {
        super(interactionSource, onClick);
    }

    /** update(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick) */
    public void update(app.interaction.Observer interactionSource, IndicationNodeFactory factory, boolean useLocalIndication,
                       boolean enabled, String onClickLabel, Object role, functions.Callback onClick) {
        if (this.interactionSource != interactionSource || indicationFactory != factory) {
            if (indicationInstance != null) detachIndication(indicationInstance);
            this.interactionSource = interactionSource;
            indicationFactory = factory;
        }
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.interactionHandler = onClick;
        resetIndication();
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
