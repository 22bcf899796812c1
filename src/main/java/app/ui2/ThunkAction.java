/*
 * Holds the arguments for one composable call and replays that call when f is invoked with a
 * composer; caseIndex picks which call. The general constructor takes caseIndex from its last
 * argument. The other three fix it at 8, 16 or 14 and store their arguments into target, param and
 * callback in a per-case order. run casts the three fields to the types its case expects, so a
 * constructor and index that don't match fail with ClassCastException.
 */
package app.ui2;

import app.course2.CourseUtils;
import app.entry.EntryState;
import app.entry.EntryViews;
import functions.Callback;
import functions.Callback2;
import app.learning2.LocalTestResult;
import app.lesson.sync.CursorHolder;
import app.lesson.sync.LocalTtsSettings;
import ui.Modifier2;
import app.modifier.Placement;
import app.sheet.SheetState;
import app.practice.AssessmentHelper;
import app.practice.AssessmentTab;
import app.practice.AttemptJsonSupport;
import app.practice.EvaluationUtils;
import app.practice.ReportUtils;
import app.practice.ToolQuizDraftRead;
import app.practice.VocabularyBroadAccess;
import app.runtime.ComposerUtils;
import composition.LocalKey;
import app.scope.BoundScope;
import app.scope.HostScope;
import menu.Band;
import app.sync.SyncUtils;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui3.ComposeHelpers;

public final class ThunkAction implements t6.p_2 {
    /**
     * Indices 17 and above fall into run's default branch, which makes the same call as case 4.
     */
    public final int caseIndex;
    public final int changed;
    public final Object target;
    public final Object callback;
    public final Object param;


    /**
     * caseIndex is always 8 here and the trailing int is not stored; argument goes to param, which
     * case 8 casts back to Modifier2.
     */
    public ThunkAction(int changed, String target, Callback2 callback, Modifier2 argument, int unused) {
        this.caseIndex = 8;
        this.changed = changed;
        this.target = target;
        this.callback = callback;
        this.param = argument;
    }

    public ThunkAction(Object target, Object param, Object callback, int changed, int i) {
        this.caseIndex = i;
        this.target = target;
        this.param = param;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * The trailing i is ignored and caseIndex is fixed at 16; the untyped param and callback are
     * handed to y.l_2.d without casts.
     */
    public ThunkAction(x.h_2 target, Object param, int changed, Object callback, int i) {
        this.caseIndex = 16;
        this.target = target;
        this.param = param;
        this.changed = changed;
        this.callback = callback;
    }

    /**
     * Of the two ints, only content is kept, stored as changed, and case 14 passes it as a
     * separate final argument; modifier is not stored.
     */
    public ThunkAction(Modifier2 viewModel, EntryState item, Callback2 handle, int modifier, int content) {
        this.caseIndex = 14;
        this.target = viewModel;
        this.param = item;
        this.callback = handle;
        this.changed = content;
    }

    private final Object run(s0.e0_2 composer) {
        switch (caseIndex) {
            case 0:
                ((KeyedRenderer) target).render((Object[]) param, (Callback2) callback, composer,
                        ComposerUtils.changedFlags(changed | 1));
                break;
            case 1:
                c1.h_2 lambda = (c1.h_2) target;
                // Case 1 converts changed first and sets bit 1 afterwards, where most cases set
                // the bit before changedFlags. Example: changed = 4 gives changedFlags(5)
                // elsewhere but changedFlags(4) | 1 here.
                int flags = ComposerUtils.changedFlags(changed);
                lambda.j(param, callback, composer, flags | 1);
                break;
            case 2:
                SyncUtils.ScopeHost((androidx.lifecycle.u_2) target, (HostScope) param, (Callback2) callback,
                        composer, ComposerUtils.changedFlags(changed | 1));
                 break;
            case 3:
                SyncUtils.BindScope((androidx.lifecycle.u_2) target, (BoundScope) param, (Callback2) callback,
                        composer, ComposerUtils.changedFlags(changed | 1));
                 break;
            case 4:
                ((f1.d_2) target).b(param,
                        (c1.h_2) callback, composer,
                                ComposerUtils.changedFlags(changed | 1));
                 break;
            case 5:
                ComposeHelpers.renderWithBackground((Band) target, (SheetState) param,
                        (Callback) callback, (app.runtime.Composer) composer, ComposerUtils.changedFlags(changed | 1));
                 break;
            case 6:
                CourseUtils.LocalContentHost((ui.UiModifier) target, (LocalKey) param, (c1.h_2)
                        callback, (composition.Composer) composer, ComposerUtils.changedFlags(changed | 1));
                 break;
            case 7:
                LocalTtsSettings.Content((CursorHolder) target, (Placement) param,
                        (c1.h_2) callback, composer, ComposerUtils.changedFlags(changed | 1));
                 break;
            // Cases 8, 14 and 16 pass changedFlags(1) as the flags and hand changed over as an
            // ordinary argument instead.
            case 8:
                ReportUtils.DecoratedLabel(changed, (String) target, (Callback2) callback,
                        (Modifier2) param, composer, ComposerUtils.changedFlags(1));
                 break;
            // Case 9 passes composer.c rather than the composer itself.
            case 9:
                AttemptJsonSupport.INSTANCE.showRestoreProgress((ToolQuizDraftRead) target, (PaddingValues) param,
                        (Callback) callback, composer.c, ComposerUtils.changedFlags(changed | 1));
                 break;
            case 10:
                AssessmentHelper.renderItemCard((PaddingValues) target, (LocalTestResult) param,
                        (Callback) callback, composer, ComposerUtils.changedFlags(changed | 1));
                 break;
            case 11:
                // LabelButton takes the flags first and the callback last, unlike the argument
                // order of the neighbouring cases.
                AssessmentHelper.LabelButton(ComposerUtils.changedFlags(changed | 1),
                        (Modifier2) param, (String) target, composer, (Callback) callback);
                 break;
            case 12:
                EvaluationUtils.SessionTypeSection((String) target, (AssessmentTab) param,
                        (Callback) callback, composer, ComposerUtils.changedFlags(changed | 1));
                 break;
            case 13:
                EvaluationUtils.VocabTestScreen((v.l1_2) target, (Callback) param,
                        (VocabularyBroadAccess) callback, composer, ComposerUtils.changedFlags(changed | 1));
                 break;
            case 14:
                EntryViews.show((Modifier2) target, (EntryState) param,
                        (Callback2) callback, composer, ComposerUtils.changedFlags(1), changed);
                 break;
            case 15:
                EntryViews.frame((EntryState) target, (Modifier2) param,
                        (c1.h_2) callback, composer, ComposerUtils.changedFlags(changed | 1));
                 break;
            case 16:
                y.l_2.d((x.h_2) target, param, changed,
                        callback, composer, ComposerUtils.changedFlags(1));
                 break;
            default:
                ((f1.d_2) target).b(param,
                        (c1.h_2) callback, composer,
                        ComposerUtils.changedFlags(changed | 1));
        }
        return e6.l_2.a;
    }

    /**
     * p2 is ignored, and e6.l_2.a is returned after run finishes.
     */
    @Override
    public final Object f(Object p1, Object p2) {
        run((s0.e0_2) p1);
        return e6.l_2.a;
    }
}
