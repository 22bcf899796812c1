/*
 * Captures the arguments for ContentBinder.bind once and replays that call each time this
 * two-argument function is invoked with a Composer, then returns Unit.INSTANCE.
 */
package app.compose;

import kotlin.Unit;
import ui.Modifier2;
import runtime.Composer;
import runtime.ComposerUtils;
import functions.Callback;
import functions.Callback2;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final Callback factory;
    public final Modifier2 modifier;
    public final long delayMillis;
    public final long periodMillis;
    public final int flags;
    public final float weight;
    public final Callback2 onClick;
    public final int gravity;
    public final int maxLines;

    public ComposableContentWrapper(Callback factory, Modifier2 modifier, long delayMillis, long periodMillis, int flags, float weight, Callback2 onClick, int gravity, int maxLines) {
        this.factory = factory;
        this.modifier = modifier;
        this.delayMillis = delayMillis;
        this.periodMillis = periodMillis;
        this.flags = flags;
        this.weight = weight;
        this.onClick = onClick;
        this.gravity = gravity;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // The mask comes from the stored gravity field with bit 0 forced on (gravity 6 gives
        // updateFlags(7)), not from the changed argument, which is only unboxed so that a null
        // fails with NullPointerException.
        int changed2 = ComposerUtils.updateFlags(gravity | 1);
        // The argument order differs from the constructor: the composer and mask are inserted
        // before maxLines, which goes last.
        ContentBinder.bind(factory, modifier, delayMillis, periodMillis, flags, this.weight, onClick, composer2, changed2, maxLines);
        return Unit.INSTANCE;
    }
}
