package app.learning2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import keystore.MemoryKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class StudentBootstrapTest {
    private val server = MockWebServer()
    private val hash = "a".repeat(64)

    @Before
    fun start() {
        server.start()
        System.setProperty("manfen.api.base", server.url("/api/v1/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("manfen.api.base")
        server.shutdown()
    }

    private fun fetch(): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = RemoteFetchContinuation(LearningApi(), "tok-1", null, 1) as suspend CoroutineScope.() -> Any?
        return runBlocking { withContext(Dispatchers.IO, block) }
    }

    private fun reply(eligibility: String) = MockResponse().setBody(
        """{"data":{"user":{"id":42,"name":"王小明","expires_at":"2027-07-01T00:00:00+08:00"},
           "courses":[{"authorization_id":"auth-1","manifest_url":"student/courses/c1/package","valid_until":"2027-01-01T00:00:00+08:00",
             "course":{"id":"c1","title":"七年级英语上册","chapter_count":12,"word_count":480,"learning_structure":"LESSONS_ONLY_V1"}}],
           "authorization_hash":"$hash",
           "unavailable_courses":[{"authorization_id":"auth-2","course_id":"c2","reason":"capability","required_capabilities":[" x ",""]}]
           $eligibility}}""",
    )

    @Test
    fun bootstrapReplyBecomesTheCourseList() {
        server.enqueue(reply(""))

        val payload = fetch() as BootstrapPayload

        val request = server.takeRequest()
        assertEquals("/api/v1/student/bootstrap", request.path)
        assertEquals("Bearer tok-1", request.getHeader("Authorization"))
        assertEquals("42", payload.user.id)
        assertTrue(payload.user.expiresAtKnown)
        assertEquals(hash, payload.authorizationHash)
        val course = payload.courses.single() as CourseSummary
        assertEquals("auth-1", course.authorizationId)
        assertEquals("c1", course.courseId)
        assertEquals("七年级英语上册", course.title)
        assertEquals(12, course.lessonCount)
        assertTrue(course.lessonsOnly)
        assertEquals("student/courses/c1/package", course.manifestUrl)
        val unavailable = payload.unavailableCourses.single() as UnavailableCourseSummary
        assertEquals(listOf("x"), unavailable.requiredCapabilities)
        assertNull(payload.courseSyncEligibility)
    }

    // An eligibility block that leaves out one of the live authorizations discards the whole bootstrap.
    @Test
    fun eligibilityThatMissesACourseFailsTheBootstrap() {
        server.enqueue(
            reply(
                ""","course_sync_eligibility":{"contract_version":1,"complete":true,"cancelled_task_policy":"retain_local_history_stop_upload",
                   "student_id":"42","authorization_hash":"$hash","current_authorization_ids":["auth-2"],"cancelled_authorization_ids":[]}""",
            ),
        )
        try {
            fetch()
            fail("a bootstrap with a wrong eligibility was accepted")
        } catch (expected: IllegalArgumentException) {
        }
    }

    // The account's expiry counts as known in a cached bootstrap only with a readable expires_at,
    // whatever the record's own flag says.
    @Test
    fun cachedBootstrapKeepsAnUnreadableExpiryUnknown() {
        MemoryKeyStoreProvider.install()
        val store = EncryptedLocalStore(RuntimeEnvironment.getApplication())
        val record = """{"user":{"id":"42","name":"王小明","expires_at":"soon","expires_at_known":true},
            "courses":[{"authorization_id":"auth-1","id":"c1","title":"七年级英语上册","manifest_url":"student/courses/c1/package"}],
            "authorization_hash":"$hash"}"""
        store.sessionPrefs.edit().putString("cached_bootstrap", EncryptedLocalStore.encrypt(record)).commit()

        val payload = store.loadBootstrap()!!
        assertEquals("42", payload.user.id)
        assertEquals("c1", (payload.courses.single() as CourseSummary).courseId)
        assertFalse(payload.user.expiresAtKnown)
    }
}
