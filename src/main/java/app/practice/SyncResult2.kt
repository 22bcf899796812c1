package app.practice

import app.learning2.StudentLearningReport

// What the home load brings (HomeDataLoader), in the order it loads it. The report refresh (CoroutineTask kind 5,
// ExamFetchJob mode 0) names it StudentStartupView: its report is the device's report display the load ends with.
typealias StudentStartupView = SyncResult2

class SyncResult2(
    val todayReport: StudentLearningReport?,
    val studyCalendar: StudentLearningReport?,
    val wordBook: Any?,
    val practiceHistory: List<*>,
    val assessmentHistory: List<*>,
    val courseCatalog: Map<*, *>,
    val homeContinuation: HomeStudyContinuation?,
    val report: LocalFirstReportDisplay,
)
