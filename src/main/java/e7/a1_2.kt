package e7

import app.learning2.QuestionItem
import app.main.NoticeDocument
import kotlinx.coroutines.CoroutineScope

// Searches by a query, off the main thread. Kind 3: the notice document's lines that hold the query
// (CoroutineTask2 case 5). Kind 4: the course words whose English word or Chinese meaning holds the query
// (androidx.lifecycle.g0_2's dictionary search). Case is ignored; a blank query finds nothing.
class a1_2(private val first: Any?, private val second: Any?, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        3 -> {
            val query = (first as String).trim()
            if (query.isEmpty()) emptyList() else (second as NoticeDocument).lines.filter { it.contains(query, ignoreCase = true) }
        }
        else -> {
            val query = ((second as s0.u0_2<Any?>).value as String).trim()
            val words = (first as List<*>?).orEmpty()
            if (query.isEmpty()) {
                emptyList()
            } else {
                words.filter {
                    val item = it as QuestionItem
                    item.word?.contains(query, ignoreCase = true) == true || item.meaning?.contains(query, ignoreCase = true) == true
                }
            }
        }
    }
}
