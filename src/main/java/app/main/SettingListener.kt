package app.main

import org.json.JSONObject

// Told when a setting was saved (AssessmentViewModel.saveSetting).
fun interface SettingListener {
    fun onSaved(key: String, value: JSONObject)
}
