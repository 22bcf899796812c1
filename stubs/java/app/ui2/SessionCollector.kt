// Stand-in for CoreTextField's window-focus collector under an invented name (kind 0): with focus it would start the
// legacy input session, without it end it; the stand-in renderer's EditText starts and ends its own IME session.
package app.ui2

class SessionCollector(
    private val state: l1_2,
    private val service: x2.x_2,
    private val manager: n0.y1_2,
    private val imeOptions: x2.k_2,
    private val kind: Int,
) : h7.e_2 {
    override suspend fun d(value: Any?) {
        if (!(value as Boolean && state.b())) {
            InputSessions.stop(state)
        }
    }
}
