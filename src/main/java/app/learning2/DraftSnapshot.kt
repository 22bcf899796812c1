package app.learning2

// csync: the device draft a save (CourseSyncCoroutine kind 5) was taken from; the save writes only while it is still
// the view model's current draft (AssessmentViewModel.currentDraft).
class DraftSnapshot
