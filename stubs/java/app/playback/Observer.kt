// Stand-in for foundation's MutableInteractionSource under an invented name (with its suspending emit); the renamed
// t.j_2 is one.
package app.playback

interface Observer {
    suspend fun emit(interaction: Any)

    fun tryEmit(interaction: Any): Boolean
}
