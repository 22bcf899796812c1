// Stand-in for foundation's awaitEachGesture under the invented name app.data.PointerInputs; the stand-in renderer sends no pointer events, so it ends at once.
package app.data

object PointerInputs {
    @Suppress("UNUSED_PARAMETER")
    suspend fun awaitGestures(scope: c2.a0_2, block: Any?) {
    }
}
