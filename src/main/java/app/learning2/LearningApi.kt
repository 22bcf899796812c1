package app.learning2

// Requests against the student learning API.
class LearningApi : ApiClient()
