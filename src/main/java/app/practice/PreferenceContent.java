/*
 * A composable lambda with two modes that share a repository, a SharedPreferences and a string
 * state. Mode 0 hands showUpdateScreen a lambda made by c1.n_2.d around a new PreferenceContent in
 * mode 1. Mode 1 renders AssessmentHelper.renderLoginState with the state's current value and a
 * change callback tied to the preferences. Both modes skip their body through composer.Y when
 * composer.V returns false.
 */
package app.practice;

import android.content.SharedPreferences;

import app.lesson.DispatchLambda;
import app.update.UpdateScreens;

public final class PreferenceContent implements t6.p_2
{
    public final AssessmentViewModel repository;
    public final SharedPreferences preferences;
    public final s0.u0_2 valueState;
    public final int mode;

    public PreferenceContent(AssessmentViewModel repository, SharedPreferences preferences, s0.u0_2 valueState, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.preferences = preferences;
        this.valueState = valueState;
    }

    @Override
    public final Object f(Object composerObject, Object flagsObject) {
        int mode = this.mode;
        s0.e0_2 composer = (s0.e0_2) composerObject;
        int flags = (Integer) flagsObject;
        switch (mode) {
            case 0:
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    UpdateScreens.showUpdateScreen(c1.n_2.d(-1721055659, new PreferenceContent(repository, preferences, valueState, 1), composer), composer, 54);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
            default:
                if (composer.V(flags & 1, (flags & 3) != 2)) {
                    s0.f2_2 stateOperations = valueState;
                    String currentValue = (String) stateOperations.getValue();
                    SharedPreferences prefs = preferences;
                    // The DispatchLambda callback is remembered and rebuilt only when the
                    // preferences object differs from the last composition or the slot still holds
                    // s0.j_2.a.
                    boolean localeChanged = composer.j(prefs);
                    Object updateState = composer.S();
                    if (localeChanged || updateState == s0.j_2.a) {
                        updateState = new DispatchLambda(18, prefs, stateOperations);
                        composer.o0(updateState);
                    }
                    t6.l_2 onValueChanged = (t6.l_2) updateState;
                    AssessmentHelper.renderLoginState(repository, currentValue, onValueChanged, composer, 0);
                } else {
                    composer.Y();
                }
                return e6.l_2.a;
        }
    }
}
