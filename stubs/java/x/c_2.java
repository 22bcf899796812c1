// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (the receiver of an item's content), as the lazy
// list's LazyItemScopeImpl: the content's maximum width (a) and height (b) as int states, which the measure pass sets.
package x;

public class c_2 implements lazy.CourseViewModel, scopes.ContentScope, scope.CourseViewModel {
    public static final c_2 INSTANCE = new c_2();

    public s0.a1_2 a = new s0.a1_2(Integer.MAX_VALUE);
    public s0.a1_2 b = new s0.a1_2(Integer.MAX_VALUE);
}
