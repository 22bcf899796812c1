/*
 * Turns main-pass pointer events into session messages on sessionSource. Type 4 launches
 * openSession, which emits a new SessionToken and records it. Type 5 launches closeSession, which
 * emits a SessionRelease and clears the token. The stop and destroy callbacks release the session
 * without suspending by using tryEmit. activeSession is the shared state, and at most one token is
 * held at a time.
 */
package app.playback

import app.gesture.PointerEvent
import app.gesture.ScreenLambda as PointerPass
import kotlinx.coroutines.launch

class PlaybackController2 : BasePlayback(), PlaybackListener {

    var sessionSource: Observer? = null

    var activeSession: SessionToken? = null

    override fun onPointerEvent(event: PointerEvent, pass: PointerPass, time: Long) {
        // Events on any other pass are ignored.
        if (pass != PointerPass.Main) return
        
        // Event type 4 opens the session, type 5 closes it.
        when (event.type) {
            4 -> {
                scope().launch {
                    openSession()
                }
            }
            5 -> {
                scope().launch {
                    closeSession()
                }
            }
        }
    }

    private suspend fun openSession() {
        // This guard stops a second token from being emitted while one is already active.
        if (activeSession == null) {
            val session = SessionToken()
            // sessionSource must be set before events arrive, or the !! operator throws
            // NullPointerException. The token is recorded only after the emit returns.
            sessionSource!!.emit(session)
            activeSession = session
        }
    }

    private suspend fun closeSession() {
        val session = activeSession
        if (session != null) {
            val release = SessionRelease(session)
            sessionSource!!.emit(release)
            activeSession = null
        }
    }

    override fun onStopRelease() {
        releaseSession()
    }

    override fun onDestroyRelease() {
        releaseSession()
    }

    fun releaseSession() {
        val session = activeSession
        if (session != null) {
            val release = SessionRelease(session)
            // tryEmit does not suspend, so it can be called from the non-suspending lifecycle
            // callbacks. activeSession is cleared whatever tryEmit returns.
            sessionSource!!.tryEmit(release)
            activeSession = null
        }
    }
}
