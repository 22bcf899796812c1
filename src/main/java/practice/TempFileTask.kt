package practice

import android.net.Uri
import app.practice.AssessmentViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Copies a picked source (a content URI or a file path) to a temporary file in the app's cache, the file that is then
// uploaded (androidx.lifecycle.e0_2 variant 17 runs it on the blocking dispatcher).
class TempFileTask(
    private val viewModel: AssessmentViewModel,
    private val source: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> File = { copy() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<File>)
    }

    private fun copy(): File {
        val context = viewModel.getApplication<android.app.Application>()
        val uri = Uri.parse(source)
        val input = if (uri.scheme == "content" || uri.scheme == "file") context.contentResolver.openInputStream(uri) else File(source).inputStream()
        val file = File.createTempFile("upload", null, context.cacheDir)
        requireNotNull(input).use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file
    }
}
