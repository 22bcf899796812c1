/*
 * Wraps an interaction observer and a click callback as a node element: create builds a
 * ClickableNode from them, and update pushes the same values into an existing node. equals and
 * hashCode treat the observer by value and the callback by identity. When the node was not enabled
 * before an update, update also resets its pointer input and cycles its active state.
 */
package app.playback;

import functions.Callback;
import app.gesture.PointerNode;
import app.interaction.Observer;
import util.Equality;
import app.modifier.Node;
import app.node.NodeElement;
import app.practice.AppUtils;

final class ClickableElement extends NodeElement {
    public final Observer interactionSource;
    public final Callback onClick;

    public ClickableElement(Observer source, Callback clickCallback) {
        this.interactionSource = source;
        this.onClick = clickCallback;
    }

    @Override
    public final Node create() {
        Callback clickCallback = this.onClick;
        Observer source = this.interactionSource;
        return new ClickableNode(source, clickCallback);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact class, so a subclass instance never equals a ClickableElement even
        // with the same fields.
        if (ClickableElement.class != obj.getClass()) {
            return false;
        }
        ClickableElement clickableElement = (ClickableElement) obj;
        if (!Equality.areEqual(this.interactionSource, clickableElement.interactionSource)) {
            return false;
        }
        // The callback is compared by reference, so two distinct callback objects make the
        // elements unequal even if they behave the same.
        return this.onClick == clickableElement.onClick;
    }

    @Override
    public final void update(Node node) {
        ClickableNode clickableNode = (ClickableNode) node;
        // Read before the update call, so the branch below reacts to the state the node had before
        // these values were applied.
        boolean wasDisabled = !clickableNode.enabled;
        clickableNode.update(this.interactionSource, null, false, true, null, null, this.onClick);
        if (wasDisabled) {
            PointerNode pointerNode = clickableNode.pointerInputNode;
            if (pointerNode != null) {
                pointerNode.resetPointerInput();
            }
            // Runs after the pointer reset and in this order, so the node always ends active.
            clickableNode.setActive(false);
            clickableNode.setActive(true);
        }
    }

    @Override
    public final int hashCode() {
        Observer source = this.interactionSource;
        // Mixes the interaction source and click callback with the element's fixed flags.
        int hashCode = AppUtils.combineHashBoolean(AppUtils.combineHashBoolean((source != null ? source.hashCode() : 0) * 961, 31, false), 29791, true);
        // The factors 961, 29791 and 923521 are 31 squared, cubed and to the fourth power; a null
        // source contributes 0 to the first step.
        int hashCode2 = (this.onClick.hashCode() + hashCode) * 923521;
        return Boolean.hashCode(true) + hashCode2;
    }
}
