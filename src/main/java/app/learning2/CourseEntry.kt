package app.learning2

// The course-sync jobs name the course they sync CourseEntry.
typealias CourseEntry = CourseSummary
