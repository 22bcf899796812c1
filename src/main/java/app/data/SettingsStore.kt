package app.data

import android.content.SharedPreferences
import org.json.JSONObject

// Settings kept as JSON under their key (AssessmentViewModel.saveSetting, "word-book-display-v2").
class SettingsStore(private val prefs: SharedPreferences) {
    fun put(key: String, value: JSONObject) {
        prefs.edit().putString(key, value.toString()).commit()
    }

    fun get(key: String): JSONObject? = prefs.getString(key, null)?.let { JSONObject(it) }
}
