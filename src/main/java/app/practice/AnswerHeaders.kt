package app.practice

import org.json.JSONObject

// the headers a round's answer is posted with, as FetchResultCoroutine hands them on (the API's saved
// headers form, a JSON object of names to values, ApiClient.parseHeaderMap).
class AnswerHeaders(private val headers: Map<String, String>) {
    fun toJson(): String = JSONObject(headers).toString()
}
