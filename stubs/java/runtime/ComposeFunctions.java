// Stand-in for Compose runtime's rememberUpdatedState and rememberCoroutineScope's scope under the invented name runtime.ComposeFunctions.
package runtime;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    /** rememberUpdatedState(value) */
    public static s0.u0_2 rememberUpdated(Object value, s0.e0_2 composer) {
        return s0.p_2.z(value, composer);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), as the renamed CoroutineScope; the scope ends when the composition forgets it. */
    public static e7.y_2 compositionScope(s0.e0_2 composer) {
        return new RememberedScope((kotlinx.coroutines.CoroutineScope) s0.p_2.n(composer));
    }

    static final class RememberedScope implements e7.y_2, androidx.compose.runtime.RememberObserver {
        private final kotlinx.coroutines.CoroutineScope scope;

        RememberedScope(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
            if (scope instanceof androidx.compose.runtime.RememberObserver) {
                ((androidx.compose.runtime.RememberObserver) scope).onRemembered();
            }
        }

        @Override
        public void onForgotten() {
            if (scope instanceof androidx.compose.runtime.RememberObserver) {
                ((androidx.compose.runtime.RememberObserver) scope).onForgotten();
            }
        }

        @Override
        public void onAbandoned() {
            if (scope instanceof androidx.compose.runtime.RememberObserver) {
                ((androidx.compose.runtime.RememberObserver) scope).onAbandoned();
            }
        }
    }
}
