/*
 * Wraps h1_2.g as a text field that takes a plain String and reports changes through onTextChange.
 * The static initializer sets a and calls o3_2.a with 40 and 40. In a, per-parameter change bits
 * are built from changed and defaults, and then the defaults are resolved. A remembered x2.w_2
 * state keeps selection and composition across passes while the text always comes from the caller,
 * and a remembered m_2 callback ties onTextChange to that state. The scope from v() then gets a
 * ScreenLambda that reruns a with the resolved arguments.
 */
package c0;

import app.learning2.o3_2;

public abstract class o_2 {
    public static final int a;

    static {
        a = 0;
        float size = 40;
        // The value returned by o3_2.a is not kept.
        o3_2.a(size, size);
    }

    public static final void a(String text, t6.l_2 onTextChange, i1.o_2 modifier, boolean enabled, boolean readOnly,
            s2.p0_2 style, k1_2 options, j1_2 actions, boolean singleLine, int maxLines, int minLines,
            x2.e0_2 transformation, t6.l_2 onLayout, t.j_2 interactionSource, p1.o_2 brush, c1.h_2 decoration,
            s0.e0_2 composer, int changed, int defaults) {
        // f0 with this fixed key is the first composer call; v() at the end yields the scope used
        // for rerunning.
        composer.f0(2026950908);
        // Collect per-parameter change bits; defaulted parameters are marked as static.
        int dirty;
        if ((changed & 6) == 0) {
            // Each parameter owns a two-bit field of dirty, and h decides it only when the caller
            // left it zero: text gets 4 when h returns true, else 2.
            dirty = (composer.h(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.j(onTextChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        int brushUnchanged = 8192;
        if (readOnlyDefault != 0) {
            // A defaulted parameter gets both bits of its field, 0x6000 for readOnly, and no
            // comparison runs for it.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.i(readOnly) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(style) ? 131072 : 65536;
        }
        int optionsDefault = defaults & 0x40;
        k1_2 currentOptions;
        if (optionsDefault != 0) {
            dirty |= 0x180000;
            currentOptions = options;
        } else {
            currentOptions = options;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.h(options) ? 1048576 : 524288;
            }
        }
        int actionsDefault = defaults & 0x80;
        j1_2 currentActions;
        if (actionsDefault != 0) {
            dirty |= 0xc00000;
            currentActions = actions;
        } else {
            currentActions = actions;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.h(actions) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(singleLine) ? 67108864 : 33554432;
        }
        // maxLines gets 0x10000000 whenever its default bit 0x200 is set, because f is not called
        // then.
        int dirtyAll = (changed & 0x30000000) == 0
                ? dirty | ((defaults & 0x200) == 0 && composer.f(maxLines) ? 536870912 : 268435456)
                : dirty;
        int minLinesDefault = defaults & 0x400;
        int extraDirty;
        if (minLinesDefault != 0) {
            // 196614 is 0x30006: both minLines bits plus the 0x30000 that the other branch also
            // sets.
            extraDirty = 196614;
        } else {
            extraDirty = 0x30000 | (composer.f(minLines) ? 4 : 2);
        }
        int transformationDefault = defaults & 0x800;
        int transformationDirty;
        if (transformationDefault != 0) {
            transformationDirty = extraDirty | 0x30;
        } else {
            transformationDirty = extraDirty | (composer.h(transformation) ? 32 : 16);
        }
        // The layout callback field is always 0x180, and the interaction default's 0xd80 includes
        // those bits.
        int layoutDirty = transformationDirty | 0x180;
        int interactionDefault = defaults & 0x2000;
        int interactionDirty;
        if (interactionDefault != 0) {
            interactionDirty = transformationDirty | 0xd80;
        } else {
            interactionDirty = layoutDirty | (composer.h(interactionSource) ? 2048 : 1024);
        }
        int brushDefault = defaults & 0x4000;
        int brushDirty;
        if (brushDefault != 0) {
            brushDirty = interactionDirty | 0x6000;
        } else {
            brushDirty = interactionDirty | (composer.h(brush) ? 16384 : brushUnchanged);
        }
        x2.e0_2 currentTransformation;
        t6.l_2 currentOnLayout;
        t.j_2 currentInteraction;
        p1.o_2 currentBrush;
        // V gets true as its second argument unless the masked bits of dirtyAll equal 306783378
        // and those of brushDirty equal 74898.
        if (composer.V(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (brushDirty & 0x12493) != 74898)) {
            composer.a0();
            s0.c_2 empty = s0.j_2.a;
            // With bit 0 of changed set and D() false, Y is called and every argument is kept as
            // passed; 0x8fffffff clears the maxLines field when its default bit is set.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Y();
                if ((defaults & 0x200) != 0) {
                    dirtyAll &= 0x8fffffff;
                    currentTransformation = transformation;
                    currentOnLayout = onLayout;
                    currentInteraction = interactionSource;
                    currentBrush = brush;
                } else {
                    currentTransformation = transformation;
                    currentOnLayout = onLayout;
                    currentInteraction = interactionSource;
                    currentBrush = brush;
                }
            } else {
                // Resolved defaults are readOnly false, options k1_2.c, actions j1_2.c, maxLines 1
                // for a single line or Integer.MAX_VALUE otherwise, minLines 1, and transformation
                // x2.d0_2.a.
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                currentOptions = optionsDefault != 0 ? k1_2.c : currentOptions;
                currentActions = actionsDefault != 0 ? j1_2.c : currentActions;
                if ((defaults & 0x200) != 0) {
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirtyAll &= 0x8fffffff;
                }
                minLines = minLinesDefault != 0 ? 1 : minLines;
                currentTransformation = transformationDefault != 0 ? x2.d0_2.a : transformation;
                Object cachedOnLayout = composer.S();
                if (cachedOnLayout == empty) {
                    cachedOnLayout = new a0.b_2(5);
                    composer.o0(cachedOnLayout);
                }
                // In this branch the layout callback is always the remembered a0.b_2(5), created
                // once and reused.
                currentOnLayout = (t6.l_2) cachedOnLayout;
                if (interactionDefault != 0) {
                    currentInteraction = null;
                } else {
                    currentInteraction = interactionSource;
                }
                if (brushDefault != 0) {
                    long color = p1.s_2.b;
                    currentBrush = new p1.n0_2(color);
                } else {
                    currentBrush = brush;
                }
            }
            composer.s();
            Object cachedValue = composer.S();
            if (cachedValue == empty) {
                // The state is built once from the first text; later passes reuse only its
                // selection and composition.
                cachedValue = s0.p_2.v(new x2.w_2(6, 0L, text));
                composer.o0(cachedValue);
            }
            s0.f2_2 valueState = (s0.u0_2) cachedValue;
            x2.w_2 storedValue = (x2.w_2) valueState.getValue();
            long selection = storedValue.b;
            s2.o0_2 composition = storedValue.c;
            s2.g_2 annotatedText = new s2.g_2(text);
            // fieldValue pairs the caller's current text with the stored selection and
            // composition.
            x2.w_2 fieldValue = new x2.w_2(annotatedText, selection, composition);
            boolean valueChanged = composer.h(fieldValue);
            Object cachedEffect = composer.S();
            // The effect c.f_2 is rebuilt whenever h reports a changed fieldValue.
            if (valueChanged || cachedEffect == empty) {
                cachedEffect = new c.f_2(1, fieldValue, valueState);
                composer.o0(cachedEffect);
            }
            s0.p_2.j((t6.a_2) cachedEffect, composer);
            // A text field value of 4 means h saw changed text, so lastText is remembered again
            // from the new text.
            int textChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object cachedText = composer.S();
            if (textChanged != 0 || cachedText == empty) {
                cachedText = s0.p_2.v(text);
                composer.o0(cachedText);
            }
            s0.u0_2 lastText = (s0.u0_2) cachedText;
            Object defaultImeOptions = x2.k_2.g;
            int firstOption = currentOptions.a;
            x2.l_2 firstOptionValue = new x2.l_2(firstOption);
            // An option a of 0 and an option b of -1 both resolve to 1, so a = 0 and b = -1 give
            // x2.k_2 the values 1 and 1.
            if (firstOption == 0) {
                firstOptionValue = null;
            }
            int resolvedFirstOption = firstOptionValue != null ? firstOptionValue.a : 1;
            int secondOption = currentOptions.b;
            x2.j_2 secondOptionValue = new x2.j_2(secondOption);
            if (secondOption == -1) {
                secondOptionValue = null;
            }
            int resolvedSecondOption = secondOptionValue != null ? secondOptionValue.a : 1;
            z2.b_2 locales = z2.b_2.f;
            x2.k_2 imeOptions = new x2.k_2(singleLine, 0, true, resolvedFirstOption, resolvedSecondOption, locales);
            boolean notSingleLine = !singleLine;
            // A single line forces both line counts to 1 whatever was passed.
            int resolvedMinLines = singleLine ? 1 : minLines;
            int resolvedMaxLines = singleLine ? 1 : maxLines;
            // The callback is rebuilt when the onTextChange field equals 32 or when h reports that
            // lastText changed.
            boolean callbackChanged = (dirtyAll & 0x70) == 32 | composer.h(lastText);
            Object cachedCallback = composer.S();
            if (callbackChanged || cachedCallback == empty) {
                cachedCallback = new m_2(onTextChange, valueState, lastText, 0);
                composer.o0(cachedCallback);
            }
            t6.l_2 onValueChange = (t6.l_2) cachedCallback;
            // The final two masks move bits from dirtyAll and the shifted brushDirty into the
            // positions passed to h1_2.g.
            int shiftedDirty = brushDirty << 9;
            h1_2.g(fieldValue, onValueChange, modifier, style, currentTransformation, currentOnLayout,
                    currentInteraction, currentBrush, notSingleLine, resolvedMaxLines, resolvedMinLines, imeOptions,
                    currentActions, enabled, readOnly, decoration, composer,
                    dirtyAll & 0x380 | dirtyAll >> 6 & 0x1c00 | shiftedDirty & 0xe000 | 0x30000
                            | 0x380000 & shiftedDirty | shiftedDirty & 0x1c00000,
                    dirtyAll & 0xe000 | (dirtyAll >> 15 & 0x380 | dirtyAll & 0x1c00) | 0x30000);
        } else {
            composer.Y();
            currentOnLayout = onLayout;
            currentInteraction = interactionSource;
            currentBrush = brush;
            currentTransformation = transformation;
        }
        s0.l1_2 scope = composer.v();
        if (scope != null) {
            // The lambda gets readOnly, maxLines and minLines after resolution, because those
            // parameters were reassigned above, together with the original changed and defaults.
            scope.d = new app.ui2.ScreenLambda(text, onTextChange, modifier, enabled, readOnly, style, currentOptions, currentActions,
                    singleLine, maxLines, minLines, currentTransformation, currentOnLayout, currentInteraction,
                    currentBrush, decoration, changed, defaults);
        }
    }
}
