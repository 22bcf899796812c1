/*
 * Re-invokes one of three ClickableSurfaces composables, selected by mode: button, outlinedButton
 * or card. It forwards the stored provider, modifier, enabled flag, shape and trailing flags
 * together with the supplied composer. The three generic slots first, second and third are cast
 * differently in each mode. Every path ORs 1 into the stored changed flags before passing them
 * through updateChangedFlags. The second invoke argument is never read.
 */
package app.compose;

import app.exam.ComposableLambda;
import foundation.InnerPadding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.SurfaceShape;
import kotlin.Unit;
import runtime.ChangedFlags;
import runtime.Composer;
import ui.Modifier;

public final class ReportSectionAdapter implements Function2 {
    /**
     * 0 selects button, 1 selects outlinedButton, and any other value selects card.
     */
    public final int mode;

    /**
     * The slots mean colors, elevation and padding in mode 0; colors, border and padding in mode
     * 1; and colors, elevation and border otherwise.
     */
    public final Object first;
    public final Object second;

    public final Object third;
    public final Function3 callback;
    public final SurfaceShape style;
    public final Function0 provider;
    public final int flags;
    public final int changed;
    public final boolean enabled;
    public final Modifier options;

    public ReportSectionAdapter(Function0 provider, Modifier options, boolean enabled, SurfaceShape style, Object first, Object second, Object third, Function3 callback, int changed, int flags, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.options = options;
        this.enabled = enabled;
        this.style = style;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        if (this.mode != 0) {
            if (this.mode != 1) {
                return invokeMode2(composerObject, changedObject);
            }
            return invokeMode1(composerObject, changedObject);
        }

        p0.n_2 colors = (p0.n_2) this.first;
        ButtonShadow elevation = (ButtonShadow) this.second;
        InnerPadding innerPadding = (InnerPadding) this.third;
        ComposableLambda composableLambda = (ComposableLambda) this.callback;
        Composer composer = (Composer) composerObject;
        ClickableSurfaces.button(this.provider, this.options, this.enabled, this.style, colors, elevation, innerPadding, composableLambda, composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    private final Object invokeMode1(Object obj, Object obj2) {
        p0.n_2 colors = (p0.n_2) this.first;
        q.v_2 border = (q.v_2) this.second;
        InnerPadding innerPadding = (InnerPadding) this.third;
        Composer composer = (Composer) obj;
        int i = ChangedFlags.updateChangedFlags(this.changed | 1);
        // Unlike the other two modes, this one passes callback through as a plain Function3
        // without casting it to ComposableLambda.
        ClickableSurfaces.outlinedButton(this.provider, this.options, this.enabled, this.style,
                colors, border, innerPadding, this.callback, composer, i, this.flags);
        return Unit.INSTANCE;
    }

    private final Object invokeMode2(Object obj, Object obj2) {
        p0.x_2 colors = (p0.x_2) this.first;
        p0.y_2 elevation = (p0.y_2) this.second;
        q.v_2 border = (q.v_2) this.third;
        ComposableLambda composableLambda = (ComposableLambda) this.callback;
        Composer composer = (Composer) obj;
        int i = ChangedFlags.updateChangedFlags(this.changed | 1);
        ClickableSurfaces.card(this.provider, this.options, this.enabled, this.style,
                colors, elevation, border, composableLambda, composer, i, this.flags);
        return Unit.INSTANCE;
    }
}
