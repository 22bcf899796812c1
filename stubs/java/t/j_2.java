// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: interactions emitted (emit,
// suspending or not, and tryEmit) reach the collectors of its flow (interactions); the stand-in renderer emits none
// of its own.
package t;

public class j_2 implements i_2, app.interaction.Observer, app.playback.Observer {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> interactions = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(
            0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    // Hidden from Kotlin, where the suspending emit below is the one a call in a coroutine means (CoroutineTask ids 0
    // and 8); Java callers still reach it.
    @kotlin.Deprecated(message = "tryEmit", level = kotlin.DeprecationLevel.HIDDEN)
    @Override
    public boolean emit(Object interaction) {
        return interactions.tryEmit(interaction);
    }

    @Override
    public Object emit(Object interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        interactions.tryEmit(interaction);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }

    @SuppressWarnings("unchecked")
    public Object b(Object interaction, Object continuation) {
        return emit(interaction, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }

    // androidx.lifecycle.d0_2 body 16: interactions
    public kotlinx.coroutines.flow.Flow<Object> a() {
        return interactions;
    }
}
