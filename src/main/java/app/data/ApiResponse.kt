package app.data

import org.json.JSONObject

// A call's answer kept whole: its "data" object (ApiClient.finishAssessment, which CoroutineTask2 case 17 reads).
class ApiResponse(@JvmField val data: JSONObject)
