/*
 * Composable content lambda that captures every argument of AssessmentHelper.FilterBar and, when
 * invoked with a Composer, calls FilterBar again with those same values. The captured callbacks
 * are cast to the function types FilterBar expects, so each one must also implement those types or
 * the call throws ClassCastException.
 */
package app.practice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import layout.HomeModifier;
import runtime.Composer;
import runtime.ComposerUtils;

public final class FilterBarLambda implements Function2 {
    public final HomeModifier modifier;
    public final List facets;
    public final int selected;
    public final boolean showSearchAndSort;
    public final String query;
    public final Function0 onSearchOpen;
    public final Function0 onSearchClose;
    public final Function1 onQueryChange;
    public final Function1 onSortChange;
    public final Function1 onFacetSelected;
    public final Function0 onSortOpen;
    public final Function0 onSortClose;
    /**
     * Change mask from the enclosing call; invoke sets its lowest bit before converting it with
     * ComposerUtils.changedFlags.
     */
    public final int changed;

    public FilterBarLambda(HomeModifier modifier, List facets, int selected, boolean showSearchAndSort, String query,
            Function0 onSearchOpen, Function0 onSearchClose, Function1 onQueryChange, Function1 onSortChange,
            Function1 onFacetSelected, Function0 onSortOpen, Function0 onSortClose, int changed) {
        this.modifier = modifier;
        this.facets = facets;
        this.selected = selected;
        this.showSearchAndSort = showSearchAndSort;
        this.query = query;
        this.onSearchOpen = onSearchOpen;
        this.onSearchClose = onSearchClose;
        this.onQueryChange = onQueryChange;
        this.onSortChange = onSortChange;
        this.onFacetSelected = onFacetSelected;
        this.onSortOpen = onSortOpen;
        this.onSortClose = onSortClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a changed value of 6 becomes 7 before conversion, and a value that already has
        // the lowest bit set is unchanged.
        int flags = ComposerUtils.changedFlags(changed | 1);
        AssessmentHelper.FilterBar((v.l1_2) modifier, facets, selected, showSearchAndSort, query, (t6.a_2) onSearchOpen, (t6.a_2) onSearchClose,
                (t6.l_2) onQueryChange, (t6.l_2) onSortChange, (t6.l_2) onFacetSelected, (t6.a_2) onSortOpen, (t6.a_2) onSortClose, composer, flags);
        return Unit.INSTANCE;
    }
}
