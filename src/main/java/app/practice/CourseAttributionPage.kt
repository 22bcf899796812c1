package app.practice

import android.content.Context
import app.tasks.MultiTaskLambda
import java.io.BufferedReader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The course-material attribution page (SettingsDestination.MaterialAttribution, PanelLambda kind 1).
// Its document is the bundled asset ResourceProvider kind 0 opens (legal/course-material-attribution.json): a title and
// its sections (CourseAttributionSection: id, optional title, paragraphs, links of label and url).
fun parseCourseAttribution(json: JSONObject): CourseAttribution {
    val sections = ArrayList<Any?>()
    val array = json.getJSONArray("sections")
    for (index in 0 until array.length()) {
        val section = array.getJSONObject(index)
        val paragraphs = ArrayList<Any?>()
        val paragraphArray = section.getJSONArray("paragraphs")
        for (p in 0 until paragraphArray.length()) paragraphs.add(paragraphArray.getString(p))
        val links = ArrayList<Any?>()
        val linkArray = section.getJSONArray("links")
        for (l in 0 until linkArray.length()) {
            val link = linkArray.getJSONObject(l)
            links.add(CourseAttributionLink(link.getString("label"), link.getString("url")))
        }
        sections.add(Group(section.getString("id"), section.optString("title").ifBlank { null }, paragraphs, links))
    }
    return CourseAttribution(json.getString("title"), sections)
}

// The document read off the main thread each time the retry counter moves (ThumbnailStateLambda kind 0's 重试); a
// document that can't be read or parsed shows the page's unavailable notice.
fun loadCourseAttribution(context: Context, attribution: s0.u0_2<Any?>, failed: s0.u0_2<Any?>): suspend CoroutineScope.() -> Unit = {
    failed.value = false
    val document = try {
        withContext(Dispatchers.IO) {
            (ResourceProvider(context, 0).a() as BufferedReader).use { parseCourseAttribution(JSONObject(it.readText())) }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    attribution.value = document
    failed.value = document == null
}

// The sections the header's search keeps (MultiTaskLambda kind 3: title or a paragraph holding the query), found off the
// main thread while the header says it is searching.
fun searchCourseAttribution(query: String, attribution: CourseAttribution?, searching: s0.u0_2<Any?>, notes: s0.u0_2<Any?>): suspend CoroutineScope.() -> Unit = {
    if (attribution != null) {
        searching.value = true
        try {
            notes.value = withContext(Dispatchers.Default, MultiTaskLambda(query, attribution, null, 3) as suspend CoroutineScope.() -> Any?)
        } finally {
            searching.value = false
        }
    }
}
