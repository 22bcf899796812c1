// Stand-in for R8's merged statics d5.g_2: the Compose UI member (TextUnit sp).
package d5;

public final class g_2 {
    private g_2() {
    }

    /** the Int.sp extension: a TextUnit of type sp (1 in the upper half) packed with its float value */
    public static long I(int value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    /**
     * BackHandler(enabled, onBack): while in the composition and enabled, the back press of the
     * nearest back-press dispatcher owner calls the latest onBack. Bit 0 of defaults: enabled omitted.
     */
    public static void a(boolean enabled, t6.a_2 onBack, s0.e0_2 composer, int changed, int defaults) {
        androidx.compose.runtime.Composer c = composer.c;
        c.startReplaceGroup(-361453782);
        if ((defaults & 1) != 0) enabled = true;
        Object owner = c.consume(androidx.activity.compose.ComponentActivityKt.LocalOnBackPressedDispatcherOwner.a);
        if (owner == null) owner = c.consume(c4.l_2.a.a);
        if (!(owner instanceof b.e0_2)) {
            throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
        }
        b2.d_2 dispatcher = ((b.e0_2) owner).a();
        Object remembered = c.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new BackCallback(enabled);
            c.updateRememberedValue(remembered);
        }
        BackCallback callback = (BackCallback) remembered;
        boolean isEnabled = enabled;
        androidx.compose.runtime.EffectsKt.SideEffect(() -> {
            callback.onBack = onBack;
            callback.setEnabled(isEnabled);
            return kotlin.Unit.INSTANCE;
        }, c, 0);
        androidx.compose.runtime.EffectsKt.DisposableEffect(dispatcher, callback, scope -> {
            Runnable cancel = dispatcher.addCallback(callback);
            return cancel::run;
        }, c, 0);
        c.endReplaceGroup();
    }

    static final class BackCallback extends androidx.activity.OnBackPressedCallback {
        volatile t6.a_2 onBack;

        BackCallback(boolean enabled) { super(enabled); }

        @Override
        public void handleOnBackPressed() {
            t6.a_2 f = onBack;
            if (f != null) f.a();
        }
    }
}
