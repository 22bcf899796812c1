package app.practice

// The stage under which RoundLoadTask starts the item poll after a reload (AssessmentViewModel.currentStage()).
class JobKey
