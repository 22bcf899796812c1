package app.practice

// The card result ViewModelActionRef kind 25 sets before the session is reset (AssessmentViewModel.setCardResult).
object CardResult
