// Stand-in for kotlinx.coroutines.flow's distinctUntilChanged and first(predicate) under the invented name the files
// use (first takes the caller's continuation); NO_VALUE is the marker of a state flow with no initial value.
package flows;

public final class Streams {
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private Streams() {
    }

    public static Stream distinct(Object flow) {
        return Stream.of(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(Stream.flowOf(flow)));
    }

    public static Object firstMatching(Object flow, kotlin.jvm.functions.Function2 predicate, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(Stream.flowOf(flow), predicate, continuation);
    }
}
