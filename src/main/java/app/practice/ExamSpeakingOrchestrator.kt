package app.practice

// A stage under which DeferredCheck ends a response wait that ran out (AssessmentViewModel.currentStage()).
class ExamSpeakingOrchestrator
