// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource: interactions emitted (emit, the
// non-suspending tryEmit) reach the collectors of its flow (interactions); the stand-in renderer emits none of its
// own.
package t;

public class j_2 implements i_2, app.interaction.Observer {
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> interactions = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(
            0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    @Override
    public boolean emit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
