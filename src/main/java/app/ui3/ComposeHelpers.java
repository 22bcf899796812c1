/*
 * Provides composable helpers that each open a restart group and build dirty bits from parameter
 * change checks. Each skips its body when nothing relevant changed, caches derived objects in
 * remembered slots, and registers a restart block that re-invokes it with the same arguments. They
 * cover running a context-dependent effect, drawing a theme-resolved icon with an optional tint,
 * showing a sheet inside a popup, and wrapping content in a sheet-shaped surface.
 */
package app.ui3;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import c0.m_2;
import app.ui2.ThunkAction;

import app.popup.PopupConfig;
import app.popup.PopupHost;
import app.popup.SecurePolicy;

import app.practice.TaggedWrapper;

import app.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.runtime.EmptyKey;
import app.runtime.RecomposeScope;

import app.foundation.BoxLayout;
import layout.SizeModifiers;

import f0.c_2;
import menu.Band;

import app.lesson.MultiTask;

import app.exam.ComposableLambda;
import composition.ComposableLambdas;

import graphics.TintFilter;

import platform.AndroidLocals;

import layout.Dimens;
import runtime.Effects;

import functions.Callback;
import functions.Callback2;

import app.course.CourseDataKt;

import app.draw.PaintModifiers;

import app.modifier.ColorToken;
import ui.UiModifier;


import app.graphics.ImagePainter;

import app.sheet.SheetDefaults;
import app.sheet.SheetState;

import app.actions.IndexedAction;

import app.surface.Surfaces;

public abstract class ComposeHelpers {
    /**
     * Shared popup settings passed to PopupHost.show by renderWithBackground.
     */
    public static final PopupConfig DEFAULT_CONFIG = new PopupConfig(true, SecurePolicy.Inherit, true);

    public static final void applyContextEffect(final f0.g_2 state, final c_2 controller, Composer composer, final int i) {
        composer.startRestartGroup(1904307118);
        // Changed parameters contribute 4 and 32 and unchanged ones 2 and 16, so (dirty & 19)
        // equals 18 only when both are unchanged and bit 0 is clear, which lets the body be
        // skipped.
        int dirty = (composer.changed(state) ? 4 : 2) | i | (composer.changedInstance(controller) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context;
            // Below API 28 the context is null, and an empty replace group keeps the group
            // structure consistent across both paths.
            if (Build.VERSION.SDK_INT >= 28) {
                composer.startReplaceGroup(-1009482584);
                context = (Context) composer.consume(AndroidLocals.localContext);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1009433480);
                composer.endReplaceGroup(false);
                context = null;
            }
            // The remembered callback is rebuilt when the controller, the state or the context
            // changes, so the effect always captures current values.
            boolean invalid = composer.changedInstance(controller) | ((dirty & 14) == 4) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new m_2(controller, context, state, 8);
                composer.updateRememberedValue(remembered);
            }
            Effects.runEffect(null, null, (Callback2) remembered, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(state, controller, i);
        }
    }

    /**
     * Resolves theme attribute i to a drawable resource id and draws it at icon size, tinted with
     * color j.
     */
    public static final void applyStyledColor(final int i, final long j, Composer composer, final int i2) {
        composer.startRestartGroup(-1240244237);
        int dirty;
        if ((i2 & 6) == 0) {
            dirty = i2 | (composer.changedInt(i) ? 4 : 2);
        } else {
            dirty = i2;
        }
        if ((i2 & 48) == 0) {
            dirty |= composer.changedLong(j) ? 32 : 16;
        }
        RecomposeScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The attribute lookup is cached and redone only when i or the context changes; the
            // TypedArray is recycled right after the id is read.
            boolean invalid = ((dirty & 14) == 4) | composer.changed(context);
            Object remembered = composer.rememberedValue();
            EmptyKey empty = ComposerDefaults.EMPTY;
            if (invalid || remembered == empty) {
                TypedArray attrs = context.obtainStyledAttributes(new int[]{i});
                remembered = attrs.getResourceId(0, -1);
                attrs.recycle();
                composer.updateRememberedValue(remembered);
            }
            int intValue = ((Number) remembered).intValue();
            // An attribute that resolves to no resource draws nothing and returns early. It still
            // registers a restart block, so the call reruns when recomposed.
            if (intValue == -1) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new Listener(i, i2, 1, j);
                    return;
                }
                return;
            }
            ImagePainter painter = CourseDataKt.loadPainterResource(intValue, composer);
            boolean colorChanged = (dirty & 112) == 32;
            Object remembered2 = composer.rememberedValue();
            if (colorChanged || remembered2 == empty) {
                // An unspecified color leaves the image untinted.
                if (j == 16) {
                    remembered2 = null;
                } else {
                    remembered2 = new TintFilter(5, j);
                }
                composer.updateRememberedValue(remembered2);
            }
            TintFilter colorFilter = (TintFilter) remembered2;
            BoxLayout.box(PaintModifiers.paint(SizeModifiers.size(ColorToken.DEFAULT, Dimens.ICON), painter, f2.h_2.b, 0.0f, colorFilter, 22), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new Listener(i, i2, 0, j);
    }

    /**
     * Shows the sheet inside a popup built with DEFAULT_CONFIG, using remembered state for the
     * popup and its dismiss action.
     */
    public static final void renderWithBackground(final Band state, final SheetState sheetState, final Callback onDismiss, Composer composer, final int i) {
        composer.startRestartGroup(-2040393164);
        int dirty;
        if ((i & 6) == 0) {
            // Bit 8 of i selects changedInstance over changed for state, and bit 64 does the same
            // for sheetState.
            dirty = (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ((i & 64) == 0 ? composer.changed(sheetState) : composer.changedInstance(sheetState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            boolean sheetChanged = (dirty & 112) == 32 || (dirty & 64) != 0 && composer.changed(sheetState);
            Object remembered = composer.rememberedValue();
            EmptyKey empty = ComposerDefaults.EMPTY;
            // The popup cache is rebuilt only when sheetState changes or nothing is remembered
            // yet; the dismiss action below is rebuilt only when state changes.
            if (sheetChanged || remembered == empty) {
                remembered = new LastResultCache(new TaggedWrapper(3, new MultiTask(6, sheetState, onDismiss)));
                composer.updateRememberedValue(remembered);
            }
            LastResultCache cache = (LastResultCache) remembered;
            boolean stateChanged = (dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(state);
            Object remembered2 = composer.rememberedValue();
            if (stateChanged || remembered2 == empty) {
                remembered2 = new IndexedAction(17, state);
                composer.updateRememberedValue(remembered2);
            }
            Callback dismissAction = (Callback) remembered2;
            ComposableLambda content = ComposableLambdas.create(1315155414, new ComposeLambda(0, sheetState, state), composer);
            PopupHost.show(cache, dismissAction, DEFAULT_CONFIG, content, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThunkAction(state, sheetState, onDismiss, i, 5);
        }
    }

    public static final void renderContent(final UiModifier modifier, final ComposableLambda content, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1392105195);
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // (i2 << 6) & 7168 moves the content's change bits into the slot the surface expects,
            // so 32 becomes 2048, while i2 & 14 keeps the modifier's bits in place.
            Surfaces.surface(modifier, SheetDefaults.SHAPE, content, composer, (i2 & 14) | 432 | ((i2 << 6) & 7168));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaCallback(modifier, content, i, 2);
        }
    }
}
