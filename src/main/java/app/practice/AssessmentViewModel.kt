package app.practice

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.learning2.BootstrapPayload
import app.learning2.CourseDownloadState
import app.learning2.EncryptedLocalStore
import app.learning2.LearningApi
import app.learning2.OfflineCourseDatabase
import app.learning2.RemoteFetchContinuation
import app.learning2.StoredTokens
import app.learning2.TokenSnapshot
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

sealed interface AuthState

object SignedOut : AuthState

object SignedIn : AuthState

data class CampusReadOnly(val accountId: String) : AuthState

// Completed once the local stores a login writes to are open.
object Initialization {
    private val ready = CompletableDeferred<Unit>()

    @JvmStatic
    fun current(): Deferred<Unit> = ready

    @JvmStatic
    fun markReady() {
        ready.complete(Unit)
    }
}

class ClientInfo(private val store: EncryptedLocalStore) {
    fun deviceId(): String = store.deviceId
}

class AccountPrefs(private val prefs: SharedPreferences) {
    fun remember(accountId: String) {
        prefs.edit().putString("last_account_id", accountId).apply()
    }
}

// The main view model; the code also names it AccountManager.
typealias AccountManager = AssessmentViewModel

class AssessmentViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val appContext: Context = application

    @JvmField
    val database = OfflineCourseDatabase(application)

    // Both names reach the one database.
    @JvmField
    val offlineDatabase = database

    @JvmField
    val api = LearningApi()

    // Both names reach the one API client.
    @JvmField
    val learningApi = api

    @JvmField
    val localStore = EncryptedLocalStore(application)

    // Both names reach the one store.
    @JvmField
    val store = localStore

    @JvmField
    @Volatile
    var requestGeneration = 0L

    val clientInfo = ClientInfo(localStore)

    val accountPrefs = AccountPrefs(application.getSharedPreferences("manfen_account", 0))

    // Moves on with every login attempt and logout; a login reply for an older nonce is dropped.
    @JvmField
    @Volatile
    var sessionNonce = 0L

    // Moves on whenever the signed-in account changes, so work started for the old one is dropped.
    @JvmField
    @Volatile
    var epoch = 0L

    @Volatile
    var pendingLogin: Pair<String, String>? = null

    val pendingAgreements: MutableState<List<*>?> = mutableStateOf(null)
    val authState: MutableState<AuthState> = mutableStateOf(SignedOut)
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val message: MutableState<String?> = mutableStateOf(null)
    val setupRequired: MutableState<Boolean> = mutableStateOf(false)
    private val state: MutableState<CurrentState?> = mutableStateOf(null)
    private val downloads: MutableState<Map<String, CourseDownloadState>> = mutableStateOf(emptyMap())

    @Volatile
    private var tokens: StoredTokens? = null

    @Volatile
    private var readOnlyAccountId: String? = null

    init {
        Initialization.markReady()
    }

    fun state(): CurrentState? = state.value

    fun currentState(): CurrentState? = state.value

    // The download state of each course.
    fun downloadStates(): Map<String, CourseDownloadState> = downloads.value

    fun updateDownloadState(courseId: String, value: CourseDownloadState) {
        downloads.value = downloads.value + (courseId to value)
    }

    fun accessToken(): String? = tokens?.accessToken

    fun currentUserId(): String? =
        readOnlyAccountId ?: (state.value as? ReadyState2)?.bootstrap?.user?.id

    fun currentAccountId(): String? = currentUserId()

    fun setAuthState(value: AuthState) {
        authState.value = value
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun setSetupRequired(value: Boolean) {
        setupRequired.value = value
    }

    fun showMessage(text: String?) {
        message.value = text
    }

    fun showError(error: Throwable) {
        message.value = error.message ?: error.toString()
    }

    fun resetLoginState() {
        pendingLogin = null
        pendingAgreements.value = null
        setupRequired.value = false
        message.value = null
    }

    // Stores the tokens encrypted; only a login that is still current becomes the signed-in account.
    suspend fun finishStudentLogin(loginTokens: StoredTokens, session: Long) {
        withContext(Dispatchers.IO) { storeTokens(loginTokens) }
        if (sessionNonce == session) {
            tokens = loginTokens
            readOnlyAccountId = null
            epoch++
        }
    }

    suspend fun completeLogin(loginTokens: StoredTokens, session: Long, bootstrap: BootstrapPayload?) {
        if (sessionNonce != session) return
        tokens = loginTokens
        if (bootstrap != null) {
            state.value = ReadyState2(bootstrap)
        } else {
            loadStudentBootstrap(session)
        }
        setAuthState(SignedIn)
    }

    fun openCampusReadOnly(accountId: String) {
        readOnlyAccountId = accountId
        epoch++
        setAuthState(CampusReadOnly(accountId))
    }

    // Ends the session: the stored tokens go, and pending logins and account work are dropped.
    fun logout() {
        sessionNonce++
        epoch++
        localStore.clearSession()
        tokens = null
        readOnlyAccountId = null
        state.value = null
        resetLoginState()
        setLoading(false)
        setAuthState(SignedOut)
    }

    // The same write as the token store of CaptureStartAction kind 1: both encrypted first, then
    // committed and cached together under the session lock.
    private fun storeTokens(storedTokens: StoredTokens) {
        val encryptedAccess = EncryptedLocalStore.encrypt(storedTokens.accessToken)
        val encryptedRefresh = EncryptedLocalStore.encrypt(storedTokens.refreshToken)
        synchronized(EncryptedLocalStore.sessionLock) {
            check(localStore.sessionPrefs.edit().putString("access_token", encryptedAccess).putString("refresh_token", encryptedRefresh).commit())
            synchronized(localStore.cacheLock) {
                localStore.cachedSession = TokenSnapshot(encryptedAccess, encryptedRefresh, StoredTokens(storedTokens.accessToken, storedTokens.refreshToken))
            }
        }
    }

    // members for the startup loads
    // The startup config is read through the API client's name too.
    @JvmField
    val client = api

    // members for the root screen (app.ui3.ComposeLambda and the course screen's handlers RequestHandler and
    // ActivityLauncher). The course screen reads A1, F0 and X0.
    fun A1(): Boolean = loading.value

    @JvmField
    val F0: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val X0: MutableState<String?> = mutableStateOf(null)

    // members for the login gate (AssessmentHelper.renderLoginState, PasswordChangeHandler kind 0)
    fun isBusy(): Boolean = loading.value

    // Starts a login as a new session; AccountLoginSync applies its reply only while that session is current.
    fun login(account: String, password: String, responsibilityConfirmed: Boolean, firstLoginConfirmed: Boolean, agreements: List<*>?) {
        val session = ++sessionNonce
        setLoading(true)
        viewModelScope.launch {
            AccountLoginSync(agreements, this@AssessmentViewModel, session, account, password, responsibilityConfirmed, firstLoginConfirmed)()
        }
    }

    // members for the hubs (DispatchAction kinds 4, 7 and 8, the function reference named currentBootCount)
    // The device's boot count, or null when the system doesn't give one.
    fun currentItem(): Int? {
        val count = android.provider.Settings.Global.getInt(appContext.contentResolver, "boot_count", -1)
        return if (count >= 0) count else null
    }

    // members for the signed-in home (renderLoginState shows homeContent once the state is ReadyState2)
    // A login that brings no bootstrap loads the student's (RemoteFetchContinuation mode 1); only a reply
    // for the still-current session is applied.
    fun loadStudentBootstrap(session: Long) {
        val token = accessToken() ?: return
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val fetch = RemoteFetchContinuation(api, token, null, 1) as suspend CoroutineScope.() -> Any?
            val result = runCatching { withContext(Dispatchers.IO, fetch) as BootstrapPayload? }
            if (sessionNonce != session) return@launch
            result.onSuccess { if (it != null) state.value = ReadyState2(it) }.onFailure { showError(it) }
        }
    }

    // members for the course screen's actions (z5_2 kind 0, app.ui3.o_2 case 8). What the learning area shows:
    // a course outline, a round or its result; ActionRouter sets it and reads it back.
    private val marker: MutableState<Marker> = mutableStateOf(NoOutcome.INSTANCE)

    fun currentOutcome(): Marker = marker.value

    fun setOutcome(value: Marker) {
        marker.value = value
    }

    // The course screen's back and the round's exit dialog: the learning area is cleared.
    fun closeLearning() {
        marker.value = NoOutcome.INSTANCE
    }
}
