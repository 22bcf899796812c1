package app.practice

// The assessment screen with no exam open: nothing started yet, or a stopped attempt reset.
data object LineSpan : ExamState
