/*
 * Dispatches on the integer kind to one of several suspend bodies, each of which casts target to
 * the node or state type that body expects. The private constructor is reached only through the
 * public ones: the list-state constructor fixes kind 11 and keeps the index, the block constructor
 * fixes kind 4, the no-argument one fixes kind 10 with no target, and the (target, kind) one takes
 * any kind. Most bodies collect a node's interaction flow or loop until cancelled, and only kind
 * 10 reads the receiver, which it treats as a CoroutineScope.
 */
package app.ui2

import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.collection.InteractionList
import app.effects.EffectNode
import app.practice.ActionSwitch as FrameCallback
import g1.a_2 as FrameAdapter
import app.indication.IndicationNode
import app.input.SignalNode
import app.input.SignalTask
import app.interaction.FrameLoopNode
import app.interaction.InteractionCountNode
import app.interaction.InteractionTaskNode
import app.launch.NodeTasks
import x.q_2 as ListState
import app.pointer.PointerInputNode
import app.tasks.ScopeTask
import app.text.TextCallbacks
import app.text.TextSelectionNode
import u6.s_2 as IntCell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * Suspend block whose body is chosen by [kind]; [target] is the object the block works on.
 */
internal class CoroutineTask4 private constructor(
    private val kind: Int,
    private val target: Any?,
    private val index: Int
) : suspend (Any?) -> Any? {

    /**
     * Any kind is accepted here, so target must match the cast in that kind's branch or invoke
     * throws ClassCastException; index stays 0.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, 0)

    /**
     * Index is the item that kind 11 moves the list position to.
     */
    constructor(listState: ListState, index: Int) : this(11, listState, index)

    constructor(block: suspend () -> Unit) : this(4, block, 0)

    constructor() : this(10, null, 0)

    /**
     * Kinds 8 and 10 keep suspending until cancellation or scope end; kind 9 returns
     * coroutineScope's result, while the other branches that finish return Unit.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                coroutineScope(ScopeTask(target, null, 1))
                Unit
            }

            1 -> {
                val node = target as InteractionNode
                val interactions = InteractionList()
                // collect suspends until the flow completes or the coroutine is cancelled, and the
                // one InteractionList made per run is shared by the collector across all
                // emissions.
                node.interactionSource.interactions.collect(InteractionCollector(0, interactions, node))
                Unit
            }

            2 -> {
                val node = target as PointerInputNode
                val handler: PointerInputEventHandler = node.pointerInputEventHandler
                // The handler is in scope as receiver while node.invoke() runs.
                with(handler) { node.invoke() }
                Unit
            }

            3 -> {
                val node = target as TextSelectionNode
                val textAndSelection = node.textAndSelection()
                // With no text and selection the handler is not called, and the branch still
                // returns Unit.
                if (textAndSelection != null) {
                    node.textHandler?.handle(textAndSelection.first, textAndSelection.second)
                }
                Unit
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                (target as suspend () -> Unit).invoke()
                Unit
            }

            5 -> {
                val node = target as IndicationNode
                // One counter per run, starting at 0, is kept by the collector across emissions.
                val count = IntCell(0)
                node.interactionSource.interactions.collect(InteractionCollector(5, count, node))
                Unit
            }

            6 -> {
                val node = target as InteractionCountNode
                val firstCount = IntCell(0)
                val secondCount = IntCell(0)
                val thirdCount = IntCell(0)
                node.interactionSource.interactions.collect(
                    CountingCollector(firstCount, secondCount, thirdCount, node, 2)
                )
                Unit
            }

            7 -> {
                NodeTasks.start(target as InteractionTaskNode, null)
                Unit
            }

            8 -> {
                val node = target as FrameLoopNode
                // Runs until cancelled: waits for the signal, then updates once per frame.
                while (true) {
                    node.signal?.await()
                    if (node.updater != null) {
                        // Waiting for a frame before each update allows at most one update per
                        // frame.
                        withFrameNanos(FrameAdapter(FrameCallback(21), 1))
                        node.updater?.update()
                    }
                }
            }

            9 -> coroutineScope(SignalTask((target as SignalNode).signal, null, 2))

            10 -> {
                val scope = receiver as CoroutineScope
                // Each pass waits one frame, and the loop ends once the scope is no longer active.
                while (scope.isActive) {
                    withFrameNanos(FrameCallback(21))
                }
                Unit
            }

            11 -> {
                val listState = target as ListState
                val position = listState.position
                // The prefetcher is reset only when the position changes: at index 5, offset 0, a
                // request for 5 keeps it, but at offset 12 it is cancelled.
                if (position.index.intValue != index || position.offset.intValue != 0) {
                    val prefetcher = listState.prefetcher
                    prefetcher.cancel()
                    prefetcher.current = null
                }
                // The position is written in every case, with offset 0.
                position.update(index, 0)
                position.lastKey = null
                // Remeasuring after the update lets layout see the new position; it is skipped
                // when remeasurement is null.
                listState.remeasurement?.remeasure()
                Unit
            }

            else -> {
                // Reached for any kind outside 0 to 11.
                val animatable = (target as EffectNode).animatable
                // Animates toward 0 on a spring of stiffness 400, treating values within 0.5 of
                // the target as settled.
                animatable.animateTo(
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    block = TextCallbacks(3)
                )
                Unit
            }
        }
    }
}
