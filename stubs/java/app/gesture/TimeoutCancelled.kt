// Stand-in for Compose UI's PointerInputResetException-like cause under an invented name: the cancellation of a
// pointer wait's timeout job once its block has finished.
package app.gesture

object TimeoutCancelled : java.util.concurrent.CancellationException("Pointer input timeout no longer needed")
