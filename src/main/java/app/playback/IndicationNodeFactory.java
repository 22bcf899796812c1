/*
 * Builds an indication instance for a given interaction source.
 */
package app.playback;

import app.interaction.InteractionSource;
import app.node.IndicationInstance;

public interface IndicationNodeFactory {
    IndicationInstance createNode(InteractionSource source);

    @Override
    int hashCode();
}
