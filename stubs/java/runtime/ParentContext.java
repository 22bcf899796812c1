// Stand-in for androidx.compose.runtime.CompositionContext under the invented name runtime.ParentContext: holds the real context, for a subcomposition under this one.
package runtime;

import androidx.compose.runtime.CompositionContext;

public final class ParentContext {
    public final CompositionContext a;

    public ParentContext(CompositionContext a) {
        this.a = a;
    }
}
