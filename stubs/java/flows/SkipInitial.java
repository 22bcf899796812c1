// Stand-in for SharingStarted's dropWhile predicate { it != SharingCommand.START } (a suspend lambda) under the
// invented name the files use.
package flows;

public final class SkipInitial implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public SkipInitial(int arity, kotlin.coroutines.Continuation<?> completion, int variant) {
    }

    @Override
    public Object invoke(Object command, Object continuation) {
        return command != ShareSignal.START;
    }
}
