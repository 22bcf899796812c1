package app.practice

import app.learning2.EncryptedLocalStore
import keystore.MemoryKeyStoreProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.QueueDispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The authenticated call as a sentence-practice read (RemoteRequester2) makes it: a 401 refreshes the tokens once and
// the read is sent again with the new token; a call for another account or session is refused before any request.
@RunWith(RobolectricTestRunner::class)
class AuthenticatedCallRefreshTest {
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
    fun aRefusedTokenIsRefreshedOnceAndTheReadSentAgain() {
        // A returning student: the stored session is restored at start and the student's bootstrap loaded; the app's
        // (app/bootstrap), which every start loads, is answered beside it in whichever order the two come.
        val store = EncryptedLocalStore(RuntimeEnvironment.getApplication())
        store.sessionPrefs.edit().putString("access_token", EncryptedLocalStore.encrypt("acc-1"))
            .putString("refresh_token", EncryptedLocalStore.encrypt("ref-1")).commit()
        server.dispatcher = object : QueueDispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/v1/app/bootstrap")) MockResponse().setBody("""{"data":{"feature_flags":{},"timezone":"Asia/Shanghai"}}""")
                else super.dispatch(request)
        }
        server.enqueue(MockResponse().setBody("""{"data":{"id":7,"role":"student","must_change_password":false}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"user":{"id":7,"name":"李明"},"courses":[],"authorization_hash":"h"}}"""))
        val manager = AssessmentViewModel(RuntimeEnvironment.getApplication())
        ComposedViews.await { manager.currentAccountId() == "7" && manager.appUpdateInfo() != null }
        assertEquals(3, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"unauthenticated","message":"expired"}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"access_token":"acc-2","refresh_token":"ref-2","user":{"id":7,"role":"student"}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"stream":"s-1"}}"""))
        val session = "01HZX5Q8K3V7N2M4P6R8T0W2Y4"
        val event = "01HZX5Q8K3V7N2M4P6R8T0W2Y5"
        val reply = runBlocking { RemoteRequester2(manager.epoch, "", { true }, { true }, manager, "7").fetchWordList(session, event, "inst-1") }

        assertEquals("s-1", reply!!.getString("stream"))
        assertEquals(setOf("/api/v1/auth/me", "/api/v1/student/bootstrap", "/api/v1/app/bootstrap?platform=android&version=1.0.185&installation_id=" + manager.deviceId()),
            setOf(server.takeRequest().path, server.takeRequest().path, server.takeRequest().path))
        assertEquals("Bearer acc-1", server.takeRequest().getHeader("Authorization"))
        assertEquals("/api/v1/auth/refresh", server.takeRequest().path)
        assertEquals("Bearer acc-2", server.takeRequest().getHeader("Authorization"))
        assertEquals("acc-2", manager.accessToken())

        for (requester in listOf(RemoteRequester2(manager.epoch, "", { true }, { true }, manager, "8"),
                                 RemoteRequester2(manager.epoch - 1, "", { true }, { true }, manager, "7"))) {
            try {
                runBlocking { requester.fetchWordList(session, event, "inst-1") }
                fail("a call for another account or session was sent")
            } catch (expected: IllegalStateException) {
            }
        }
        assertEquals(6, server.requestCount)
    }
}
