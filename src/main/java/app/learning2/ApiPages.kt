package app.learning2

import org.json.JSONObject

// Small results of the API calls, each kept with what the screens read from it.

data class AgreementDocumentSummary(
    val key: String,
    val title: String,
    val typeLabel: String,
    val version: String,
    val contentText: String,
    val acceptedAt: String?,
)

data class ReadOnlyPage(
    val requested: Int,
    val hasMore: Boolean,
)

data class StudentNotificationPage(
    val items: List<StudentNotification>,
    val unreadCount: Int,
    val hasMore: Boolean,
)

// The parsed word book with the payload it came from.
data class WordBook(
    val entries: List<WordBookEntry>,
    val payload: JSONObject,
)

// A parsed report or homework list with the raw payload kept next to it.
data class DailyHomeworks(
    val value: Any?,
    val payload: JSONObject,
)
