// Stand-in for Compose UI's AndroidPlatformTextInputSession under its renamed name: the host View (d) and
// startInputMethod (a), its legacy TextInputService (e); the stand-in renderer's EditText takes input itself, so a started session only waits to be cancelled.
package i2

import kotlinx.coroutines.awaitCancellation

open class m0_2(@JvmField val d: android.view.View) {
    @JvmField
    val e = x2.x_2()

    suspend fun a(request: Any): Nothing = awaitCancellation()
}
