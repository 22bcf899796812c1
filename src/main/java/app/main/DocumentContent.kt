package app.main

// The text of a document, pushed (case 15) or kept as a draft (case 16).
class DocumentContent(@JvmField val body: String)
