/*
 * Builds a TapAction for one content entry on each call and hands it, with fixed content from
 * ReportUtils, to p0.m_2.h. The two constructors set kind, and kind decides how the shared
 * labelText and labelRef fields are read: kind 0 holds both as s0.u0_2 values, while kind 1 holds
 * a String and an s0.a1_2. invoke keeps reusing the TapAction held by the composer until one of
 * the captured values reports a change. The same fields therefore feed both the change check and
 * the action.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {

    /**
     * Set only by the constructors: 0 by the one taking a state for labelText, 1 by the one taking
     * a String. invoke treats any value other than 0 like 1.
     */
    public final int kind;

    public final s0.u0_2 stateA;

    public final DailyEntry model;

    /**
     * Typed Object because it holds an s0.u0_2 for kind 0 and a String for kind 1. The casts in
     * invoke throw ClassCastException if kind and contents disagree.
     */
    public final Object labelText;

    public final s0.u0_2 stateB;

    public final s0.u0_2 labelRef;

    public final s0.u0_2 stateC;

    public final s0.b1_2 sizeState;

    public final s0.b1_2 spacingState;

    public final s0.u0_2 stateD;

    public final Function0 onTap;

    public ContentBlock(String labelText, DailyEntry model, s0.u0_2 stateA, s0.u0_2 stateB, s0.u0_2 stateC, s0.u0_2 stateD, s0.a1_2 labelRef, s0.b1_2 sizeState, s0.b1_2 spacingState, Function0 onTap) {
        this.kind = 1;
        this.stateA = stateA;
        this.model = model;
        this.labelText = labelText;
        this.stateB = stateB;
        this.labelRef = labelRef;
        this.stateC = stateC;
        this.sizeState = sizeState;
        this.spacingState = spacingState;
        this.stateD = stateD;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                s0.u0_2 label = (s0.u0_2) this.labelText;
                s0.e0_2 composer = (s0.e0_2) obj;
                int flags = (Integer) obj2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    // The non-short-circuit | makes every h and j call run, even after one has
                    // already returned true, so each captured value is passed to the composer on
                    // every pass.
                    boolean changed = composer.h(this.stateA) | composer.j(this.model) | composer.h(this.stateB) | composer.h(this.stateC) | composer.h(this.stateD) | composer.h(this.sizeState) | composer.h(label) | composer.h(this.spacingState) | composer.h(this.labelRef) | composer.h(this.onTap);
                    Object remembered = composer.S();
                    // A new TapAction is built only when some input changed or S returns s0.j_2.a.
                    // Otherwise the object from S is reused, and it must be a Function0 for the
                    // cast below.
                    if (changed || remembered == s0.j_2.a) {
                        TapAction action = new TapAction(this.model, this.stateA, this.stateB, this.stateC, this.stateD, label, this.labelRef, this.sizeState, this.spacingState, this.onTap);
                        composer.o0(action);
                        remembered = action;
                    }
                    p0.m_2.h((Function0) remembered, null, false, null, null, null, ReportUtils.defaultContent, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
            default: {
                String label = (String) this.labelText;
                s0.a1_2 ref = (s0.a1_2) this.labelRef;
                s0.e0_2 composer = (s0.e0_2) obj;
                int flags = (Integer) obj2;
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    boolean changed = composer.h(this.stateA) | composer.j(this.model) | composer.h(label) | composer.h(this.stateB) | composer.h(ref) | composer.h(this.stateC) | composer.h(this.sizeState) | composer.h(this.spacingState) | composer.h(this.stateD) | composer.h(this.onTap);
                    Object remembered = composer.S();
                    if (changed || remembered == s0.j_2.a) {
                        // Passing label first selects the TapAction constructor that takes a
                        // String, unlike the model-first call in case 0.
                        TapAction action = new TapAction(label, this.model, this.stateA, this.stateB, this.stateC, this.stateD, ref, this.sizeState, this.spacingState, this.onTap);
                        composer.o0(action);
                        remembered = action;
                    }
                    p0.m_2.h((Function0) remembered, null, false, null, null, null, ReportUtils.defaultLabelContent, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ContentBlock(DailyEntry model, s0.u0_2 stateA, s0.u0_2 stateB, s0.u0_2 stateC, s0.u0_2 stateD, s0.u0_2 labelText, s0.u0_2 labelRef, s0.b1_2 sizeState, s0.b1_2 spacingState, Function0 onTap) {
        this.kind = 0;
        this.stateA = stateA;
        this.model = model;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.sizeState = sizeState;
        this.labelText = labelText;
        this.spacingState = spacingState;
        this.labelRef = labelRef;
        this.onTap = onTap;
    }
}
