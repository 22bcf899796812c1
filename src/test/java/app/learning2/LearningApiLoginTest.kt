package app.learning2

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.practice.AccountLoginSync
import app.practice.AssessmentViewModel
import app.practice.SignedIn
import keystore.MemoryKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class LearningApiLoginTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        MemoryKeyStoreProvider.install()
        server.start()
        System.setProperty("manfen.api.base", server.url("/api/v1/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("manfen.api.base")
        server.shutdown()
    }

    @Test
    fun loginPostsTheCredentialsAndParsesTheSession() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"access_token":"acc-1","refresh_token":"ref-1","user":{"id":7,"role":"student","access_mode":"standard","must_change_password":false,"agreement_state":"accepted"}}}""",
            ),
        )

        val payload = runBlocking { LearningApi().login("stu01", "secret", "device-1", emptyList<Any>(), true, false) }

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/v1/auth/login", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("stu01", body.getString("account"))
        assertEquals("secret", body.getString("password"))
        assertEquals("device-1", body.getString("device_id"))
        assertTrue(body.getBoolean("responsibility_confirmed"))
        assertFalse(body.has("responsibility_documents"))
        assertEquals("acc-1", payload.accessToken)
        assertEquals("ref-1", payload.refreshToken)
        assertEquals("student", payload.role)
        assertEquals("7", payload.userId)
        assertTrue(payload.historyPrerequisitesMet)
    }

    // The agreement step of the login screen rests on this: a 422 reply reaches the caller as an
    // ApiException that keeps the status and the server's errors object.
    @Test
    fun rejectedLoginKeepsTheServersErrors() {
        server.enqueue(
            MockResponse().setResponseCode(422)
                .setBody("""{"code":"validation_failed","message":"请确认协议","errors":{"first_login_confirmed":["required"]}}"""),
        )
        try {
            runBlocking { LearningApi().login("stu01", "secret", "device-1", emptyList<Any>(), true, false) }
            fail("a 422 reply was taken as a login")
        } catch (e: ApiException) {
            assertEquals(422, e.statusCode)
            assertEquals("请确认协议", e.message)
            assertTrue(e.body.getJSONObject("errors").has("first_login_confirmed"))
        }
    }

    // The login as the app runs it (AccountLoginSync finishing through AssessmentViewModel) stores the
    // tokens encrypted; a fresh store, as after a restart, reads them back through the app's own load.
    @Test
    fun loggedInTokensAreStoredEncryptedAndReadBack() {
        val manager = logIn()

        assertFalse(manager.localStore.sessionPrefs.getString("access_token", null)!!.contains("acc-1"))
        val loaded = EncryptedLocalStore(RuntimeEnvironment.getApplication()).loadAuthSession()!!
        assertEquals("acc-1", loaded.accessToken)
        assertEquals("ref-1", loaded.refreshToken)
    }

    // A token record that fails its tag is no session, and the stale pair is cleared.
    @Test
    fun tamperedTokenRecordGivesNoSessionAndIsCleared() {
        val store = logIn().localStore
        val blob = store.sessionPrefs.getString("access_token", null)!!
        val other = EncryptedLocalStore.encrypt("acc-2")
        store.sessionPrefs.edit().putString("access_token", blob.substringBefore('.') + "." + other.substringAfter('.')).commit()

        assertNull(EncryptedLocalStore(RuntimeEnvironment.getApplication()).loadAuthSession())
        assertFalse(store.sessionPrefs.contains("refresh_token"))
    }

    @Test
    fun logoutClearsTheStoredSession() {
        logIn().logout()

        assertNull(EncryptedLocalStore(RuntimeEnvironment.getApplication()).loadAuthSession())
    }

    private fun logIn(): AssessmentViewModel {
        server.enqueue(MockResponse().setBody("""{"data":{"access_token":"acc-1","refresh_token":"ref-1","user":{"id":7,"role":"student"}}}"""))
        val manager = AssessmentViewModel(RuntimeEnvironment.getApplication())
        runBlocking { AccountLoginSync(emptyList<Any>(), manager, manager.sessionNonce, "stu01", "secret", true, false)() }
        assertEquals(SignedIn, manager.authState.value)
        return manager
    }
}
