/*
 * Composable body for a manual sync row. A full-width column padded by 18 holds one row of three
 * children, spaced 10 apart and centered vertically. The first is a 38-unit box with rounded
 * corners, tinted by the durationMillis color at 45% alpha, holding a 21-unit canvas drawn from
 * index. The second is a weighted bold label. The third is a button that runs content and is
 * disabled while recording. Every layout node repeats the same steps: measure policy, key hash,
 * locals and materialized modifier, then start, create or reuse, apply the setters, and finally
 * composer.end in reverse nesting order.
 */
package app.practice;

import kotlin.Unit;
import androidx.lifecycle.Requirements;
import app.course2.CourseUtils;
import app.exam.ComposableLambda;
import composition.ComposableLambdas;
import composition.LocalMap;
import foundation.DrawModifiers;
import functions.Callback;
import functions.Callback2;
import functions.TriFunction;
import graphics.Colors;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.CardPadding;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.Paddings;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import material.ButtonColorDefaults;
import material.Buttons;
import app.compose.ColorScheme;
import app.compose.ColorSchemeLocal;
import material.Texts;
import measure.MeasurePolicy;
import node.KeyHashApplier;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSlots;
import runtime.Composer;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import shape.RoundedShape;
import shape.Shapes;
import text.FontWeight;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import widgets.ButtonContent;

public final class RelayStepComposable implements TriFunction {
    public final long durationMillis;
    public final boolean recording;
    public final long index;
    public final long limit;
    public final Callback content;
    public final SyncState state;

    public RelayStepComposable(long durationMillis, boolean recording, long index, long limit, Callback content, SyncState state) {
        this.durationMillis = durationMillis;
        this.recording = recording;
        this.index = index;
        this.limit = limit;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object composer1, Object modifier1) {
        Composer composer = (Composer) composer1;
        // The third argument carries the change bitmask as a boxed Integer.
        int modifier = (Integer) modifier1;
        // The mask decides whether to compose or skip. For a mask of 16 the arguments are 0 and
        // false, and for 17 they are 1 and true.
        if (composer.shouldExecute(modifier & 1, (modifier & 0x11) != 16)) {
            // Outer column
            EmptyModifier root = EmptyModifier.INSTANCE;
            Modifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 18);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            // Folds the 64-bit compound key hash to an int for the node's key-hash slot.
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer);
            NodeConstructor newInstance = NodeSlots.CONSTRUCTOR;
            // The first composition creates the node, and later passes reuse the existing one at
            // this slot. The startNode call must be matched by a composer.end below.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(newInstance);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSlots.SET_MEASURE_POLICY;
            // Setters run in a fixed order: measure policy, locals, key hash (set and then apply),
            // modifier.
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSlots.SET_LOCALS;
            ComposerUtils.set(columnLocals, composer, setLocals);
            Integer columnKeyBoxed = columnKey;
            NodeSetter setKeyHash = NodeSlots.SET_KEY_HASH;
            ComposerUtils.set(columnKeyBoxed, composer, setKeyHash);
            KeyHashApplier applyKeyHash = NodeSlots.APPLY_KEY_HASH;
            ComposerUtils.apply(composer, applyKeyHash);
            NodeSetter setModifier = NodeSlots.SET_MODIFIER;
            ComposerUtils.set(columnMaterialized, composer, setModifier);

            // Row holding the indicator, the label and the button
            Modifier rowModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            VerticalAlignment rowAlignment = Alignments.CENTER_VERTICALLY;
            // Children are spaced 10 apart and centered vertically. 54 is passed as the changed
            // flags for the policy lookup.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(10), rowAlignment, composer, 54);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(newInstance);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(rowLocals, composer, setLocals);
            // Sets and applies the key hash in one call, doing what the column did in two steps.
            SharedHelpers.setKeyHash(rowKey, composer, setKeyHash, composer, applyKeyHash);
            ComposerUtils.set(rowMaterialized, composer, setModifier);

            // Indicator box
            Modifier boxSize = SizeModifiers.size(root, 38);
            long containerX = this.durationMillis;
            // The box background is the color held in durationMillis at 0.45 alpha.
            long faded = Colors.withAlpha(0.45F, containerX);
            // Radius 12 is shared by the box corners and the button shape.
            float corner = 12;
            Modifier boxModifier = DrawModifiers.background(boxSize, faded, Shapes.rounded(corner));
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
            int boxKey = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(newInstance);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(boxLocals, composer, setLocals);
            SharedHelpers.setKeyHash(boxKey, composer, setKeyHash, composer, applyKeyHash);
            ComposerUtils.set(boxMaterialized, composer, setModifier);
            Modifier handle = SizeModifiers.size(root, 21);
            long index = this.index;
            // The draw callback is rebuilt only when index changed or nothing has been remembered
            // yet. Otherwise the stored instance is reused across recompositions.
            boolean trigger = composer.changed(index);
            Object handle2 = composer.rememberedValue();
            if (trigger || handle2 == EmptyMarker.VALUE) {
                handle2 = new c0.d_2(4, index);
                composer.updateRememberedValue(handle2);
            }
            DrawModifiers.canvas(handle, (Callback2) handle2, composer, 6);
            // Closes the indicator box.
            composer.end(true);

            // The weight is the constant 1.0, so this requirement passes. A weight of zero or less
            // would fail here.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // With fill set to true, the label takes all the row width left after the box and the
            // button.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The text color is read from the current color scheme's labelColor.
            long color = ((ColorScheme) composer.consume(ColorSchemeLocal.CURRENT)).labelColor;
            FontWeight fontWeight = FontWeight.EMPHASIS;
            // The label renders at size 15 with the emphasis font weight.
            Texts.text("手动同步", weight, color, CourseUtils.packInt(15), fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
            boolean pos = this.recording;
            // Keeps the button at least 72 wide.
            Modifier buttonModifier = SizeModifiers.widthIn(72, 0.0F, 2);
            RoundedShape buttonShape = Shapes.rounded(corner);
            float horizontal = 13;
            float vertical = 9;
            // Padding inside the button is 13 horizontally and 9 vertically.
            CardPadding cardPadding = new CardPadding(horizontal, vertical, horizontal, vertical);
            // The button colors come from containerX, index, containerX again and limit, in that
            // order.
            p0.n_2 colors = ButtonColorDefaults.colors(containerX, index, containerX, this.limit, composer, 0);
            // The button's inner content is a lambda built with key 1339839503. It receives the
            // recording flag and the sync state.
            ComposableLambda contentCallback = ComposableLambdas.create(1339839503, new ButtonContent(pos, this.state, 3), composer);
            // enabled is !recording, so taps are ignored while recording. A tap runs content.
            Buttons.button(this.content, buttonModifier, !pos, buttonShape, colors, null, null, cardPadding, contentCallback, composer, 817889328, 352);
            // Closes the row and then the column, matching the remaining two startNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing changed, so the composer skips over the previously emitted group.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
