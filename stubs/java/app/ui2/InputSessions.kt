// Stand-in for foundation's CoreTextField input-session helpers under an invented name: stop is endInputSession;
// the stand-in renderer's EditText holds the IME connection and ends it itself, so the field's state keeps nothing.
package app.ui2

object InputSessions {
    @JvmStatic
    fun stop(state: l1_2) {
    }
}
