package app.main

object NoticeParser {
    // The text split into its non-blank lines, trimmed.
    @JvmStatic
    fun parse(text: String): NoticeDocument =
        NoticeDocument(text, text.lines().map { it.trim() }.filter { it.isNotEmpty() })
}
