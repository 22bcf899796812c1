package coursedata

// A course as its item sync (CourseSyncCoroutine2 variant 4) walks it: its items, each synced by id.
class Course(val items: List<CourseItem>)

// One item of a course: its id and title, and the source key and hash its sentence read-along is requested with.
class CourseItem(val id: String, val title: String?, val sourceKey: String?, val sourceHash: String?)

// A section of a course's content, named by its id.
class CourseSection(val id: String)

// An item as the course store holds it on the device, keyed by the item's id.
class CachedItem(val id: String)
