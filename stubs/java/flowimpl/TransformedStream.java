// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest under the invented name the files use:
// source transformed by transform (a new value cancels the previous transform), buffered with capacity and overflow,
// run in context; collect takes the caller's continuation.
package flowimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class TransformedStream implements flows.Stream {
    public final functions.Callable3 transform;
    public final flows.Stream source;
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow overflow;

    public TransformedStream(functions.Callable3 transform, flows.Stream source, CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.transform = transform;
        this.source = source;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    @Override
    public Object collect(Object collector, Continuation continuation) {
        Flow<Object> flow = FlowKt.transformLatest(source.asFlow(), transform);
        if (capacity != -3) flow = FlowKt.buffer(flow, capacity, overflow);
        if (context != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) flow = FlowKt.flowOn(flow, context);
        return flow.collect((kotlinx.coroutines.flow.FlowCollector) collector, continuation);
    }
}
