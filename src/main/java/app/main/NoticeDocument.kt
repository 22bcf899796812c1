package app.main

// The notice document as read by NoticeParser: its text and its lines, which the notice search
// (e7.a1_2 kind 3) looks through.
class NoticeDocument(@JvmField val text: String, @JvmField val lines: List<String>)
