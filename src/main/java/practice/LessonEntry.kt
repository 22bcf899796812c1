package practice

import learning.ResourceRef

// A lesson entry whose content opens a pretest (androidx.lifecycle.e0_2 variant 25).
class LessonEntry(@JvmField val content: Content) {
    class Content(@JvmField val resource: ResourceRef)
}
