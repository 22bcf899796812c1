package app.main

// A document the user edits (CoroutineTask2 cases 15 and 16): its id, pushed with its content.
class Document(@JvmField val id: String, @JvmField val editable: Boolean)
