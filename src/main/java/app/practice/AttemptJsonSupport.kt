/*
 * Loads, checks and shows the locally saved progress of a quiz attempt, and converts its answer
 * list to and from JSON. A composition local supplies the store. rememberProgressState runs
 * loadLocalProgress, which wraps the draft read by id in ToolQuizDraftRead and turns failures into
 * a retryable error. showRestoreProgress renders that state. parseAttemptRecord then accepts a
 * draft only if its fields agree with each other and with the known question ids.
 */
package app.practice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.learning2.LocalTestAnswerDetail
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

object AttemptJsonSupport {
    /**
     * Defaults to null without a provider; loadLocalProgress then reports a finished read with no
     * progress rather than an error.
     */
    val attemptStoreLocal = staticCompositionLocalOf<JsonResult?> { null }

    @Composable
    fun showRestoreProgress(read: ToolQuizDraftRead, contentPadding: PaddingValues, onClick: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().padding(contentPadding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            val error = read.error
            // With no error this shows a loading message and no button; with an error it shows the
            // message and a retry action bound to read.retry.
            TextActionButton(
                title = if (error == null) "正在恢复测试进度" else "暂时无法恢复测试进度",
                body = if (error == null) "正在读取本机保存的本轮作答。" else error,
                actionLabel = if (error != null) "重试" else null,
                onAction = if (error != null) read.retry else null
            )
            Button(onClick = onClick) {
                Text("返回")
            }
        }
    }

    // Malformed or oversized answer lists are read as empty.
    @JvmStatic fun parseAnswers(array: JSONArray?): List<LocalTestAnswerDetail> {
        return if (array != null) {
            try {
                require(array.length() <= 500)
                List(array.length()) { index ->
                    val item = array.getJSONObject(index)
                    // Only "lexeme" and "correct" are required; other fields become null when
                    // absent or not strings, so a numeric word_id such as 42 is read as null.
                    LocalTestAnswerDetail(item.getString("lexeme"), item.opt("definition") as? String, item.opt("submitted") as? String, item.opt("correct_answer") as? String, item.opt("word_id") as? String, item.getBoolean("correct"))
                }
            } catch (error: Throwable) {
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    @Throws(JSONException::class)
    @JvmStatic fun answersToJson(list: ArrayList<LocalTestAnswerDetail>): JSONArray {
        val answers: ArrayList<LocalTestAnswerDetail> = list
        return JSONArray().apply {
            for (answer in answers) {
                // These keys mirror the ones parseAnswers reads; org.json drops a key whose value
                // is null, which opt reads back as null.
                put(JSONObject().put("lexeme", answer.lexeme).put("definition", answer.definitionZh).put("submitted", answer.submittedAnswer).put("correct_answer", answer.correctAnswer).put("correct", answer.isCorrect).put("word_id", answer.courseWordId))
            }
        }
    }

    @JvmStatic suspend fun loadLocalProgress(store: JsonResult?, draftId: String, onRetry: () -> Unit): ToolQuizDraftRead {
        return try {
            val progress: JSONObject? = if (store == null) null else store.draftStore.read(draftId)
            ToolQuizDraftRead(true, progress)
        } catch (cause: CancellationException) {
            // Rethrown so that cancelling the effect is not reported as a read failure.
            throw cause
        } catch (cause: Exception) {
            // Only a read happened, so the stored draft is left untouched and onRetry can try
            // again.
            ToolQuizDraftRead(false, null, "本机测试进度暂时无法读取；原记录已保留，请重试。", onRetry)
        }
    }

    @Composable
    fun rememberProgressState(draftId: String): ToolQuizDraftRead {
        val jsonResult = attemptStoreLocal.current
        // Keyed on store and draft, so a new store or draft starts the retry count afresh.
        val retryNonce = remember(jsonResult?.key, draftId) { mutableIntStateOf(0) }
        // Starts as loaded only when there is no store; otherwise it stays not loaded until the
        // effect finishes.
        val loaded = remember(jsonResult?.key, draftId) { mutableStateOf(ToolQuizDraftRead(jsonResult == null, null)) }
        // Bumping the counter changes a key of the effect below, which relaunches the load.
        val retry: () -> Unit = remember(retryNonce) { { retryNonce.intValue += 1 } }
        // Reloads whenever the store, the draft or the retry counter changes.
        LaunchedEffect(jsonResult?.key, draftId, retryNonce.intValue) {
            loaded.value = AttemptJsonSupport.loadLocalProgress(jsonResult, draftId, retry)
        }
        return loaded.value
    }

    // Returns the saved progress only if it is consistent with the known question ids, else null.
    fun parseAttemptRecord(object_: JSONObject?, set: Set<String>): JSONObject? {
        val firstObject = object_
        val allIds = set
        if (firstObject == null) return null
        return runCatching {
            // Needs 1 to 500 ids, no duplicates, and every id in the known set; for example
            // ["a","a"] fails, and any failed require makes the result null.
            require(firstObject.getJSONArray("question_ids").let { ids ->
                ids.length().let { count ->
                    require(count in 1..500)
                    List(count) { index ->
                        ids.getString(index)
                    }.also {
                        require(it.distinct().size == it.size)
                    }.all { id ->
                        id in (allIds)
                    }
                }
            })
            val questionCount = firstObject.getJSONArray("question_ids").length()
            val index = firstObject.getInt("index")
            val answers = parseAnswers(firstObject.getJSONArray("answers"))
            // With 3 questions and index 2, exactly 2 answers must parse; index may equal the
            // question count once all are answered. Malformed answers parse as empty, so they pass
            // only when index is 0.
            require(index in 0..questionCount && answers.size == index)
            require(firstObject.getLong("elapsed_ms") >= 0)
            val compile = Pattern.compile("[A-Za-z0-9-]{1,64}")
            val optString = firstObject.getString("attempt_id")
            // matches() covers the whole id, so it must be 1 to 64 letters, digits or hyphens.
            require(compile.matcher(optString).matches())
            firstObject
        }.getOrNull()
    }
}
