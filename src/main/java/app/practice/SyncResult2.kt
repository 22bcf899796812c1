package app.practice

import app.learning2.StudentLearningReport

// What the home load brings (HomeDataLoader), in the order it loads it.
class SyncResult2(
    val todayReport: StudentLearningReport?,
    val studyCalendar: StudentLearningReport?,
    val wordBook: Any?,
    val practiceHistory: List<*>,
    val assessmentHistory: List<*>,
    val courseCatalog: Map<*, *>,
    val homeContinuation: HomeStudyContinuation?,
    val daily: Any?,
)
