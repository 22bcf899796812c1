// Stand-in for kotlinx.coroutines.flow.internal.NopCollector under the invented name the files use.
package flowimpl;

public final class IgnoringCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public static final IgnoringCollector INSTANCE = new IgnoringCollector();

    private IgnoringCollector() {
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
