package app.practice

import org.json.JSONObject

// A present, non-blank string; anything else throws.
fun requiredString(key: String, json: JSONObject): String {
    val value = json.opt(key)
    require(value is String && value.isNotBlank()) { "missing_$key" }
    return value
}

// A present integer in 0..max; absent, fractional or out of range throws.
fun JSONObject.intInRange(key: String, max: Int): Int {
    val value = get(key)
    require(value is Int || value is Long) { "invalid_$key" }
    val number = (value as Number).toLong()
    require(number in 0..max.toLong()) { "invalid_$key" }
    return number.toInt()
}
