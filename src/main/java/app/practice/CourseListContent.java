/*
 * Calls p0.m_2.b with a sized modifier, the rounded shape b0.e_2.a(6), colours from p0.o_2.a, a
 * LearningEventHandler remembered in the composer, and SettingsDialogContent case 0 over
 * showDialog as content. The call is enabled only while filtering with a non-null query, not
 * loading, with showDialog false and no ReadySessionState in dialogState.
 */
package app.practice;

import app.learning2.ReadySessionState;
import app.theme.ThemeColors;

public final class CourseListContent implements t6.q_2 {
    public final boolean isFiltering;
    public final boolean isLoading;
    public final String query;
    public final boolean isCompact;
    public final s0.u0_2 selectedItem;
    public final androidx.lifecycle.w_2 viewModel;
    public final t6.a_2 onClick;
    public final s0.u0_2 showDialog;
    public final s0.u0_2 courses;
    public final s0.u0_2 filter;
    public final s0.u0_2 sortOrder;
    public final s0.u0_2 listState;
    public final s0.a1_2 uiState;
    public final s0.u0_2 dialogState;

    public CourseListContent(boolean isFiltering, boolean isLoading, String query, boolean isCompact, s0.u0_2 selectedItem, androidx.lifecycle.w_2 viewModel, t6.a_2 onClick, s0.u0_2 showDialog,
                             s0.u0_2 courses, s0.u0_2 filter, s0.u0_2 sortOrder, s0.u0_2 listState,
                             s0.a1_2 uiState, s0.u0_2 dialogState) {
        this.isFiltering = isFiltering;
        this.isLoading = isLoading;
        this.query = query;
        this.isCompact = isCompact;
        this.selectedItem = selectedItem;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.showDialog = showDialog;
        this.courses = courses;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.listState = listState;
        this.uiState = uiState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object e(Object modifierArg, Object composerArg, Object changedArg) {
        i1.o_2 modifier = (i1.o_2) modifierArg;
        s0.e0_2 composer = (s0.e0_2) composerArg;
        int changed = (Integer) changedArg;
        modifier.getClass();
        // When the caller left bits 1–2 of changed empty, they are filled from
        // composer.h(modifier): 4 if it reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.h(modifier) ? 4 : 2;
        }
        // The body runs only when composer.V accepts the low bit and whether the 0x13-masked bits
        // differ from 18; otherwise composer.Y is called and nothing is drawn.
        if (composer.V(changed & 1, (changed & 0x13) != 18)) {
            boolean enabled = this.isFiltering && !this.isLoading && this.query != null && !((Boolean) this.showDialog.getValue()).booleanValue() && !(this.dialogState.getValue() instanceof ReadySessionState);
            i1.l_2 companion = i1.l_2.b;
            // Compact layouts pass 48 to v.w1_2.f, others pass 38 to v.w1_2.e.
            i1.o_2 sizedModifier = modifier.d(this.isCompact ? v.w1_2.f(companion, 48, 0.0F, 2) : v.w1_2.e(companion, 38));
            b0.d_2 shape = b0.e_2.a(6);
            v.n1_2 contentPadding = p0.o_2.a;
            p0.n_2 colors = p0.o_2.a(ThemeColors.paperWhite, p1.s_2.c, 0L, 0L, composer, 12);
            v.n1_2 padding = v.b_2.f(3, 2);
            s0.u0_2 state = this.selectedItem;
            boolean stateChanged = composer.h(state);
            androidx.lifecycle.w_2 lifecycleOwner = this.viewModel;
            // The non-short-circuit | makes every composer.h and composer.j comparison run each
            // time, so each key is checked even after an earlier one has already changed.
            boolean keysChanged = (stateChanged | composer.j(lifecycleOwner)) | composer.h(this.onClick) | composer.h(this.showDialog) | composer.h(this.courses) | composer.h(this.filter) | composer.h(this.sortOrder) | composer.h(this.listState) | composer.h(this.uiState);
            Object handler = composer.S();
            // The handler cached in composer.S is reused unless a key changed or the slot still
            // holds the empty marker s0.j_2.a; a new one is stored with composer.o0.
            if (keysChanged || handler == s0.j_2.a) {
                handler = new LearningEventHandler(this.onClick, lifecycleOwner, state, this.showDialog, this.courses, this.filter, this.sortOrder, this.listState, this.uiState, 0);
                composer.o0(handler);
            }
            p0.m_2.b((t6.a_2) handler, sizedModifier, enabled, shape, colors, null, null, padding, c1.n_2.d(432668730, new SettingsDialogContent(this.showDialog, 0), composer), composer, 817889280, 352);
        } else {
            composer.Y();
        }
        return e6.l_2.a;
    }
}
