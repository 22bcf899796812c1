package app.main

import app.learning2.AssessmentAnswerResult

// What the server answered to a spoken answer's submission (SubmitBlock).
class SubmitResult(@JvmField val result: AssessmentAnswerResult)
