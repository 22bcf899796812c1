/*
 * Supplies a packed long color using a strategy chosen by kind. Kind 0 reads a ColorNode's own
 * color source. When that color is unspecified, it falls back to the node's current color-override
 * local, and then to its content-color local. Any other kind returns the color stored in a
 * FixedColorSource.
 */
package app.compose;

import graphics.ColorSource;
import graphics.ColorValue;
import node.NodeLocals;

public final class ExpiryProvider implements ColorSource {
    public final int kind;
    public final Object source;

    public ExpiryProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long color() {
        long value;
        // The cast of source must match kind: a ColorNode for 0, and a FixedColorSource for any
        // other value.
        switch (this.kind) {
            case 0:
                ColorNode node = (ColorNode) this.source;
                value = node.colorSource.color();
                // 16 marks an unspecified color; fall back to the provided values
                if (value != 16L) {
                    break;
                }
                ColorOverride override = (ColorOverride) NodeLocals.currentValueOf(node, LocalColorOverrides.LOCAL);
                // An override that is absent or itself unspecified drops through to the content
                // color, so the content-color local is the last fallback.
                if (override == null || (value = override.color) == 16L) {
                    value = ((ColorValue) NodeLocals.currentValueOf(node, LocalContentColors.LOCAL)).value;
                }
                break;

            default:
                value = ((FixedColorSource) this.source).color;
                break;
        }

        return value;
    }
}
