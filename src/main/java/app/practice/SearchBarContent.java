/*
 * Lays out a filter bar whose height follows the available width. It remembers one
 * ScreenContentRenderer built from all sixteen captured values and that height, and reuses it
 * across recompositions until any of them changes. The bar is then rendered full width with fixed
 * padding and spacing, and the remembered renderer draws its content.
 */
package app.practice;

import app.codec.TextCodecUtils;
import functions.Callback;
import functions.Callback2;
import kotlin.jvm.functions.Function2;
import functions.TriFunction;
import app.learning2.BootstrapPayload;
import kotlin.Unit;
import app.state.Composer;
import app.state.ComposerEmpty;
import layout.Arrangements;
import layout.CardPadding;
import app.ui.layout.LayoutScope;
import app.layout.ScreenColors;
import layout.SizeModifiers;
import app.ui.layout.SpacingArrangement;
import app.ui.unit.Dp;

public final class SearchBarContent implements TriFunction {

    public final HomeStudyContinuation header;

    public final BootstrapPayload theme;

    public final Callback onClear;

    public final e6.f_2 resultState;

    public final Callback onFocus;

    public final Function2 colors;

    public final String label;

    public final String hint;

    public final String placeholder;

    public final int maxLength;

    public final Integer limit;

    public final Callback onSubmit;

    public final Callback onCancel;

    public final Callback leadingIcon;

    public final Callback trailingIcon;

    public final Callback2 modifier;

    public SearchBarContent(HomeStudyContinuation homeStudyContinuation, BootstrapPayload bootstrapPayload, Callback callback, e6.f_2 pair, Callback callback2, Function2 function2, String str, String str2, String str3, int i, Integer num, Callback callback3, Callback callback4, Callback callback5, Callback callback6, Callback2 callback7) {
        this.header = homeStudyContinuation;
        this.theme = bootstrapPayload;
        this.onClear = callback;
        this.resultState = pair;
        this.onFocus = callback2;
        this.colors = function2;
        this.label = str;
        this.hint = str2;
        this.placeholder = str3;
        this.maxLength = i;
        this.limit = num;
        this.onSubmit = callback3;
        this.onCancel = callback4;
        this.leadingIcon = callback5;
        this.trailingIcon = callback6;
        this.modifier = callback7;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LayoutScope layoutScope = (LayoutScope) object;
        Composer composer = (Composer) object2;
        int intValue = (Integer) object3;
        layoutScope.getClass();
        // When bits 2 and 4 are both clear, the scope's change state is recorded as 4 if it
        // changed or 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(layoutScope) ? 4 : 2;
        }
        // When the flags allow skipping, the whole body is skipped via skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // For example, width 400 gives 96, raised to 138. Width 700 gives 168, kept. Width
            // 1000 gives 240, lowered to 224.
            float f = layoutScope.maxWidth() * 0.24f;
            // Height is 24% of the available width, clamped to 138..224.
            Dp height = new Dp(f);
            Dp minHeight = new Dp(138);
            Dp maxHeight = new Dp(224);
            if (minHeight.compareTo(maxHeight) > 0) {
                androidx.lifecycle.t0_2.j("Cannot coerce value to an empty range: maximum ", maxHeight,
                        " is less than minimum ", minHeight, 46);
                return null;
            }
            if (height.compareTo(minHeight) < 0) {
                height = minHeight;
            } else if (height.compareTo(maxHeight) > 0) {
                height = maxHeight;
            }
            ScreenColors fillWidth = SizeModifiers.fillMaxWidth;
            float f2 = 15;
            CardPadding cardPadding = new CardPadding(f2, 9, f2, 14);
            SpacingArrangement spacingArrangement = Arrangements.spacedBy(12);
            // Each captured value and the height is compared, so a change in any one rebuilds the
            // renderer.
            boolean z = composer.changed(this.header);
            z |= composer.changedInstance(this.theme);
            z |= composer.changed(this.onClear);
            z |= composer.changedInstance(this.resultState);
            z |= composer.changed(this.onFocus);
            z |= composer.changed(this.colors);
            z |= composer.changed(this.label);
            z |= composer.changed(this.hint);
            z |= composer.changed(this.placeholder);
            z |= composer.changed(this.maxLength);
            z |= composer.changed(this.limit);
            z |= composer.changed(this.onSubmit);
            z |= composer.changed(this.onCancel);
            z |= composer.changed(this.leadingIcon);
            z |= composer.changed(this.trailingIcon);
            z |= composer.changed(this.modifier);
            float heightValue = height.value;
            z |= composer.changed(heightValue);
            Object obj2 = composer.rememberedValue();
            // A renderer is also built on the first pass, when nothing has been remembered yet.
            if (z || obj2 == ComposerEmpty.INSTANCE) {
                ScreenContentRenderer renderer = new ScreenContentRenderer(this.theme, this.header, this.onClear::invoke, this.resultState, this.onFocus::invoke, this.colors::invoke, this.label, this.hint, this.placeholder, this.maxLength, this.limit, this.onSubmit::invoke, this.onCancel::invoke, this.leadingIcon::invoke, this.trailingIcon::invoke, this.modifier::invoke, heightValue);
                composer.updateRememberedValue(renderer);
                obj2 = renderer;
            }
            // The remembered renderer is passed on as the bar's content callback.
            TextCodecUtils.renderFilterBar(24582, 490, null, fillWidth, null, null, composer, ((Callback2) obj2)::invoke, spacingArrangement, cardPadding, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
