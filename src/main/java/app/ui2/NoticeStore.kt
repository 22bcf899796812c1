package app.ui2

import kotlinx.coroutines.sync.Mutex

// The notice document, read and parsed once and then kept (CoroutineTask2 case 4 does it under the mutex).
class NoticeStore {
    @JvmField
    val mutex = Mutex()

    @JvmField
    var cached: Any? = null
}
