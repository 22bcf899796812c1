package app.learning2

import org.json.JSONObject

// Requests against the student learning API.
class LearningApi : ApiClient() {
    // The "data" object of a GET of the given path, such as a course's manifest_url.
    suspend fun fetchData(token: String, path: String): JSONObject =
        executeRequest(token, path, capabilityHeaders()).getJSONObject("data")
}
