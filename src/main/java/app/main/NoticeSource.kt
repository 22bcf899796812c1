package app.main

import java.io.Reader

// Opens the notice document's text (CoroutineTask2 case 4 reads it once and closes it).
fun interface NoticeSource {
    operator fun invoke(): Reader
}
