/*
 * Packages a deferred recomposition call. invoke receives a Composer, chooses one of seven
 * composable targets by kind, casts the four stored slots to that target's parameter types and
 * forwards them. The changed-flags value it passes is derived from the stored changedFlags. The
 * three constructors fill the same slots in different argument orders, so the slot a value lands
 * in, not its constructor position, decides which parameter it becomes.
 */
package app.exam;

import androidx.lifecycle.u_2;

import app.style.ContentStyle;

import app.lesson.sync.HostBindings;
import app.lesson.sync.HostController;

import app.compose.ThemeSupport;
import app.compose.ThemedContents;

import app.practice.AssessmentHelper;
import app.practice.EvaluationUtils;

import app.sync.SyncUtils;

import app.runtime.Composer;
import app.runtime.ComposerUtils;

import layout.HomeModifier;

import ui.Modifier2;

import scopes.ContentScope;

import functions.Callback;
import functions.Callback2;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableUpdateLambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 5 have their own cases, and any other value falls
     * to the default LabeledActionRow branch.
     */
    public final int kind;
    public final Object second;
    /**
     * Raw changed bits captured at construction; every branch passes them through
     * updateChangedFlags combined with an OR of 1 instead of forwarding them unchanged.
     */
    public final int changedFlags;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind at 1, so an instance built here can only reach the ToggleContent branch, with
     * first holding the Boolean and fourth the callback.
     */
    public ComposableUpdateLambda(Boolean flag, Object value, u_2 lifecycleOwner, Callback2 callback, int changed) {
        this.kind = 1;
        this.first = flag;
        this.second = value;
        this.third = lifecycleOwner;
        this.fourth = callback;
        this.changedFlags = changed;
    }

    /**
     * Arguments arrive in first, third, second, fourth order, which differs from the field order;
     * the caller supplies kind.
     */
    public ComposableUpdateLambda(Object firstArg, Object thirdArg, Object secondArg, Object fourthArg, int changed, int kind) {
        this.kind = kind;
        this.first = firstArg;
        this.third = thirdArg;
        this.second = secondArg;
        this.fourth = fourthArg;
        this.changedFlags = changed;
    }

    /**
     * Types the first slot as a ComposableLambda, which kinds 0, 2, 3 and 4 later cast back to run
     * the content lambda.
     */
    public ComposableUpdateLambda(Object thirdArg, Object secondArg, Object fourthArg, ComposableLambda composableLambda, int changed, int kind) {
        this.kind = kind;
        this.third = thirdArg;
        this.second = secondArg;
        this.fourth = fourthArg;
        this.first = composableLambda;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer preview = (Composer) composer;
                // Unlike the other branches, 1 is ORed after updateChangedFlags rather than
                // before, so bit 1 is set in the value passed on regardless of what the update
                // returns.
                int flags = ComposerUtils.updateChangedFlags(this.changedFlags) | 1;
                ((ComposableLambda) this.first).invoke((ContentScope) this.third, this.second, this.fourth, preview, flags);
                return Unit.INSTANCE;
            case 1:
                Composer preview2 = (Composer) composer;
                int flags1 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                Boolean isReviewOnly = (Boolean) this.first;
                Object showStatus = this.second;
                u_2 currentUser = (u_2) this.third;
                Callback2 audioPlayer = (Callback2) this.fourth;
                SyncUtils.ToggleContent(isReviewOnly, showStatus, currentUser, audioPlayer, preview2, flags1);
                return Unit.INSTANCE;
            case 2:
                Composer preview3 = (Composer) composer;
                int flags2 = this.changedFlags | 1;
                // The flags are finished inline here, but the order matches branches 1 and 3 to 6:
                // OR 1 first, then updateChangedFlags.
                HostBindings.HostBinding((Modifier2) this.third, (HostController) this.second, (Callback2) this.fourth, (ComposableLambda) this.first, preview3, ComposerUtils.updateChangedFlags(flags2));
                return Unit.INSTANCE;
            case 3:
                Composer preview4 = (Composer) composer;
                int flags3 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                Callback onSettingsChange = (Callback) this.third;
                Modifier2 onRefreshClick = (Modifier2) this.second;
                ContentStyle contentStyle = (ContentStyle) this.fourth;
                ComposableLambda themedBody = (ComposableLambda) this.first;
                ThemedContents.ThemedContent(onSettingsChange, onRefreshClick, contentStyle, themedBody, preview4, flags3);
                return Unit.INSTANCE;
            case 4:
                Composer preview6 = (Composer) composer;
                int flags4 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                p0.j0_2 appStrings = (p0.j0_2) this.third;
                p0.b3_2 state = (p0.b3_2) this.second;
                p0.v3_2 colorScheme = (p0.v3_2) this.fourth;
                ComposableLambda defaultContent2 = (ComposableLambda) this.first;
                // The same composer object is cast a second time to s0.e0_2, the type
                // ThemedContainerWithDefaults takes.
                ThemeSupport.ThemedContainerWithDefaults(appStrings, state, colorScheme, defaultContent2, (s0.e0_2) preview6, flags4);
                return Unit.INSTANCE;
            case 5:
                Composer preview7 = (Composer) composer;
                int flags5 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                HomeModifier onRefresh = (HomeModifier) this.first;
                String label = (String) this.third;
                Callback2 onLabelAction = (Callback2) this.second;
                Callback onToggle = (Callback) this.fourth;
                // Here first holds the HomeModifier and third the String label, the reverse of the
                // default branch's use of those slots.
                AssessmentHelper.ShowIconButton(onRefresh, label, onLabelAction, onToggle, preview7, flags5);
                return Unit.INSTANCE;
            // Reached for kind 6 or any value outside 0 to 5; first and second both hold Strings,
            // with third cast as the Modifier2.
            default:
                Composer preview8 = (Composer) composer;
                int flags6 = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                String value = (String) this.first;
                EvaluationUtils.LabeledActionRow(value, (Modifier2) this.third, (String) this.second, (Callback) this.fourth, preview8, flags6);
                return Unit.INSTANCE;
        }
    }
}
