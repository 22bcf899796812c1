package app.practice

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.learning2.ApiClient
import app.learning2.BootstrapPayload
import app.learning2.CourseDownloadState
import app.learning2.EncryptedLocalStore
import app.learning2.LearningApi
import app.learning2.OfflineCourseDatabase
import app.learning2.RemoteFetchContinuation
import app.learning2.StoredTokens
import app.learning2.TokenSnapshot
import app.learning2.CachedCourseManifest
import app.learning2.StudentAssessment
import app.learning2.StudentAssessmentArrangement
import app.learning2.StudentAssignment
import app.learning2.StudentNotification
import app.learning2.StudentNotificationDetail
import app.learning2.WordBookEntry
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import app.learning2.EntryStatus
import app.lesson.RetryPolicy
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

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

    fun saved(): String? = prefs.getString("last_account_id", null)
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

    val accountPrefs = AccountPrefs(application.getSharedPreferences("manfen_account", Context.MODE_PRIVATE))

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
        courseStatesVersion++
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
        message.value = errorMessage(error)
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
        // A cached bootstrap shows at once; the student's is still loaded and replaces it when it lands.
        if (bootstrap != null) {
            state.value = ReadyState2(bootstrap)
            startHomeLoad(bootstrap)
        }
        loadStudentBootstrap(session)
        setAuthState(SignedIn)
    }

    // The read-only owner is kept for the next start (ViewModelLoader kind 1), which StartupConfigLoader variant 2 reads.
    fun openCampusReadOnly(accountId: String) {
        readOnlyAccountId = accountId
        epoch++
        viewModelScope.launch(Dispatchers.IO) { ViewModelLoader(this@AssessmentViewModel, accountId, 1).a() }
        setAuthState(CampusReadOnly(accountId))
        loadReadOnlyHistory(accountId)
    }

    // The campus read-only account's history (account/restricted-history), first page of each section.
    val readOnlyHistory: MutableState<app.learning2.CampusReadOnlyHistory?> = mutableStateOf(null)

    fun loadReadOnlyHistory(accountId: String) {
        val session = sessionNonce
        readOnlyHistory.value = null
        viewModelScope.launch {
            val result = runCatching {
                refreshSession { token -> api.fetchRestrictedHistory(token, accountId, LinkedHashMap()) }.value
            }
            if (sessionNonce != session || readOnlyAccountId != accountId) return@launch
            result.onSuccess { readOnlyHistory.value = it }.onFailure { showError(it) }
        }
    }

    // Ends the session: the stored tokens go, and pending logins and account work are dropped.
    fun logout() {
        accessToken()?.let { endServerSession(it) }
        requestGeneration++
        sessionNonce++
        epoch++
        localStore.clearSession()
        tokens = null
        readOnlyAccountId = null
        state.value = null
        resetLoginState()
        clearHomeData()
        loginReviewOffered.clear()
        startedAssignment = null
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
    // for the still-current session is applied. An account whose setup the server doesn't count completed (auth/me,
    // read as a login's reply is) loads none: the initial password is changed first, in place of any home shown.
    fun loadStudentBootstrap(session: Long) {
        accessToken() ?: return
        viewModelScope.launch {
            // Through the one authenticated call: a stale access token is refreshed once (auth/refresh).
            var setupCompleted = true
            val result = runCatching {
                refreshSession { token ->
                    setupCompleted = api.setupCompleted(token)
                    @Suppress("UNCHECKED_CAST")
                    val fetch = RemoteFetchContinuation(api, token, null, 1) as suspend CoroutineScope.() -> Any?
                    if (setupCompleted) withContext(Dispatchers.IO, fetch) as BootstrapPayload? else null
                }.value
            }
            if (sessionNonce != session) return@launch
            if (!setupCompleted) { state.value = null; setSetupRequired(true) }
            result.onSuccess { if (it != null) { state.value = ReadyState2(it); markCourseUpdates(it); startHomeLoad(it); runCatching { syncGroup(it) } } }
                .onFailure { showError(it); if (state.value == null) state.value = StartupFailedError(errorMessage(it)) }
        }
    }

    // 重试 on the failed start (StartupFailedError, nothing shown yet): the start's two loads run again.
    fun retryStart() {
        state.value = null
        loadStudentBootstrap(sessionNonce)
        viewModelScope.launch { loadAppBootstrap() }
    }

    // The app bootstrap (release policy, feature flags, timezone) at every start, signed in or not: the startup
    // config kept from the last one (StartupConfigLoader variant 1) until app/bootstrap answers
    // (StudentApiLambda.loadBootstrap), whose answer is kept for the next start (DispatchTask2 case 7).
    private suspend fun loadAppBootstrap() {
        @Suppress("UNCHECKED_CAST")
        val cached = withContext(Dispatchers.IO, StartupConfigLoader(this, null, 1) as suspend CoroutineScope.() -> Any?) as app.learning2.AppBootstrapPayload?
        if (appUpdateState.value == null) appUpdateState.value = cached
        StudentApiLambda(0, this).loadBootstrap(viewModelScope).onSuccess {
            withContext(Dispatchers.IO) { DispatchTask2(7, this@AssessmentViewModel, it).a() }
            appUpdateState.value = it
            requireUpdate(it)
        }.onFailure { requireUpdate(cached) }
    }

    // A release policy that requires an update (update_required or force_update; without network the kept one's) holds
    // the app at the update screen, ahead of the login gate: the session's loads under way are dropped.
    private fun requireUpdate(payload: app.learning2.AppBootstrapPayload?) {
        val policy = payload?.releasePolicy ?: return
        if (!policy.getUpdateRequired() && !policy.getForceUpdate()) return
        sessionNonce++
        state.value = UpdateRequired(policy)
    }

    // members for the session lifecycle (the saved session at start; StudentLogin, the token refresh)
    // The start-up's restore under way: the login gate shows the splash until it ends.
    @JvmField
    val starting: MutableState<Boolean> = mutableStateOf(true)

    // Both start on the main looper after the model is built: a withContext that returns before it suspends would
    // otherwise reach members declared further down while they are still unset.
    init {
        restoreSession()
        viewModelScope.launch(Dispatchers.Main) { loadAppBootstrap() }
    }

    // A returning user's stored session signs them in again: a campus read-only owner (StartupConfigLoader
    // variant 2) opens the read-only view, otherwise the cached bootstrap (variant 0), read only with tokens and
    // no owner as CoroutineTask3 task 7 does, shows at once, and the student's is loaded.
    private fun restoreSession() {
        val session = sessionNonce
        viewModelScope.launch(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            val owner = withContext(Dispatchers.IO, StartupConfigLoader(this@AssessmentViewModel, null, 2) as suspend CoroutineScope.() -> Any?) as String?
            val saved = withContext(Dispatchers.IO) { localStore.loadAuthSession() } ?: return@launch
            @Suppress("UNCHECKED_CAST")
            val cached = if (owner != null) null else withContext(Dispatchers.IO, StartupConfigLoader(this@AssessmentViewModel, null, 0) as suspend CoroutineScope.() -> Any?) as BootstrapPayload?
            if (sessionNonce != session) return@launch
            tokens = saved
            epoch++
            if (owner != null) openCampusReadOnly(owner) else completeLogin(saved, session, cached)
        }.invokeOnCompletion { starting.value = false }
    }

    // A step of a token refresh goes on only while its request is current (the check of CaptureStartAction kind 1).
    fun reportProgress(generation: Long, scope: StateToken?) {
        if (requestGeneration != generation || scope?.isCurrent() == false) {
            throw StorageException(0)
        }
    }

    // The refreshed tokens are stored as a login's are, and used from then on, while their request is current.
    suspend fun persistTokens(refreshed: StoredTokens, generation: Long) {
        reportProgress(generation, null)
        withContext(Dispatchers.IO) { storeTokens(refreshed) }
        tokens = refreshed
    }

    // A session the server no longer accepts (StudentLogin: refresh refused, or not a student) ends as a logout
    // does, and the refresh steps still under way stop.
    fun clearSession(expired: Boolean) {
        requestGeneration++
        logout()
    }

    // The server's side of a logout (CoroutineTask3 task 21): auth/logout with the session's bearer token. A
    // failure is kept in the Result, so the local sign-out goes on regardless.
    private fun endServerSession(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val request = okhttp3.Request.Builder()
                    .url(ApiClient.buildApiUrl("auth/logout"))
                    .header("Accept", "application/json")
                    .header("Authorization", "Bearer $token")
                    .method("POST", "{}".toRequestBody(api.jsonMediaType))
                    .build()
                api.sendRequest(request, api.client)
            }
        }
    }

    // members for the signed-in home (HomeScreenContent and its sub-screens): the student's notifications,
    // assessments, assignments, daily homeworks and word book, each loaded from the API with the session's
    // token. A reply is applied only while the account it was asked for is still signed in (epoch).
    private val notificationList: MutableState<List<StudentNotification>> = mutableStateOf(emptyList())
    private val assessmentList: MutableState<List<StudentAssessment>> = mutableStateOf(emptyList())
    private val assignmentList: MutableState<List<StudentAssignment>> = mutableStateOf(emptyList())
    private val cachedManifestList: MutableState<List<CachedCourseManifest>> = mutableStateOf(emptyList())
    private val refreshingAssessments: MutableState<Boolean> = mutableStateOf(false)
    private val refreshingWordBook: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val unreadCount: MutableState<Int> = mutableStateOf(0)

    @JvmField
    val refreshingNotifications: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val notificationError: MutableState<String?> = mutableStateOf(null)

    // What a notification opens: its detail, a report, an assignment to record, an arrangement to start.
    @JvmField
    val notificationDetail: MutableState<StudentNotificationDetail?> = mutableStateOf(null)

    @JvmField
    val notificationReportPath: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val notificationAssignment: MutableState<StudentAssignment?> = mutableStateOf(null)

    @JvmField
    val notificationArrangement: MutableState<StudentAssessmentArrangement?> = mutableStateOf(null)

    // The assessments' load error; the exam list and the course screen show it.
    @JvmField
    val searchQuery: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val dailyHomeworks: MutableState<List<*>> = mutableStateOf(emptyList<Any>())

    @JvmField
    val homeworkAssetsBusy: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val homeworkRecordingMessage: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val wordBookItems: MutableState<List<WordBookEntry>> = mutableStateOf(emptyList())

    @JvmField
    val wordBookAssetsBusy: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val wordBookRecordingMessage: MutableState<String?> = mutableStateOf(null)

    // The word book's load error.
    @JvmField
    val courseTasksError: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val courseTasks: MutableState<List<*>> = mutableStateOf(emptyList<Any>())

    @JvmField
    val courseResources: MutableState<List<*>> = mutableStateOf(emptyList<Any>())

    @JvmField
    val syncingRecordings: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val recordingSyncMessage: MutableState<String?> = mutableStateOf(null)

    val notifications: List<StudentNotification>
        get() = notificationList.value

    val assessments: List<StudentAssessment>
        get() = assessmentList.value

    val assignments: List<StudentAssignment>
        get() = assignmentList.value

    // The course manifests installed for the signed-in student, as the last refresh read them.
    val cachedManifests: List<CachedCourseManifest>
        get() = cachedManifestList.value

    fun isRefreshing(): Boolean = refreshingAssessments.value

    fun isRefreshingEvaluation(): Boolean = refreshingWordBook.value

    // Runs one API call with the session's token off the main thread (refreshed once on a 401, refreshSession) and
    // hands its result to apply on the main thread, unless the account changed meanwhile; a failure goes to onError as
    // errorMessage words it.
    private fun <T> loadForAccount(busy: MutableState<Boolean>?, onError: (String) -> Unit, call: suspend (String) -> T, apply: (T) -> Unit) {
        accessToken() ?: return
        val startEpoch = epoch
        busy?.value = true
        viewModelScope.launch {
            val result = runCatching { withContext(Dispatchers.IO) { refreshSession { call(it) }.value } }
            busy?.value = false
            if (epoch != startEpoch) return@launch
            result.onSuccess(apply).onFailure { onError(errorMessage(it)) }
        }
    }

    fun refreshNotifications() {
        loadForAccount(refreshingNotifications, { notificationError.value = it }, { api.getNotifications(it) }) {
            notificationList.value = it.items
            unreadCount.value = it.unreadCount
            notificationError.value = null
        }
    }

    fun refreshAssessments() {
        loadForAccount(refreshingAssessments, { searchQuery.value = it }, { token -> api.getAssessments(token) to api.getAssignments(token) }) {
            assessmentList.value = it.first
            assignmentList.value = it.second
            searchQuery.value = null
        }
        val userId = currentUserId() ?: return
        loadForAccount(null, { courseTasksError.value = it }, { database.listManifests(userId) }) { cachedManifestList.value = it }
    }

    // score history: the first commit's loadResults (TabSelectionHandler, as 课程测试 or 测试成绩 opens): the assessments,
    // and the learning state CourseSyncCoroutine kind 1 loads with the session's token (the activity records as courseResources).
    fun loadResults() {
        refreshAssessments()
        val userId = currentUserId() ?: return
        val token = accessToken() ?: return
        val startEpoch = epoch
        viewModelScope.launch { runCatching { kotlinx.coroutines.coroutineScope { CourseSyncCoroutine(this@AssessmentViewModel, startEpoch, userId, token)(this) } } }
    }

    fun refreshWordBook() {
        loadForAccount(refreshingWordBook, { courseTasksError.value = it }, { token -> api.fetchWordBook(token).entries to api.getNotificationPreferences(token) }) {
            wordBookItems.value = it.first
            pendingItemsState.value = it.first
            courseTasksError.value = null
            // The words due now are the day's review reminder (posted once a day, with the permission, while 复习提醒 is on).
            if (it.second.reviewEnabled) notificationHelper.postReviewReminder(it.first.count { entry -> entry.dueNow })
        }
    }

    // Marks one notification read on the server and puts the server's copy in the list.
    fun markNotificationRead(notification: StudentNotification) {
        if (notification.isRead) return
        loadForAccount(null, { notificationError.value = it }, { SessionCheckJob(notification, this, 0)(it) as StudentNotification }) { read ->
            notificationList.value = notificationList.value.map { if (it.notificationId == read.notificationId) read else it }
            unreadCount.value = notificationList.value.count { !it.isRead }
        }
    }

    fun openNotificationDetails(notification: StudentNotification) {
        loadForAccount(refreshingNotifications, { notificationError.value = it }, { SessionCheckJob(notification, this, 1)(it) as StudentNotificationDetail }) {
            notificationDetail.value = it
        }
        markNotificationRead(notification)
    }

    // Drops what the signed-in home loaded for the account that signs out.
    fun clearHomeData() {
        cancelNotificationResultNavigation()
        notificationList.value = emptyList()
        assessmentList.value = emptyList()
        assignmentList.value = emptyList()
        cachedManifestList.value = emptyList()
        wordBookItems.value = emptyList()
        pendingItemsState.value = emptyList<Any>()
        unreadCount.value = 0
        notificationError.value = null
        searchQuery.value = null
        courseTasksError.value = null
        refreshingNotifications.value = false
        refreshingAssessments.value = false
        refreshingWordBook.value = false
    }

    // Closes whatever a notification opened.
    fun cancelNotificationResultNavigation() {
        activeChoice = null
        notificationGate.clear()
        notificationDetail.value = null
        notificationReportPath.value = null
        notificationAssignment.value = null
        notificationArrangement.value = null
    }

    // members for the course screen's actions (z5_2 kind 0, app.ui3.o_2 case 8). What the learning area shows:
    // a course outline, a round or its result; ActionRouter sets it and reads it back.
    private val marker: MutableState<Marker> = mutableStateOf(NoOutcome.INSTANCE)

    fun currentOutcome(): Marker = marker.value

    // A round's completion newly shown plays its celebration's tones while 学习成果音效 is on.
    fun setOutcome(value: Marker) {
        val shown = marker.value
        marker.value = value
        if (value is Complete && (shown as? Complete)?.payload?.payloadId != value.payload.payloadId && completionSoundsEnabled.value) {
            viewModelScope.launch { ToneSequencePlayer(appContext, value.payload.celebrationSound.orEmpty())(this) }
        }
    }

    // The course screen's back and the round's exit dialog: the learning area is cleared.
    fun closeLearning() {
        releasePractice()
        marker.value = NoOutcome.INSTANCE
    }

    // members for what a notification opens (SelectionUpdater, ViewModelActionRef kinds 6 and 7, ActionDispatchLambda
    // kind 13, RetryLoadLambda): one load at a time, held by a TokenStore tracker for the account and epoch it was
    // started for, so a reply for an older account or an abandoned load is dropped. While one is held the
    // notifications show it as in progress; activeChoice is the tracker of the load under way.
    private val notificationGate = TokenStore(t6.a_2 { currentUserId()?.let { e6.f_2(it, epoch) } }, t6.l_2<Boolean, Unit> { refreshingNotifications.value = it })

    @JvmField
    var activeChoice: OffsetTracker? = null

    fun busyGate(): TokenStore = notificationGate

    // The offline course cache: installed courses' media, their downloads and checks.
    @JvmField
    internal val courseCache = app.learning2.CourseCache(application, database, api)

    // The stamp of the download each course (by authorization) last had confirmed; progress and
    // results of any older request are dropped.
    @JvmField
    val courseDownloadRequests = java.util.concurrent.ConcurrentHashMap<String, Long>()

    // A file of an installed course as a local URI when it is verified on the device, else (when
    // allowed) its remote address. Its loaders call it with the course id and publication id (see localAsset): the file
    // is the one cached manifest's of that course and publication, under that manifest's source key.
    fun installedLearningAsset(courseId: String, publicationId: String?, url: String?, sha256: String?): String? {
        val userId = currentUserId() ?: return null
        val manifest = cachedManifests.singleOrNull { it.courseId == courseId && it.packagePublicationId == publicationId } ?: return null
        return courseCache.getCourseUrl(userId, manifest.authorizationId, app.course.buildSourceKey(manifest), url, sha256)
    }

    companion object {
        // tokens: persistTokens under the static name its frame (WordLoadContinuation) re-enters it by
        @JvmStatic
        suspend fun loadTokens(viewModel: AssessmentViewModel, refreshed: StoredTokens, generation: Long) = viewModel.persistTokens(refreshed, generation)

        // resumePending (the account's queued requests counted for its epoch) under the static name its frame
        // (GuardedContinuation) re-enters it by
        @JvmStatic
        suspend fun fetchPage(viewModel: AssessmentViewModel, accountId: String, epoch: Long) = viewModel.resumePending(accountId, epoch)

        // The device start's static form, as its frame (WideResumeState) re-enters it
        @JvmStatic
        suspend fun syncCourseState(viewModel: AssessmentViewModel, target: LearningTarget, manifest: CachedCourseManifest,
                                    generation: AccountPublicationGeneration, ownsEntry: OwnsEntryFunction) =
            viewModel.syncCourseState(target, manifest, generation, ownsEntry)

        // Java's call of submitResponse with its defaults mask (bit 1 response, 2 answer, 4 timedOut).
        @JvmStatic
        fun submitResponse(viewModel: AssessmentViewModel, response: String?, answer: String?, timedOut: Boolean, mask: Int) {
            viewModel.submitResponse(if (mask and 1 != 0) null else response, if (mask and 2 != 0) null else answer, if (mask and 4 != 0) false else timedOut)
        }

        // a chapter start in a mode (ActivityLauncher, DeferredAction, DispatchTask 4, ActionRouter, app.ui3.
        // ActionDispatcher 5) as the Kotlin-default form is called: bit 8 defaults the assignment, bit 16 the selected
        // review (bit 32 is a parameter this form does not carry); the start itself is startChapterModeForTarget.
        @JvmStatic
        fun launch(viewModel: AssessmentViewModel, course: app.learning2.CourseSummary, chapter: app.learning2.CachedChapter,
                   mode: String, assignment: StudentAssignment?, selectedReview: SelectedWordReview?, mask: Int) {
            viewModel.startChapterModeForTarget(course, chapter, mode, if (mask and 8 != 0) null else assignment,
                if (mask and 16 != 0) null else selectedReview)
        }
        // A chapter start's failure that never reached the server (an I/O failure that is no API reply; the
        // retried transport failures of ObserverCache): SyncWorkflow takes the offline path for it.
        @JvmStatic
        fun isConnectionFailure(error: Throwable): Boolean =
            error is java.io.IOException && error !is app.learning2.ApiException && error !is javax.net.ssl.SSLException

        // A download's progress counts only while its request is the course's latest one and the
        // account session it started under is still the current one.
        @JvmStatic
        fun isCurrentDownload(stamp: Long, generation: AccountPublicationGeneration, viewModel: AssessmentViewModel, plan: app.learning2.CourseDownloadPlan): Boolean =
            viewModel.courseDownloadRequests[plan.course.authorizationId] == stamp &&
                generation.accountSessionEpoch == viewModel.epoch &&
                generation.accountId == viewModel.currentUserId() &&
                generation.authorizationId == plan.course.authorizationId

        // A chapter start's results count only while the model still starts that entry
        // (SyncWorkflow, OwnsEntryFunction) and its account session is still current.
        @JvmStatic
        fun ownsEntry(entryId: Long, generation: AccountPublicationGeneration, viewModel: AssessmentViewModel): Boolean =
            viewModel.startingEntryId == entryId && viewModel.accepts(generation)

        // The cached page read as the Java callers name it (SuspendWordBookTask kind 0: the word book's display).
        @JvmStatic
        fun findPayloadObject(viewModel: AssessmentViewModel, account: BootstrapPayload, key: String): org.json.JSONObject? =
            viewModel.readCachedJson(account, key)

        // The model's clock in epoch millis, as the Java jobs read it (TeachingRecoveryJob kind 4,
        // DownloadStatesCollector's reconcile).
        @JvmStatic
        fun nowMillis(viewModel: AssessmentViewModel): Long = viewModel.clock().millis()

        // A chapter start's steps (SyncWorkflow: local restore checked, device start checked, server start
        // needed, finished), each logged with the millis since the start's System.nanoTime(), as the sync stages are
        // (ApiClient.logSyncStage); a failing log never stops the start.
        @JvmStatic
        fun h0(startNanos: Long, stage: String) {
            try {
                android.util.Log.i("ManfenLocalRead", "stage=chapter-start-$stage elapsed_ms=${(System.nanoTime() - startNanos) / 1000000}")
            } catch (e: RuntimeException) {
            }
        }

        // An exam question whose time has run out carries its expiry code (the per-question or the total limit,
        // as the answer card and the timer read terminalErrorCode); app.ui3.ActionDispatcher neither pauses nor submits it.
        @JvmStatic
        fun isExpired(question: ActiveQuestion): Boolean = question.terminalErrorCode != null

        // A question already settled (feedback, review status or expiry; the state in which DeferredTask and
        // ScreenActionLambda stop its clock) keeps its state: a late sentence submission (ErrorHandlerLambda kind 5) is
        // not put into it.
        @JvmStatic
        fun isSubmissionLocked(question: ActiveQuestion): Boolean =
            question.feedback != null || question.reviewStatus != null || question.terminalErrorCode != null

        // A paused question (app.ui3.ActionDispatcher kind 12) folds its running interval into questionElapsedMillis and
        // has no presentation stamp, which ScreenActionLambda sets again when the question is shown (the timer counts
        // from questionElapsedMillis plus the time since presentedAt); its answer timer is paused at the same instant.
        @JvmStatic
        fun pauseQuestion(question: ActiveQuestion, now: Long): ActiveQuestion {
            val running = if (question.presentedAt > 0L) (now - question.presentedAt).coerceAtLeast(0L) else 0L
            return ActiveQuestion.`copy$default`(question, 0L, 0L, question.questionElapsedMillis + running, 0L,
                question.answerInteraction.pause(now), null, null, null, null, null, null, null, false, null, 261847)
        }

        // The key a learning report display is cached under for the student (readCachedJson): its course (none
        // for all courses), its period in days and the period's last day.
        @JvmStatic
        fun reportCacheKey(courseId: String?, days: Int, date: java.time.LocalDate): String =
            "report-display-v1:" + (courseId ?: "all") + ":" + days + ":" + date

        // The word book as the home shows it (SuspendWordBookTask kind 0): each entry due when its next due time
        // is reached by the model's clock; a missing or unreadable time is not due.
        @JvmStatic
        fun mapWordList(viewModel: AssessmentViewModel, entries: List<WordBookEntry>): List<WordBookEntry> {
            val now = viewModel.clock().millis()
            return entries.map { entry ->
                val due = entry.nextDueAt?.let { runCatching { java.time.Instant.parse(it).toEpochMilli() <= now }.getOrDefault(false) } ?: false
                WordBookEntry.withDueNow(entry, due)
            }
        }

        // The client event id of an instruction gate's completion (ActionDispatchLambda kind 8): the same id for
        // the same attempt, gate position, student, assessment and step, so a repeated completion is one event.
        @JvmStatic
        fun buildEventKey(attemptId: String, position: Int, userId: String, assessmentId: String, step: String): String =
            AssessmentIdentity.deriveAssessmentId("instruction-gate", attemptId, position.toString(), userId, assessmentId, step)

        // The word an offline session shows with its first item (GateEntryCollector's resumed plan), as a
        // device round's payload takes it (LearningRoundBuilder): the item's word for a recognition question, none
        // for any other.
        @JvmStatic
        fun slotKind(item: app.learning2.OfflineLearningItem): app.learning2.QuestionItem? =
            if (item.question.type == "recognition") item.word else null

        // A resumed offline plan's slots (GateEntryCollector mode 1): its served questions from the plan's cursor
        // on, each with its parsed question and word; null when one of them does not parse.
        @JvmStatic
        fun sessionSlots(plan: app.learning2.LocalLearningPlan, payload: app.learning2.LearningServerPlan): List<app.learning2.OfflineLearningItem>? =
            try {
                payload.questionInstances.drop(plan.cursor).map {
                    app.learning2.OfflineLearningItem(it.courseWordId, app.learning2.AudioResolver.parseQuestion(it.question),
                        app.learning2.AudioResolver.parseQuestionItem(it.word), it.reinforcementDistances)
                }
            } catch (e: org.json.JSONException) {
                null
            }

        // A report scope before a plan is known (ActionDispatchLambda kind 17): the course filter, the
        // period and its last day; scopeForPlan fills in the account.
        @JvmStatic
        fun baseScope(courseId: String?, days: Int, today: java.time.LocalDate): LearningReportDisplayScope =
            LearningReportDisplayScope("", 0L, "https://www.service.example/api/v1/".trimEnd('/'), "", courseId, days, startOfPeriod(today, days), today)

        // A learning session's state event (DispatchLambda kind 19's resume), queued as the outbox posts it:
        // POST learning/sessions/{id}/{action} with an empty body under the client event id, for the student. The
        // chapter id is passed along by the caller; the request carries none.
        @JvmStatic
        fun buildEvent(userId: String, sessionId: String, action: String, eventId: String, chapterId: String?): app.learning2.PendingEvent =
            app.learning2.PendingEvent(userId, eventId, "learning/sessions/$sessionId/$action", org.json.JSONObject(),
                System.currentTimeMillis(), null, 64)

        // A round's state with its active time read off its round clock (ExamActionTask kind 3 before the answer
        // timer pauses, DispatchLambda kind 19 before it resumes); mask bit 2 reads the clock now, bit 4 with the
        // device's current boot count.
        @JvmStatic
        fun snapshotForRound(viewModel: AssessmentViewModel, state: ActiveState, elapsedRealtime: Long, mask: Int): ActiveState {
            val clock = state.roundClock ?: return state
            val now = if (mask and 2 != 0) android.os.SystemClock.elapsedRealtime() else elapsedRealtime
            val elapsed = clock.elapsedMillisAt(now, if (mask and 4 != 0) viewModel.currentItem() else clock.bootCount)
            return ActiveState.copy(state, null, null, elapsed, null, null, null, null, 0xF6)
        }

        // A server-plan session resumed from the account's stored plan (CoroutineTask3 kind 5 once the local
        // plan's revision, session, variant and device match; SyncWordBookTask after applyServerPlan stored it): the
        // stored plan's progress (answered, correct and completed counts, as GateEntryCollector reads them) goes into
        // the payload; a payload whose plan is not stored exactly once stays as it is.
        @JvmStatic
        fun resolveSession(viewModel: AssessmentViewModel, accountId: String, payload: app.learning2.LearningPayload): app.learning2.LearningPayload {
            val planId = (payload.serverPlan ?: payload.localPlan)?.planId ?: return payload
            val plan = viewModel.database.loadPlans(accountId).singleOrNull { it.planId == planId } ?: return payload
            val progress = plan.progress
            return app.learning2.LearningPayload.`copy$default`(payload, null, null, null,
                progress.optInt("completed_count", payload.completed), 0, progress.optInt("answered_count", payload.answeredCount),
                progress.optInt("correct_count", payload.correctCount), null, null, null, false, 0, 0, 0, 0, 0, 0.0, 0.0, null,
                null, null, null, null, (32 or 256 or 512).inv(), -1)
        }

        // A local test result as the outbox event that posts it (POST student/activity-records, which
        // ActivityRecordTask acknowledges; ViewModelLoader kind 2, ExamActionTask kind 21): the record in the shape the
        // API reports it (OfflineCacheTask kind 0 keeps the history so), under its id as the client event id.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toPendingEvent(result: app.learning2.LocalTestResult, ownerId: String): app.learning2.PendingEvent {
            val none = org.json.JSONObject.NULL
            val details = org.json.JSONArray()
            for (detail in result.answerDetails as List<app.learning2.LocalTestAnswerDetail>) {
                details.put(org.json.JSONObject().put("lexeme", detail.lexeme).put("definition_zh", detail.definitionZh ?: none)
                    .put("submitted_answer", detail.submittedAnswer ?: none).put("correct_answer", detail.correctAnswer ?: none)
                    .put("is_correct", detail.isCorrect).put("course_word_id", detail.courseWordId ?: none))
            }
            val record = org.json.JSONObject().put("client_event_id", result.id).put("title", result.title)
                .put("course_title", result.courseTitle).put("course_id", result.courseId ?: none)
                .put("chapter_id", result.chapterId ?: none).put("chapter_title", result.chapterTitle ?: none)
                .put("activity_type", result.type).put("correct_count", result.correctCount).put("total_count", result.totalCount)
                .put("elapsed_seconds", result.elapsedSeconds)
                .put("client_occurred_at", java.time.Instant.ofEpochMilli(result.completedAtMillis).toString())
                .put("metadata", org.json.JSONObject().put("type_label", result.typeLabel).put("answer_details", details))
            return app.learning2.PendingEvent(ownerId, result.id, "student/activity-records", record, System.currentTimeMillis(), null, 64 or 128)
        }

        // A bootstrap processed as the model's own path takes one (completeLogin, loadStudentBootstrap): it becomes
        // the ready state the signed-in home shows, which is the result (MultiTaskLambda kind 11; nothing builds that
        // kind, so no caller shows the result's use).
        @JvmStatic
        fun processBootstrap(viewModel: AssessmentViewModel, payload: BootstrapPayload): ReadyState2 =
            ReadyState2(payload).also { viewModel.state.value = it }

        // HistoryStatsCoroutine mode 2 writes the owner's history only while the request it was fetched for
        // is current: the same account and epoch, the API base its identity names, and its own check (FetchListener).
        @JvmStatic
        fun isRequestCurrent(viewModel: AssessmentViewModel, accountId: String, epoch: Long, apiBase: String, check: t6.a_2<*>): Boolean =
            viewModel.epoch == epoch && viewModel.currentUserId() == accountId &&
                app.learning2.ApiClient.rewriteBaseUrl(apiBase) == app.learning2.ApiClient.apiBase() && check.a() == true
    }

    // The course list's download states replaced at once (clearing the cache resets them), and the
    // installed manifest of a course (the only one with its authorization; none or several give null).
    fun setDownloadStates(value: Map<String, CourseDownloadState>) {
        downloads.value = value
        courseStatesVersion++
    }

    fun getCachedManifest(course: app.learning2.CourseSummary): CachedCourseManifest? =
        cachedManifests.singleOrNull { it.authorizationId == course.authorizationId }

    // Plain fields of the exam flow (ExamActionTask): the payload the round snapshot was last taken for
    // (kind 3), and what a chosen assignment leaves pending (kind 17; DispatchLambda kind 19 reads and clears
    // pendingSessionId).
    @JvmField
    var lastPayloadId: String? = null

    @JvmField
    var pendingArrangement: StudentAssessmentArrangement? = null

    @JvmField
    var pendingAssignment: StudentAssignment? = null

    @JvmField
    var pendingSessionId: String? = null

    // The assessment's question state (idle, instruction, question, completed), one field for the exam
    // screen and its tasks (ExamActionTask, ActionRouter, ErrorHandlerLambda, AttemptPollCoroutine).
    private val questionState: MutableState<ExamState> = mutableStateOf(LineSpan)

    fun getQuestionState(): ExamState = questionState.value

    fun setQuestionState(value: ExamState) {
        questionState.value = value
    }

    // The sync of the student's records (ViewModelActionRef kind 13 starts one; CoroutineTask3 task 13 holds
    // back an upload while one runs; the settings show it). The flags the settings read follow the one SyncState.
    @JvmField
    val syncState: MutableState<SyncState> = mutableStateOf(SyncState.Idle)

    // The last sync's message; a sync clears it when it starts. The settings read it under the second name.
    @JvmField
    val syncError: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val syncMessageState = syncError

    @JvmField
    val lastSyncTimeState: MutableState<Long?> = mutableStateOf(null)

    // The counts of the sync pass under way (SyncRunner, SessionCommitJob), which finishSync turns into its state and message.
    @Volatile
    var manualSyncResult: ManualSyncResult? = null

    @JvmField
    val syncingState: State<Boolean> = derivedStateOf { syncState.value == SyncState.Syncing }

    @JvmField
    val syncFailedState: State<Boolean> = derivedStateOf { syncState.value == SyncState.Failure || syncState.value == SyncState.PartialFailure }

    @JvmField
    @Volatile
    var syncEnabled = true

    fun currentSyncState(): SyncState = syncState.value

    fun syncStatus(): SyncState = syncState.value

    // The course sync under way (CoroutineTask3 task 12 starts one only when none is active).
    @JvmField
    var syncJob: e7.j1_2? = null

    // The function references of the asset loaders (ReviewAnswerFunction: cases 0, 3 and 4 installedLearningAsset,
    // 1 localAsset, 2 the checked lookup of an active round). A loader is called with the course id, publication id, url
    // and sha256.
    // A file of an installed course on the device only: the one cached manifest of that course and publication, and its
    // verified file under that manifest's source key; never the remote address. Without a caller's sha256 (a word's
    // picture), the hash is the one archive asset's of that url, as the active round's lookup takes it.
    fun localAsset(courseId: String?, publicationId: String?, url: String?, sha256: String?): String? {
        val userId = currentUserId() ?: return null
        if (url.isNullOrBlank()) return null
        val manifest = cachedManifests.singleOrNull { it.courseId == courseId && it.packagePublicationId == publicationId } ?: return null
        val receipt = manifest.archiveReceipt
        val digest = sha256 ?: if (receipt == null) null
            else (receipt.assets.filter { (it as app.learning2.CachedArchiveAsset).url == url }.singleOrNull() as app.learning2.CachedArchiveAsset?)?.sha256 ?: return null
        return courseCache.getCourseUrl(userId, manifest.authorizationId, app.course.buildSourceKey(manifest), url, digest)
    }

    // The course may be studied now: the signed-in student's account expiry is known and not reached, the course's
    // neither, and the course has started (the checks of CourseUtils.accessBlockMessage; an unparsable date blocks).
    fun isCourseAvailable(course: app.learning2.CourseSummary): Boolean {
        val user = (state.value as? ReadyState2)?.bootstrap?.user ?: return false
        if (!user.expiresAtKnown) return false
        val now = System.currentTimeMillis()
        fun notExpired(until: String?) = until == null || app.course2.CourseApi.parseIsoInstant(until)?.let { now < it.toEpochMilli() } == true
        if (!notExpired(user.expiresAt) || !notExpired(course.expiresAt)) return false
        val from = course.validFrom ?: return true
        val start = app.course2.CourseApi.parseIsoInstant(from) ?: return false
        return now >= start.toEpochMilli()
    }

    // The settings' sections (agreements, study plans, notification preferences, devices), each with its
    // load state; refreshAccountSurface (RecorderFunction kind 2) and the preferences' update (ActionDispatchLambda
    // kind 25) put a section's state before they load it, and the settings read them all (accountDetailsState).
    @JvmField
    val sectionStates: MutableState<Map<SettingsSection, AccountSurfaceState>> = mutableStateOf(emptyMap())

    @JvmField
    val accountDetailsState = sectionStates

    fun putSectionState(section: SettingsSection, value: AccountSurfaceState) {
        sectionStates.value = sectionStates.value + (section to value)
    }

    // The learning report the Reports tab shows and its load error; choosing a period (ActionDispatchLambda
    // kind 17) replaces the display from the exact or cached reports and clears the error.
    private val reportDisplayState: MutableState<LearningReportDisplay?> = mutableStateOf(null)

    fun reportDisplay(): LearningReportDisplay? = reportDisplayState.value

    fun setReportDisplay(value: LearningReportDisplay?) {
        reportDisplayState.value = value
    }

    @JvmField
    val reportDisplayErrorState: MutableState<String?> = mutableStateOf(null)

    fun setReportError(value: String?) {
        reportDisplayErrorState.value = value
    }

    // The round's answer feedback (DispatchAction kind 3 clears it and moves the counter on).
    @JvmField
    var feedbackVersion = 0L

    @JvmField
    val feedbackState: MutableState<Any?> = mutableStateOf(null)

    // The loading flag as the exam actions read it (app.ui3.ActionDispatcher: setLoading sets it, and
    // while it is set the actions are refused).
    fun isLoading(): Boolean = loading.value

    // A submission under way: ActionDispatchLambda kind 9 and app.ui3.ActionDispatcher kinds 4 and 5 set it before they
    // launch one, and the launched job clears it after either outcome; a second submission is dropped while it is set.
    private val submitting: MutableState<Boolean> = mutableStateOf(false)

    fun isSubmitting(): Boolean = submitting.value

    fun setSubmitting(value: Boolean) {
        submitting.value = value
    }

    // The exam's busy marker (app.ui3.ActionDispatcher kinds 14 to 16 take it, ErrorHandlerLambda, SubmitTaskLambda
    // and SyncTask give it back on every path): each operation gets its own owner, the model is busy (isLoading, isBusy)
    // while one is held, and only the owner that holds it can release it.
    private var busyOwner: BusyOwner? = null

    private var busyOperation = 0L

    fun beginBusy(generation: AssessmentInteractionGeneration): BusyOwner {
        val owner = BusyOwner(generation, ++busyOperation)
        busyOwner = owner
        loading.value = true
        return owner
    }

    fun releaseBusy(owner: BusyOwner) {
        if (busyOwner == owner) {
            busyOwner = null
            loading.value = false
        }
    }

    // An error told in words (LearningActionContinuation kinds 16 and 17, SubmitTaskLambda) goes where showError puts one.
    fun showError(text: String) {
        message.value = text
    }

    // The account sync's course states (AccountSyncAction) are the per-course download states.
    var courseStates: Map<String, CourseDownloadState>
        get() = downloadStates()
        set(value) = setDownloadStates(value)

    // The account the last sync remembered (AccountPrefs.remember), read back when no account is ready.
    val savedAccountId: String?
        get() = accountPrefs.saved()

    // The chapter start's members (SyncWorkflow). The entry being started; the start clears it when it ends,
    // if it still holds that entry.
    @JvmField
    var startingEntryId: Long? = null

    // A generation is still current while its account session is the signed-in one (the check of ExamActionTask
    // kind 26 and isCurrentDownload); BooleanCallback asks it for the sentence practice it opened.
    fun accepts(generation: AccountPublicationGeneration): Boolean =
        generation.accountSessionEpoch == epoch && generation.accountId == currentUserId()

    // The exam question's message (ErrorHandlerLambda: what went wrong, null once the step succeeds) goes to the one
    // message slot.
    fun setQuestionMessage(text: String?) {
        message.value = text
    }

    // Both names reach the one context and the one database (SessionTask, SaveResultTask; OfflineCacheTask).
    @JvmField
    val context: Context = application

    @JvmField
    val courseDatabase = database

    // The installed course manifests as ActionRouter reads and replaces them (a pretest result marks its chapter in
    // the one manifest findManifest gives), and the manifest of a round's course.
    fun pendingItems(): List<CachedCourseManifest> = cachedManifests

    fun setManifests(value: List<CachedCourseManifest>) {
        cachedManifestList.value = value
    }

    fun findManifest(target: LearningTarget): CachedCourseManifest? = getCachedManifest(target.course)

    // Request counters: each resource load (ActionDispatchLambda kind 23) and each briefing narration (app.ui3.ActionDispatcher
    // kind 25 moves it on) takes the next id, and EventMatcher drops a reply whose id is no longer the latest.
    @JvmField
    var resourceRequestId = 0L

    @JvmField
    var narrationRequestId = 0L

    // Each resource load of ActionDispatcher2 (kind 0) takes the next id; SessionMatcher drops a reply for an older one.
    @JvmField
    var loadRequestCounter = 0L

    // The notice line (ViewModelActionRef clears it before a sync, ExamSubmitTask once a reply is applied), kept
    // as AudioEngine keeps its own.
    val noticeState: MutableState<String?> = mutableStateOf(null)

    fun setNotice(text: String?) {
        noticeState.value = text
    }

    // The last finished sync's time for CachedStatsCheck (0 before any), and the learning round's
    // response generation (ActionDispatcher reads it; a submit or lesson load applies its result, and clears the
    // submitting or loading flag, only while its generation is still this one).
    val lastSyncAt: Long
        get() = lastSyncTimeState.value ?: 0L

    var responseGeneration: LearningResponseGeneration? = null

    fun currentGeneration(): LearningResponseGeneration? = responseGeneration

    fun latestGeneration(): LearningResponseGeneration? = responseGeneration

    fun isActiveGeneration(generation: LearningResponseGeneration): Boolean = responseGeneration == generation

    fun isActive(generation: LearningResponseGeneration): Boolean = isActiveGeneration(generation)

    // The Reports tab's period in days; choosing one (ActionDispatchLambda kind 17, selectReportPeriod) stores
    // it, bounded to 1..30, and the tab marks its choice and tells a display of another period as outdated by it.
    @JvmField
    val reportDaysState: MutableState<Int> = mutableStateOf(7)

    fun reportDays(): Int = reportDaysState.value

    // The assessment list set whole (ResultTask after a finished attempt, CoroutineTask's list reply).
    fun setAssessments(value: List<*>) {
        @Suppress("UNCHECKED_CAST")
        assessmentList.value = value as List<StudentAssessment>
    }

    // RoundLoadTask: a reload with reset cancels the refresh job and zeroes its attempts; the poll job it starts is
    // kept so that a second one is not started while it is active.
    @JvmField
    var refreshJob: e7.j1_2? = null

    @JvmField
    var refreshAttempts = 0

    @JvmField
    var pollJob: e7.j1_2? = null

    // NetworkStateCallback keeps these in step with the validated capability: cloudReachable follows it
    // (a false-to-true change reloads the round), wasOffline is set on any loss and never cleared there.
    @JvmField
    var cloudReachable: Boolean = false

    @JvmField
    var wasOffline: Boolean = false

    // The current agreement's reader. A read (ActionDispatchLambda kind 23, readCurrentAgreement) sets it to
    // Loading and CoroutineTask2 case 12 to Ready, Missing or Failed; the account screen (DashboardContent) shows it.
    @JvmField
    val agreementReaderState: MutableState<Provider?> = mutableStateOf(null)

    @JvmField
    val resourceLoadState = agreementReaderState

    // The other agreement load: ActionDispatcher2 kind 0 sets it to Loading, CoroutineTask2 case 13 to its outcome.
    @JvmField
    val loadingState: MutableState<Provider?> = mutableStateOf(null)

    // The text of a failed call, as showError shows it: a network failure (a server's error included) in the words of
    // userMessageFor, any other its own message.
    fun errorMessage(error: Throwable): String =
        if (error is java.io.IOException) app.sync2.CourseSyncKt.userMessageFor(error) else error.message ?: error.toString()

    // The settings switches (ActionDispatchLambda kinds 20 and 21, updateCompletionSoundPolicy and
    // updateMobileDownloadPolicy) keep their choice in the course-cache policy preferences and show it here; a report
    // display restored from the cache (kind 17) counts one more revision.
    @JvmField
    val completionSoundsEnabled: MutableState<Boolean> = mutableStateOf(courseCache.prefs.getBoolean("completion_sounds_enabled", true))

    @JvmField
    val allowMobileDownloads: MutableState<Boolean> = mutableStateOf(courseCache.prefs.getBoolean("allow_mobile_downloads", false))

    @JvmField
    var reportRevision = 0L

    // A notification's detail loaded for the still-current request (ExamActionTask kind 24) is what the home shows.
    fun setRequest(detail: StudentNotificationDetail?) {
        notificationDetail.value = detail
    }

    // The home load's steps (HomeDataLoader), each timed under its label, and the student's cached pages (the
    // study to continue, the report displays), read as the store keeps them for the account's authorization.
    suspend fun <T> runTimedSuspend(label: String, block: suspend () -> T): T {
        val start = android.os.SystemClock.elapsedRealtime()
        try {
            return block()
        } finally {
            android.util.Log.d("startup", label + " " + (android.os.SystemClock.elapsedRealtime() - start) + " ms")
        }
    }

    fun readCachedJson(account: BootstrapPayload, key: String): org.json.JSONObject? =
        localStore.loadStudentDisplay(account.user.id, account.authorizationHash, key)

    // What the dashboard's tabs read (DashboardContent). The Home tab: the signed-in student's courses, the home
    // list, the words due for review, the learning report and the course list, each with its load flag and error, and
    // the study to continue.
    @Suppress("UNCHECKED_CAST")
    fun courseList(): List<app.learning2.CourseSummary> =
        ((state.value as? ReadyState2)?.bootstrap?.courses as List<app.learning2.CourseSummary>?) ?: emptyList()

    @JvmField
    val homeItemsState: s0.d1_2<Any?> = s0.p_2.v(emptyList<Any>())

    @JvmField
    val homeLoadingState: s0.d1_2<Any?> = s0.p_2.v(false)

    @JvmField
    val homeErrorState: s0.d1_2<Any?> = s0.p_2.v(null)

    @JvmField
    val pendingItemsState: s0.d1_2<Any?> = s0.p_2.v(emptyList<Any>())

    @JvmField
    val pendingItemsLoadingState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val pendingItemsErrorState: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val courseListErrorState: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val learningReportState: MutableState<app.learning2.StudentLearningReport?> = mutableStateOf(null)

    fun learningReport(): app.learning2.StudentLearningReport? = learningReportState.value

    @JvmField
    val learningReportLoadingState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val learningReportErrorState: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val homeStudyContinuationState: MutableState<HomeStudyContinuation?> = mutableStateOf(null)

    fun homeStudyContinuation(): HomeStudyContinuation? = homeStudyContinuationState.value

    // The assignment whose chapter was last started for it in this login.
    @JvmField
    var startedAssignment: StudentAssignment? = null

    // The course tasks as the course screen loads them (refreshAssessments) and whether that load is under way.
    fun taskList(): List<*> = courseTasks.value

    @JvmField
    val taskListLoadingState: MutableState<Boolean> = mutableStateOf(false)

    fun isTaskListLoading(): Boolean = taskListLoadingState.value

    // The Reports and Profile tabs: the report read from the device first, its refresh and load flags and message.
    @JvmField
    val localReportDisplayState: MutableState<LocalFirstReportDisplay?> = mutableStateOf(null)

    fun localReportDisplay(): LocalFirstReportDisplay? = localReportDisplayState.value

    @JvmField
    val reportRefreshingState: MutableState<Boolean> = mutableStateOf(false)

    fun isReportRefreshing(): Boolean = reportRefreshingState.value

    @JvmField
    val reportLoadingState: MutableState<Boolean> = mutableStateOf(false)

    fun isReportLoading(): Boolean = reportLoadingState.value

    @JvmField
    val reportMessageState: MutableState<String?> = mutableStateOf(null)

    fun reportMessage(): String? = reportMessageState.value

    // The Profile tab: the count on the settings entry, the app update found, the cache clearing, the agreements (the open
    // agreement reader is kt-ui2's agreementReaderState), the account's sections and the teacher's contact with its load flag and error.
    @JvmField
    val settingsCountState: MutableState<Int> = unreadCount

    @JvmField
    val appUpdateState: MutableState<app.learning2.AppBootstrapPayload?> = mutableStateOf(null)

    fun appUpdateInfo(): app.learning2.AppBootstrapPayload? = appUpdateState.value

    @JvmField
    val clearingCacheState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val agreementOverviewState: MutableState<app.learning2.AgreementOverview?> = mutableStateOf(null)

    @JvmField
    val accountItemsState: MutableState<List<*>> = mutableStateOf(emptyList<Any>())

    @JvmField
    val accountLinksState: MutableState<List<*>> = mutableStateOf(emptyList<Any>())

    @JvmField
    val accountSurfaceState: MutableState<app.learning2.NotificationPreferences?> = mutableStateOf(null)

    @JvmField
    val accountRecordsState: MutableState<List<*>> = mutableStateOf(emptyList<Any>())

    @JvmField
    val teacherContactState: MutableState<app.learning2.RecordResult?> = mutableStateOf(null)

    @JvmField
    val teacherContactLoadingState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val teacherContactErrorState: MutableState<String?> = mutableStateOf(null)

    // The signed-in profile as the avatar update reads and replaces it (androidx.lifecycle.e0_2 variant 15: a
    // new avatar goes into a copy of the loaded bootstrap), and the upload's busy flag, cleared after either outcome.
    fun profileState(): CurrentState? = state.value

    fun setProfileState(value: CurrentState?) {
        state.value = value
    }

    @JvmField
    val avatarUploading: MutableState<Boolean> = mutableStateOf(false)

    // The initial-password change (PasswordChangeHandler kind 1) shows its error line here and holds
    // its in-progress flag while the change runs.
    @JvmField
    val passwordError: MutableState<String?> = mutableStateOf(null)

    fun showPasswordError(text: String?) {
        passwordError.value = text
    }

    @JvmField
    val passwordChangeInProgress: MutableState<Boolean> = mutableStateOf(false)

    fun setPasswordChangeInProgress(value: Boolean) {
        passwordChangeInProgress.value = value
    }

    // The installation's device id (StudentApiLambda sends it with the bootstrap and the records), and whether
    // an account session is still the signed-in one (CourseSyncCoroutine's settings and course-state retries carry the
    // user id and epoch they started under, the check SessionMatcher2 makes).
    fun deviceId(): String = clientInfo.deviceId()

    fun isCourseSessionCurrent(accountId: String, sessionEpoch: Long): Boolean =
        currentUserId() == accountId && epoch == sessionEpoch

    // The clock the model's jobs read the time from (TaskRunner kind 0 takes its instant).
    private val systemClock: java.time.Clock = java.time.Clock.systemUTC()

    fun clock(): java.time.Clock = systemClock

    // The assessment interaction now current (an answer's submit and the attempt poll drop their result
    // once it has moved on, AssessmentKeys.sameKey; the poll clears it when the server has ended the attempt). The exam
    // actions (app.ui3.ActionDispatcher kinds 14 to 17, ScreenActionLambda) take it for their busy owner and their task,
    // and drop the step when it is missing.
    @JvmField
    @Volatile
    var interactionGeneration: AssessmentInteractionGeneration? = null

    // The learning answer in flight (app.ui3.ActionDispatcher kind 5): its bucket is installed in current under
    // the lock's monitor, and while one is held a second submission only clears the message. Kind 4 keeps the job that
    // sends offline feedback.
    @JvmField
    val submissionLock = app.study.StateBucket(28)

    @JvmField
    var feedbackJob: e7.j1_2? = null

    // The briefing's narration (app.ui3.ActionDispatcher kinds 25 and 26): the policy the briefing shows, and the
    // narration last taken for it as the pair of its narrationRequestId and the identity's encoded payload; closing the
    // briefing clears it.
    @JvmField
    val briefingPolicy: MutableState<AssessmentBriefingNarrationPolicy?> = mutableStateOf(null)

    @JvmField
    var lastNarrationKey: Any? = null

    // The teacher contacts loaded per account; ResetAction kind 2 clears them with the shown contact when the
    // contact can't be had.
    private val teacherContacts = java.util.concurrent.ConcurrentHashMap<String, app.learning2.RecordResult>()

    fun teacherCache(): MutableMap<String, app.learning2.RecordResult> = teacherContacts

    // The learner's preferred pronunciation accent ("en-US" or "en-GB"). The question card's badge shows it
    // (PronunciationLabel kind 0, passed on by learningContent), its accent dialog and the settings page set it
    // (ActionDispatchLambda kinds 4 and 19); kept in the course-cache preferences beside the settings switches.
    @JvmField
    val currentText: MutableState<String> = mutableStateOf(courseCache.prefs.getString("preferred_accent", null) ?: "en-US")

    fun updatePreferredAccent(accent: String) {
        courseCache.prefs.edit().putString("preferred_accent", accent).apply()
        currentText.value = accent
    }

    // The one authenticated call. The block gets the session's access token; a 401 refreshes the tokens once (a
    // single refresh at a time, as TaggedWrapper.awaitResult does it: a refresh another call already made is reused)
    // and runs the block again with the new token. The result carries the token the block last ran with. The refresh
    // (StudentLogin) goes on only while generation is the token requests' current one; cancellable makes its request
    // end with the caller's cancellation.
    private val tokenRefreshLock = kotlinx.coroutines.sync.Mutex()

    suspend fun <T> refreshSession(generation: Long = requestGeneration, cancellable: Boolean = false, block: suspend (String) -> T): AuthenticatedResult<T> {
        val used = tokens ?: AuthCheck.UNAUTHENTICATED.a() as StoredTokens
        return try {
            AuthenticatedResult(block(used.accessToken), used.accessToken)
        } catch (error: app.learning2.ApiException) {
            if (error.statusCode != 401) throw error
            val refreshed = refreshTokens(used, generation, cancellable)
            AuthenticatedResult(block(refreshed.accessToken), refreshed.accessToken)
        }
    }

    private suspend fun refreshTokens(used: StoredTokens, generation: Long, cancellable: Boolean): StoredTokens {
        tokenRefreshLock.lock()
        try {
            val current = tokens ?: AuthCheck.UNAUTHENTICATED.a() as StoredTokens
            return if (current == used) StudentLogin(this, generation, cancellable)(current) else current
        } finally {
            tokenRefreshLock.unlock()
        }
    }

    // The call for one account's session (RefreshTask variant 9's check): the block runs only while that account and
    // epoch are still the signed-in ones.
    suspend fun <T> runAccountTask(accountId: String, epoch: Long, cancellable: Boolean = false, block: suspend (String) -> T): AuthenticatedResult<T> =
        refreshSession(requestGeneration, cancellable) { token ->
            markActive(epoch, accountId)
            block(token)
        }

    fun markActive(id: Long, accountId: String) {
        check(epoch == id && currentAccountId() == accountId)
    }

    // The home load (HomeDataLoader) applied to the dashboard's states. The Reports tab gets the report found
    // for its scope as a display restored from the device (-1L, as a cached display is restored); the Home tab its
    // 30-day report, the word book (its due count), the practice history as its list, the study to continue and
    // the device's report display; the course list its download states. The load flags and errors are cleared.
    @Suppress("UNCHECKED_CAST")
    fun applyHomeLoad(result: SyncResult2, reportScope: LearningReportDisplayScope, bootstrap: BootstrapPayload) {
        result.todayReport?.let { setReportDisplay(LearningReportDisplay(reportScope, it, -1L)) }
        learningReportState.value = result.studyCalendar
        learningReportLoadingState.value = false
        learningReportErrorState.value = null
        (result.wordBook as List<WordBookEntry>?)?.let {
            wordBookItems.value = it
            pendingItemsState.value = it
        }
        pendingItemsLoadingState.value = false
        pendingItemsErrorState.value = null
        homeItemsState.value = result.practiceHistory
        homeLoadingState.value = false
        homeErrorState.value = null
        homeStudyContinuationState.value = result.homeContinuation
        // The catalog is keyed by authorization (DownloadStateLoader mode 2); the course cards read the states by course id.
        setDownloadStates((bootstrap.courses as List<app.learning2.CourseSummary>).mapNotNull { course -> (result.courseCatalog[course.authorizationId] as CourseDownloadState?)?.let { course.id to it } }.toMap())
        applyResult(result.report)
    }

    // The report display read from the device first (HomeDataLoader's last step, CoroutineTask kind 5): for each
    // period of 1, 7, 14 and 30 days ending on date, the report cached for all courses or else the one built from the
    // progress payload, kept only when it covers exactly that period. A cached page that does not parse marks the
    // read as failed. The device's own journal statistics are read apart (CoroutineTask3 kind 4), so the display
    // leaves them pending.
    fun loadReport(
        payload: BootstrapPayload,
        prepared: app.learning2.ProgressReport?,
        epoch: Long,
        baseUrl: String,
        date: java.time.LocalDate,
        readLocal: Boolean,
    ): LocalFirstReportDisplay {
        val cached = LinkedHashMap<Int, app.learning2.StudentLearningReport>()
        var readFailed = false
        for (days in listOf(1, 7, 14, 30)) {
            val scope = LearningReportDisplayScope(payload.user.id, epoch, baseUrl, payload.authorizationHash, null, days, startOfPeriod(date, days), date)
            // As HomeDataLoader.loadDisplayFromJson reads a cached display: one tagged with a timezone other than
            // Asia/Shanghai is ignored.
            val json = readCachedJson(payload, reportCacheKey(null, days, date))
                ?.takeIf { it.optString("_display_business_timezone").let { zone -> zone.isBlank() || zone == "Asia/Shanghai" } }
            var report = json?.let {
                runCatching { app.learning2.ApiClient.parseStudentReport(it) }.onFailure { readFailed = true }.getOrNull()
            }
            if (report == null) {
                report = runCatching { prepared?.buildPeriodReport(date, days)?.let { app.learning2.ApiClient.parseStudentReport(it) } }.getOrNull()
            }
            if (report != null && scope.matchesReport(report)) cached[days] = report
        }
        return LocalFirstReportDisplay(payload.user.id, epoch, baseUrl, payload.authorizationHash, date, emptyMap<Int, Any>(), cached, readFailed, true)
    }

    // The device's report display refreshed after the home load (ExamFetchJob mode 0) replaces the one shown. Its
    // version moves on with each display applied, so a refresh started before another one was applied is dropped.
    fun applyResult(display: LocalFirstReportDisplay) {
        localReportDisplayState.value = display
        reportDisplayVersion++
    }

    private var reportDisplayVersion = 0L

    fun currentVersion(): Long = reportDisplayVersion

    // The same load as the first commit's coroutine frames call it, their continuation last; it never suspends.
    fun loadReport(
        payload: BootstrapPayload,
        prepared: app.learning2.ProgressReport?,
        epoch: Long,
        baseUrl: String,
        date: java.time.LocalDate,
        readLocal: Boolean,
        continuation: kotlin.coroutines.Continuation<*>?,
    ): Any = loadReport(payload, prepared, epoch, baseUrl, date, readLocal)

    // The assignment the notification's dialog shows (ExamActionTask kind 12, HomeScreenContent): its start
    // acts only while the dialog still shows that assignment, and then closes it. The start (clearAssignment, which only
    // that start calls; a cancel closes the dialog through cancelNotificationResultNavigation) starts the assignment's
    // chapter for it (DispatchTask 4, a learning session with its assignment_id) in its course's installed manifest, as
    // a lesson starts: in review once its first learning is done, else new words.
    fun isAssignmentCurrent(assignment: StudentAssignment): Boolean = notificationAssignment.value == assignment

    fun clearAssignment() {
        val assignment = notificationAssignment.value ?: return
        notificationAssignment.value = null
        val course = courseList().firstOrNull { it.id == assignment.courseId || it.courseId == assignment.courseId } ?: return
        val chapter = getCachedManifest(course)?.chapters?.firstOrNull { (it as app.learning2.CachedChapter).chapterId == assignment.chapterId }
            as app.learning2.CachedChapter? ?: return
        DispatchTask(this, if (chapter.initialLearningComplete) "review" else "new_words", course, chapter, assignment, 4).a()
    }

    // A view-model task started on its scope (ActionDispatchLambda kind 22, uploadAvatar's CoroutineWorker).
    fun launchTask(task: suspend CoroutineScope.() -> Unit): kotlinx.coroutines.Job = viewModelScope.launch(block = task)

    // The account's checkpoint and assignment loads (CoroutineTask bodies 3 and 6) apply a reply only while
    // the account it ran for is still the signed-in one (activeId) in the same session epoch; a failed load shows its
    // message as any error does.
    fun activeId(): String? = currentUserId()

    fun showLoadError(error: Throwable) {
        showError(error)
    }

    // A submission that went through clears the shown error (CoroutineTask2 case 7).
    fun setError(text: String?) {
        message.value = text
    }

    // The selection waiting to be applied: the interaction generation with its narration key
    // (LearningActionContinuation case 7), or a pair with its selection (CoroutineTask2 case 14).
    @JvmField
    @Volatile
    var pendingSelection: Any? = null

    // A settings section loaded with the session's token for the account session that asked for it (CourseSyncCoroutine
    // kind 2, which refreshAccountSurface starts): the agreements, the study plans, the notification preferences or the
    // signed-in devices, published only while that session is still the signed-in one, where the settings read them.
    suspend fun saveSection(token: String, section: SettingsSection, sessionEpoch: Long, accountId: String) {
        when (section) {
            SettingsSection.AgreementsPrivacy -> api.getAgreements(token).let {
                val requests = api.getPrivacyRequests(token)
                markActive(sessionEpoch, accountId); agreementOverviewState.value = it; accountItemsState.value = requests
            }
            SettingsSection.StudyPlans -> api.listStudyPlans(token).let { markActive(sessionEpoch, accountId); accountLinksState.value = it }
            SettingsSection.NotificationPreferences -> api.getNotificationPreferences(token).let { markActive(sessionEpoch, accountId); accountSurfaceState.value = it }
            SettingsSection.Devices -> api.listDevices(token).let { markActive(sessionEpoch, accountId); accountRecordsState.value = it }
        }
    }

    // A sync of the account's records and a local restore under way (AccountSyncAction sets isSyncing for its pass,
    // SyncRunner clears both when it ends).
    @Volatile
    var isSyncing = false

    @Volatile
    var isRestoring = false

    // The account sync's markers (AccountSyncAction). Each account load takes the next loadGeneration and
    // each sync pass the next syncCounter; a pass holds activeSyncToken (generation, count) while it runs and
    // appliedSyncToken (generation, -count) once its session is applied, and clears only its own. isSyncing is set
    // while a pass applies its courses. The course index and the course states (each write of a download state) count
    // their replacements, so a summary computed from an older snapshot is not applied.
    private val accountStateValue: MutableState<AccountState> = mutableStateOf(AccountState.Idle)

    var accountState: AccountState
        get() = accountStateValue.value
        set(value) {
            accountStateValue.value = value
        }

    @Volatile
    var loadGeneration = 0L

    var syncCounter = 0L

    var activeSyncToken: Pair<Long, Long>? = null

    var appliedSyncToken: Pair<Long, Long>? = null

    var courseIndexVersion = 0L

    var courseStatesVersion = 0L

    // The recording session under way (app.ui2.SwitchLambda kind 9 clears it when the session it ends is
    // still this one); held untyped, as the session's class is not built yet.
    @JvmField
    var activeSession: Any? = null

    fun setActiveSession(session: Any?) {
        activeSession = session
    }

    // The one message slot (showMessage) as the screen's toast effect reads and clears it (app.tasks.MultiTaskLambda
    // kind 8).
    @JvmField
    val toastMessage: MutableState<String?> = message

    fun setToastMessage(text: String?) {
        message.value = text
    }

    // Whether the two request gates of SessionTask modes 3 and 4 hold a request (TokenStore's listener:
    // ScreenActionLambda kinds 4 and 5).
    @JvmField
    val visibleState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val enabledState: MutableState<Boolean> = mutableStateOf(false)

    // A server plan taken for offline learning (SyncWordBookTask applies a learning payload's local plan before
    // completeSync) becomes the account's row of local_learning_plans, in the columns its readers take: the signed
    // payload as PlanSyncLambda reads it, the plan hash, the server cursor PersistLearningEventAction moves on, the
    // state the acknowledgements update, the revision a resume compares, and the progress snapshot starting as a new
    // device round's does. A plan already stored keeps its row, so local events and their cursor are not reset.
    fun applyServerPlan(accountId: String, metadata: Any?, payloadId: String?, plan: app.learning2.LearningServerPlan) {
        val snapshot = org.json.JSONObject()
            .put("answered_count", plan.answeredCount)
            .put("correct_count", 0)
            .put("completed_count", 0)
            .put("active_elapsed_ms", 0)
            .put("last_event_sha256", plan.lastEventSha256 ?: org.json.JSONObject.NULL)
        val values = android.content.ContentValues()
        values.put("account_id", accountId)
        values.put("plan_id", plan.planId)
        values.put("plan_sha256", plan.planSha256)
        values.put("payload", plan.signedPayload.toString())
        values.put("cursor", plan.cursor)
        values.put("state", plan.state)
        values.put("snapshot", snapshot.toString())
        values.put("revision", plan.revision)
        values.put("updated_at", System.currentTimeMillis())
        database.writableDatabase.insertWithOnConflict("local_learning_plans", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_IGNORE)
    }

    // The courses installed on the device, which the memo review's words must all belong to (ActionDispatchLambda
    // kind 9); the installed manifests the last refresh read.
    fun downloadedCourses(): List<CachedCourseManifest> = cachedManifests

    // The sign-in prompt that an action raises when it needs the session and finds none (app.ui3.ActionDispatcher
    // kinds 5, 17 and 26: no user or no access token; ViewModelActionRef kind 13, manual sync without an account).
    @JvmField
    val signInRequired: MutableState<Boolean> = mutableStateOf(false)

    fun setSignInRequired(value: Boolean) {
        signInRequired.value = value
    }

    // The assessment of the exam now shown (its instruction, question or result); none outside an exam. The briefing's
    // narration (app.ui3.ActionDispatcher kind 26) is fetched for it.
    fun getStudentAssessment(): StudentAssessment? =
        when (val state = getQuestionState()) {
            is Briefing -> state.assessment
            is Instruction -> state.assessment
            is ActiveQuestion -> state.assessment
            is CompletedAssessment -> state.assessment
            else -> null
        }

    // The account's locally cached course files as the settings' cache entry counts them: the ids of the courses held
    // and their size in bytes. Clearing the course cache (ViewModelActionRef kind 14, clearCourseCache) empties both.
    @JvmField
    val cachedCourseIds: MutableState<List<String>> = mutableStateOf(emptyList())

    fun setCachedCourseIds(value: List<String>) {
        cachedCourseIds.value = value
    }

    @JvmField
    val cachedBytes: MutableState<Long?> = mutableStateOf(null)

    // The teacher contact page's close (ViewModelActionRef kind 20, clearTeacherContact): the contact shown and its error
    // line go; the contacts kept per account stay for the next visit.
    fun clearTeacherContact() {
        teacherContactState.value = null
        teacherContactErrorState.value = null
    }

    // The exact reports' cache (ownerHistorySync writes a period report's history revision through it and
    // hands the report out with the entry's read stamp), its entries keyed as the student's cached pages are stored
    // (EncryptedLocalStore.saveStudentSurface: student, API base, authorization, page key).
    @JvmField
    val reportCache = PayloadCache()

    fun stampFor(owner: BootstrapPayload, key: String): PayloadKey =
        PayloadKey(owner.user.id, app.learning2.ApiClient.apiBase(), owner.authorizationHash, key)

    // The assessment whose briefing is open. Its narration policy (ExamFetchJob) is published only while it is
    // still this one; closing the briefing (app.ui3.ActionDispatcher kind 25) clears it, and its start (ContentFetchTask)
    // once it has started it.
    @JvmField
    val activeAssessmentState: MutableState<StudentAssessment?> = mutableStateOf(null)

    fun activeAssessment(): StudentAssessment? = activeAssessmentState.value

    fun setActiveAssessment(value: StudentAssessment?) {
        activeAssessmentState.value = value
    }

    // An instruction gate's completion (ExamAttemptLoader) goes on only while its interaction is still the current one;
    // it checks again after each step that suspends.
    fun endLearningRound(generation: AssessmentInteractionGeneration) {
        check(AssessmentKeys.sameKey(generation, interactionGeneration))
    }

    // The instruction's attempt as the server now has it, read from its result (ExamSubmitTask, after a refused gate
    // completion: an attempt already submitted ends the exam). It runs inside runAccountTask, whose token it uses.
    suspend fun fetchAttempt(instruction: Instruction, generation: AssessmentInteractionGeneration): app.learning2.AssessmentAttempt {
        val token = requireNotNull(accessToken())
        return requireNotNull(api.getAssessmentAttemptResult(token, instruction.attempt.id).attempt)
    }

    // The Reports tab's period choice (ActionDispatchLambda kind 17, selectReportPeriod). The scope of a report
    // for the signed-in plan, a course (null for all courses), a period and its last day, built as loadReport builds
    // its scopes and on the base matchesScope takes as current; the display shown before a change is kept under its
    // scope, and a later choice of that scope restores it from there.
    fun reportScope(plan: BootstrapPayload, courseId: String?, days: Int, today: java.time.LocalDate): LearningReportDisplayScope =
        LearningReportDisplayScope(plan.user.id, epoch, "https://www.service.example/api/v1/".trimEnd('/'), plan.authorizationHash, courseId, days, startOfPeriod(today, days), today)

    @JvmField
    val cachedReports = java.util.concurrent.ConcurrentHashMap<LearningReportDisplayScope, LearningReportDisplay>()

    fun archiveReportDisplay(display: LearningReportDisplay) {
        cachedReports[display.scope] = display
    }

    // The settings' storage figures (cachedCourseIds, cachedBytes) counted again after a course's files are
    // deleted (ActionDispatchLambda kind 28): the installed courses and the size of the account's course directory.
    fun refreshStorage(userId: String) {
        cachedCourseIds.value = cachedManifests.map { it.courseId }
        cachedBytes.value = courseCache.courseDir(userId).walkBottomUp().filter { it.isFile }.sumOf { it.length() }
    }

    // The manifests a device round was declared over (CoroutineTask3 tasks 5 and 9 rebuild or close a target's
    // round from them, task 8 a round alone): one for each manifest source the round recorded (CourseSyncKt
    // .addManifestSource), in that order; the caller's copy where it is the same authorization and manifest hash, else
    // the stored payload the source names (its publication's cache key and payload marker).
    fun buildRecords(accountId: String, sources: List<*>, round: app.learning2.DeviceLearningRoundRecord): ArrayList<CachedCourseManifest> {
        val records = ArrayList<CachedCourseManifest>()
        database.readableDatabase.rawQuery(
            "SELECT authorization_id, cache_key, manifest_hash, payload_marker FROM device_round_manifest_sources WHERE account_id=? AND round_id=? ORDER BY rowid",
            arrayOf(accountId, round.roundId)
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val authorizationId = cursor.getString(0)
                val manifestHash = cursor.getString(2)
                records += sources.filterIsInstance<CachedCourseManifest>().firstOrNull { it.authorizationId == authorizationId && it.manifestHash == manifestHash }
                    ?: app.learning3.ProtocolUtil.parseManifest(accountId, database.readManifestJson(accountId, authorizationId, cursor.getString(1), cursor.getString(3)))
            }
        }
        return records
    }

    // The course a login review was started from (ActionRouter "return_origin" goes back to it while it is
    // still the course tab's and the course keeps its package publication): the pending login review's entry.
    @JvmField
    var returnOrigin: PendingLoginReviewEntry? = null

    // The profile's avatar actions (ViewModelActionRef kinds 15 and 16, randomizeAvatar and resetAvatar). The
    // call runs with the session's token under the upload's busy flag; its avatar goes into a copy of the loaded profile
    // as an upload's does (androidx.lifecycle.e0_2 variant 15), a failure into the message.
    fun runAvatarAction(action: suspend (String) -> app.learning2.StudentAvatar) {
        loadForAccount(avatarUploading, { showError(it) }, { action(it) }) { info ->
            val loaded = profileState() as? ReadyState2 ?: return@loadForAccount
            val profile = loaded.bootstrap
            val student = profile.user
            val updated = app.learning2.StudentUser(student.id, student.name, student.phone, student.className, student.expiresAt, info.avatarUrl, info.defaultAvatarSeed, info.avatarUpdatedAt, student.expiresAtKnown, student.campusName, student.gradeAccounts)
            setProfileState(ReadyState2(BootstrapPayload(updated, profile.authorizationHash, profile.courses, profile.unavailableCourses, profile.courseSyncEligibility)))
            showMessage("\u5934\u50cf\u5df2\u66f4\u65b0")
        }
    }

    // A question whose time ran out (app.ui3.ActionDispatcher kind 13, for an assessment other than an exam)
    // carries the expiry code, which the answer card shows and isExpired reads, while the next question is fetched (the
    // card's 正在由服务器确认并进入下一题).
    fun fail(code: String) {
        val question = getQuestionState() as? ActiveQuestion ?: return
        setQuestionState(ActiveQuestion.`copy$default`(question, 0L, 0L, 0L, 0L, null, null, null, null, null, null, code, null, false, null, 245752))
        nextQuestion()
    }

    // The id of the assessment whose briefing is open (CaptureStartAction's check of a started exam, as
    // ExamFetchJob reads activeAssessment()?.id).
    fun activeAssessmentId(): String? = activeAssessment()?.id

    // The settings' update check (ActionDispatchLambda kind 18, DashboardContent's checkForAppUpdate reference): the
    // app bootstrap with its release policy (RemoteFetchContinuation mode 0, for this installation) goes into
    // appUpdateState, which appUpdateInfo shows. The about page's check (androidx.lifecycle.e0_2 14) reads its answer: the
    // policy's latest version as the release (null without a policy); a failed check is its failure ("检查更新失败…").
    suspend fun checkForAppUpdate(): learning.UpdateResponse {
        @Suppress("UNCHECKED_CAST")
        val fetch = RemoteFetchContinuation(api, deviceId(), null, 0) as suspend CoroutineScope.() -> Any?
        val bootstrap = withContext(Dispatchers.IO, fetch) as app.learning2.AppBootstrapPayload
        appUpdateState.value = bootstrap
        return learning.UpdateResponse(bootstrap.releasePolicy?.let { practice.ReleaseInfo(it.latestVersion) })
    }

    // An exam step's work (app.ui3.ActionDispatcher kinds 14 to 16: the study model's readiness, the recording's
    // cleanup, the sentence submission) awaited on the model's scope. Its value goes to onSuccess, its failure to onError;
    // both give back the step's busy owner. Once the interaction has moved on (AssessmentKeys.sameKey) the outcome is
    // dropped, as the handlers would apply it to the question now shown, and a busy state the step still holds is released.
    fun runTask(generation: AssessmentInteractionGeneration, task: e7.q_2, onSuccess: (Any?) -> Any?, onError: (Throwable) -> Any?) {
        viewModelScope.launch {
            val result = runCatching { (task.job as Deferred<*>).await() }
            ensureActive()
            if (!AssessmentKeys.sameKey(generation, interactionGeneration)) {
                busyOwner?.let { if (it.generation == generation) releaseBusy(it) }
                return@launch
            }
            result.onSuccess { onSuccess(it) }.onFailure { onError(it) }
        }
    }

    // The sentence answer the exam question holds as the pair of its candidate id and the recording's local URI (c0.m_2
    // kind 20 once the recording is ready, ErrorHandlerLambda kind 5 from a submission and URI pair); cleared when the answer is discarded
    // (ErrorHandlerLambda kind 2) or when no URI is known.
    @JvmField
    var submittedAnswer: Pair<*, *>? = null

    // The sentence practice's recovery generation (PracticeSyncLoader): a recovery pass takes its counter at the
    // start and goes on only while it still matches. The notifications stored after "mark all read" (RefreshTask
    // variant 3) replace the list shown.
    @JvmField
    val generation = VersionCounter(0)

    fun saveNotifications(items: List<StudentNotification>) {
        notificationList.value = items
    }

    // The backoff of the sentence recordings' recovery passes (CourseSyncCoroutine kind 4 hands it to its retry loop with
    // the account and epoch it runs for; a new account or epoch resets it).
    @JvmField
    val retryCoordinator = RetryBackoff()

    // A course card's open (ActionDispatchLambda kinds 14 and 27, openCourse) shows the course's outline over
    // its installed manifest, as ActionRouter's return to the course tab does; without one nothing is open.
    fun openCourse(course: app.learning2.CourseSummary) {
        val manifest = getCachedManifest(course)
        setOutcome(if (manifest != null) CourseOutline(course, manifest, null, null) else NoOutcome.INSTANCE)
    }

    // The session already resumed in the learning area (DispatchLambda kind 19 restarts a pending session's answer
    // timer unless it is this one). Nothing in the first commit marks a session so, so it stays null.
    @JvmField
    var resumedSessionId: String? = null

    // The device's learning not yet synced, as a checkpoint (CoroutineTask kind 3) or the offline history's save
    // (OfflineHistorySaveJob) counts it, for the still-current account and epoch.
    @JvmField
    val pendingCountersState: MutableState<PendingCounters?> = mutableStateOf(null)

    fun applyCounters(counters: PendingCounters) {
        pendingCountersState.value = counters
    }

    // The first assignment's assessment not yet submitted (CoroutineTask kind 6) opens its briefing, the
    // assessment activeAssessment holds and closing the briefing clears.
    fun openAssessment(assessment: StudentAssessment) {
        setBriefing(assessment)
        // Its narration policy (ExamFetchJob mode 1) under the account, epoch and narration request now current
        val userId = currentUserId()
        val requestId = narrationRequestId
        val startEpoch = epoch
        viewModelScope.launch { ExamFetchJob(1, this@AssessmentViewModel, null, assessment, requestId, userId, startEpoch).run() }
    }

    // The assessment whose briefing is open (app.ui3.ActionDispatcher kind 25 closes it with null) and the
    // exam screen's Briefing state, from which kind 26 starts the attempt
    fun setBriefing(assessment: StudentAssessment?) {
        setActiveAssessment(assessment)
        if (assessment != null) setQuestionState(Briefing(assessment))
        else if (getQuestionState() is Briefing) setQuestionState(LineSpan)
    }

    // The exam result's refresh (ActionRouter's exam branch): the assessments are loaded again and the completed
    // result shown takes its assessment's fresh copy, while the same attempt is still the one shown
    fun refreshResult() {
        val completed = getQuestionState() as? CompletedAssessment ?: return
        loadForAccount(refreshingAssessments, { showMessage(it) }, { token -> api.getAssessments(token) }) { list ->
            assessmentList.value = list
            val fresh = list.firstOrNull { it.id == completed.assessment.id }
            val attempt = fresh?.attempt
            if (getQuestionState() == completed && fresh != null && attempt != null && attempt.id == completed.attempt.id) {
                setQuestionState(CompletedAssessment(fresh, attempt, completed.completedFromNotifications))
            }
        }
    }

    // Leaving an exam result for the lesson list (ActionRouter's exam branch, return_course and return_lesson):
    // the exam goes back to idle and its briefing closes
    fun returnToLessonList() {
        setQuestionState(LineSpan)
        setActiveAssessment(null)
    }

    // A lesson result's return (ActionRouter's lesson branch, return_course and return_lesson): back to the
    // outline of the round's course at its chapter, or out of the learning area when the course is no longer cached
    fun returnToPrevious() {
        val complete = currentOutcome() as? Complete ?: return closeLearning()
        val target = complete.target
        val manifest = findManifest(target)
        setOutcome(if (manifest != null) CourseOutline(target.course, manifest, target.chapter.chapterId, null) else NoOutcome.INSTANCE)
    }

    // When the running round started (ActionRouter's review_weak hands it to the weak-word review); no start
    // sets it yet (the chapter start waits for SyncWorkflow), so it reads 0
    @JvmField
    var sessionStartMillis = 0L

    // What the completion screen offers for a finished round (showLoginFlow, ActionRouter through
    // ReportUtils.resultsOf): the round's flow, whether the server has its result, and what its target allows next
    fun completionContextFor(complete: Complete): CompletionContext {
        val payload = complete.payload
        val target = complete.target
        val loginReview = payload.resultType == "login_review" || payload.gateType == "login_review"
        val flow = if (loginReview) ActivityType.LoginReview else when (payload.resultType ?: target.mode) {
            "review" -> ActivityType.Review
            "pronunciation" -> ActivityType.Pronunciation
            "spelling" -> ActivityType.Spelling
            "dictation" -> ActivityType.Dictation
            "context" -> ActivityType.Context
            "pretest" -> ActivityType.Pretest
            "posttest" -> ActivityType.Posttest
            "simulation" -> ActivityType.CourseAssessment
            else -> ActivityType.Learning
        }
        val acknowledged = isNotOfflinePending(payload)
        val review = target.selectedReview
        val origin = returnOrigin
        return CompletionContext(
            flow,
            acknowledged,
            !acknowledged && needsPendingRecovery(payload),
            flow == ActivityType.Learning && !target.chapter.posttestComplete,
            flow == ActivityType.Posttest && !payload.passed,
            payload.weakWords > 0,
            review != null,
            review != null && review.hasNextGroup(),
            !loginReview && review == null && flow != ActivityType.CourseAssessment,
            loginReview && origin != null,
            flow != ActivityType.LoginReview && review == null,
            if (loginReview) origin?.destination ?: LearningMode.None else LearningMode.None,
            origin?.origin ?: ScreenTab.Home
        )
    }

    // The Reports tab's period choice (ActionDispatchLambda kind 17). reportPinned keeps the period shown
    // when the same one is chosen again; nothing in the first commit sets it, so it stays false. The report's course
    // filter (null: all courses) is what reportStudentId gives. exactReports holds the reports resolved for a scope
    // (OwnerHistorySync's ResolvedExactReport); one is fresh while its scope is still current for the account, epoch
    // and day. showReport shows a report for the plan's scope, a projected one under the current display version.
    @JvmField
    val reportPinned: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val reportCourseIdState: MutableState<String?> = mutableStateOf(null)

    fun reportStudentId(): String? = reportCourseIdState.value

    @JvmField
    val exactReports = java.util.concurrent.ConcurrentHashMap<LearningReportDisplayScope, ResolvedExactReport>()

    fun scopeForPlan(plan: BootstrapPayload, base: LearningReportDisplayScope): LearningReportDisplayScope =
        LearningReportDisplayScope(plan.user.id, epoch, base.baseUrl, plan.authorizationHash, base.courseId, base.selectedDays, base.from, base.to)

    fun isFresh(exact: ResolvedExactReport): Boolean =
        exact.scope.matchesScope(currentUserId(), epoch, exact.scope.authorizationHash, exact.scope.courseId, todayInShanghai())

    fun showReport(plan: BootstrapPayload, courseId: String?, days: Int, today: java.time.LocalDate, report: app.learning2.StudentLearningReport, projected: Boolean) {
        setReportDisplay(LearningReportDisplay(reportScope(plan, courseId, days, today), report, if (projected) currentVersion() else -1L))
    }

    // A call with the given token under the exam's time limit (CoroutineTask2 case 7's spoken answer): it
    // ends with a timeout once the deadline (an elapsedRealtime reading) has passed.
    suspend fun <T> runWithDeadline(token: String, deadlineMillis: Long, block: suspend (String) -> T): T =
        kotlinx.coroutines.withTimeout(EvaluationUtils.saturatingSubtract(deadlineMillis, android.os.SystemClock.elapsedRealtime())) {
            block(token)
        }

    // A chapter start's server step (SyncWorkflow through RefreshTask variant 7, after neither a local restore
    // nor a device start took it): POST learning/sessions for the target's course authorization and chapter in its
    // mode, and, while ownsEntry still holds, the payload becomes the active round (an inline gate as a Gate round, as
    // gateFetch starts one; else a Session round) under its response generation (the answer path submits only with one).
    suspend fun performAction(token: String, target: LearningTarget, generation: AccountPublicationGeneration, ownsEntry: OwnsEntryFunction) {
        val payload = api.createLearningSession(
            token,
            target.course.authorizationId,
            target.chapter.id,
            target.mode,
            java.util.UUID.randomUUID().toString(),
            target.assignment?.id,
            target.packagePublicationId ?: generation.publicationId,
            app.course2.CourseApi.capabilityHeaders().getValue("X-Client-Capabilities"),
        )
        if (ownsEntry.a() as Boolean) {
            val kind = if (payload.gateType.isNullOrBlank()) LaunchMode.Session else LaunchMode.Gate
            val timer = EffectiveInteractionTimer(3, 0L).start(android.os.SystemClock.elapsedRealtime())
            responseGeneration = LearningResponseGeneration(generation, kind.name, payload.payloadId, target.course.packageContract, payload.packagePublicationId, payload.gateIdentity)
            // The login review is first offered as its prompt (待复习 N 词); startLoginReview makes it the round
            if (payload.gateType == "login_review") return setOutcome(LoginReviewPrompt(target, payload))
            setOutcome(ActiveState(kind, target, payload, payload.elapsedSeconds.coerceAtLeast(0) * 1000L, timer, runningRoundClock(payload.elapsedSeconds.coerceAtLeast(0) * 1000L), null, currentUserId(), 0x40))
        }
    }

    // The app component DispatchTask2 kind 5 makes from the application on first use and keeps here
    @JvmField
    var appComponent: AppComponent? = null

    // Set once a navigation event reaches the gate (DispatchTask2 kind 10)
    @JvmField
    var gateReached: Boolean = false

    // The teacher contact page's refresh (ViewModelActionRef kind 18): GET student/my-teacher with the
    // session's token (RemoteFetchContinuation mode 3, as StudentApiLambda variant 6 runs it); the contact is shown,
    // kept per account and saved while the account is still the one it was loaded for. When it can't be had, the
    // saved contact (as FetchItemCoroutine reads it) is shown with ResetAction kind 2's notice; with none, that
    // notice clears the contacts.
    fun refreshTeacherContact() {
        val userId = currentUserId() ?: return
        val startEpoch = epoch
        loadForAccount(teacherContactLoadingState, {
            val kept = teacherContacts[userId] ?: runCatching { store.loadTeacherContact(userId) }.getOrNull()
            if (kept != null) {
                teacherContacts[userId] = kept
                teacherContactState.value = kept
            }
            app.ui2.ResetAction(kept != null, this, 2).a()
        }, { token ->
            @Suppress("UNCHECKED_CAST")
            val contact = withContext(Dispatchers.IO, RemoteFetchContinuation(api, token, null, 3) as suspend CoroutineScope.() -> Any?) as app.learning2.RecordResult
            runCatching { store.saveTeacherContact(userId, contact) { epoch == startEpoch } }
            contact
        }) { contact ->
            teacherContacts[userId] = contact
            teacherContactState.value = contact
            teacherContactErrorState.value = null
        }
    }

    // The teacher contact page's open (ViewModelActionRef kind 19): the contact kept for the account is shown
    // at once; it is loaded only when none is kept and no load is under way.
    fun ensureTeacherContact() {
        val userId = currentUserId() ?: return
        val kept = teacherContacts[userId]
        if (kept != null) {
            teacherContactState.value = kept
            return
        }
        if (!teacherContactLoadingState.value) refreshTeacherContact()
    }

    // The course download plan the confirm dialog shows (CourseSyncCoroutine's setDownloadInspection; the
    // dialog's dismiss, ViewModelActionRef kinds 22 and 24, clears it).
    @JvmField
    val downloadPlanState: MutableState<app.learning2.CourseDownloadPlan?> = mutableStateOf(null)

    fun setDownloadInspection(plan: app.learning2.CourseDownloadPlan?) {
        downloadPlanState.value = plan
    }

    fun dismissDownloadPlan() {
        downloadPlanState.value = null
    }

    // An account refresh's loaded data (RefreshTask variant 1, applied only while its account and epoch
    // are current); the screens read it through this state, so refreshViews has nothing further to redraw.
    val accountData: MutableState<AccountData?> = mutableStateOf(null)

    fun applyData(data: AccountData) {
        accountData.value = data
    }

    fun refreshViews() {
    }

    // An attempt just submitted, set on the assessment list's entry with the same id (WordSyncCoroutine after
    // the submit, the attempt poll and ExamSubmitTask's refetch once it reads submitted), as the list is loaded elsewhere.
    fun applySubmission(assessment: StudentAssessment, attempt: app.learning2.AssessmentAttempt) {
        assessmentList.value = assessmentList.value.map { if (it.id == assessment.id) it.copy(currentAttempt = attempt) else it }
    }

    // The hook androidx.lifecycle.g0_2 variant 8 calls when its question's step failed while the
    // question is still the active one, before it shows the message; the first commit shows no further state to reset.
    fun onQuestionTaskFailed() {
    }

    // The exam's close (app.ui3.ActionDispatcher kinds 19 to 21 and 23, beside closeLearning for a round): the
    // exam goes back to idle and its briefing closes; the interaction ends, so a reply still on its way is dropped
    // (runTask, ExamSubmitTask check it).
    fun close() {
        interactionGeneration = null
        setQuestionState(LineSpan)
        setActiveAssessment(null)
    }

    // The exam's time ran out (app.ui3.ActionDispatcher kinds 13, 18 and 22; ExamSubmitTask once the deadline
    // has passed): the attempt is finished on the server with the client session that ran it, and the finished attempt
    // is shown as the exam's result while the same interaction is still current, and set on the assessment list as
    // AttemptPollCoroutine sets a handed-in attempt.
    fun finishExam() {
        val state = getQuestionState()
        val (assessment, attempt) = when (state) {
            is ActiveQuestion -> state.assessment to state.attempt
            is Instruction -> state.assessment to state.attempt
            else -> return
        }
        val generation = interactionGeneration ?: return
        setLoading(true)
        viewModelScope.launch {
            val result = runCatching {
                runAccountTask(generation.accountId, generation.accountSessionEpoch) { token ->
                    app.learning2.ApiClient.parseAttempt(api.finishAssessment(token, attempt.id, generation.clientSessionId).data)
                }.value
            }
            setLoading(false)
            if (!AssessmentKeys.sameKey(generation, interactionGeneration)) return@launch
            result.onSuccess {
                setQuestionState(CompletedAssessment(assessment, it, false))
                applySubmission(assessment, it)
            }.onFailure { showError(it) }
        }
    }

    // The result page's submit (app.ui3.ActionDispatcher kind 10, for an attempt not yet submitted): POST its
    // submit; an attempt whose total time ran out is finished instead, as CoroutineTask2 case 17 does. The attempt the
    // server answers replaces the one shown while that result is still shown, and is set on the assessment list; its
    // final score reads the report again.
    fun submitCompleted() {
        val completed = getQuestionState() as? CompletedAssessment ?: return
        val userId = currentUserId() ?: return setSignInRequired(true)
        val startEpoch = epoch
        val clientSessionId = interactionGeneration?.clientSessionId
        val attemptId = completed.attempt.id
        setLoading(true)
        viewModelScope.launch {
            val result = runCatching {
                runAccountTask(userId, startEpoch) { token ->
                    try {
                        api.submitAssessment(token, attemptId, "assessment-submit-$attemptId")
                    } catch (e: app.learning2.ApiException) {
                        if (e.errorCode != "ASSESSMENT_TOTAL_TIME_LIMIT_EXPIRED" || clientSessionId == null) throw e
                        app.learning2.ApiClient.parseAttempt(api.finishAssessment(token, attemptId, clientSessionId).data)
                    }
                }.value
            }
            if (epoch != startEpoch) return@launch
            setLoading(false)
            result.onSuccess {
                if (getQuestionState() == completed) setQuestionState(CompletedAssessment.copyWith(completed, completed.assessment, it))
                applySubmission(completed.assessment, it)
                if (ReportUtils.finalScoreOrNull(it) != null) applyAttemptScore(completed.assessment, it)
            }.onFailure { showError(it) }
        }
    }

    // The teacher contact page's preparation (ActionDispatchLambda kind 24, DashboardContent's
    // prepareTeacherContactSurface, beside refreshTeacherContact and ensureTeacherContact): the contact saved for the
    // account (as FetchItemCoroutine reads it) is read off the main thread and shown while none is kept yet.
    suspend fun prepareTeacherContactSurface() {
        val userId = currentUserId() ?: return
        if (teacherContacts[userId] != null) return
        val saved = withContext(Dispatchers.IO) { runCatching { store.loadTeacherContact(userId) }.getOrNull() } ?: return
        if (currentUserId() == userId && teacherContacts.putIfAbsent(userId, saved) == null) {
            teacherContactState.value = saved
        }
    }
    // A two-argument function reference's selection (RecorderFunction kind 3, unbuilt): a key with an optional
    // index; nothing in the first commit reads it yet.
    @JvmField
    val selectionState: MutableState<Pair<String, Int?>?> = mutableStateOf(null)

    fun setSelection(key: String, index: Int?) {
        selectionState.value = Pair(key, index)
    }

    // The answer submission's marks (AnswerSubmitCoroutine, ActionDispatcher kind 5): pendingFlag while a
    // submitted answer waits for its confirmation, offlineFlag while answers saved offline wait to be flushed.
    @JvmField
    var pendingFlag: Boolean = false

    @JvmField
    var offlineFlag: Boolean = false

    // The pending submission's mark and notice cleared (ActionRouter on leaving the session, AnswerSubmitJob2's
    // rollback, AnswerSubmitCoroutine once the answer is confirmed).
    @JvmOverloads
    fun clearPending(notice: String? = null) {
        pendingFlag = false
        pendingAnswer = null
        setNotice(notice)
    }

    // The account, and its epoch, whose pending learning the end of a submission resumes.
    fun pendingKey(): String? = currentAccountId()

    val pendingTimeout: Long
        get() = epoch

    // A stale account/session (the checks of runAccountTask) or a rejected sign-in is not shown as an error.
    fun isFatal(error: Throwable): Boolean =
        error is IllegalStateException || (error is app.learning2.ApiException && error.statusCode == 401)

    // A correct spelling answer shows its word.
    fun showWord(target: LearningTarget, lexeme: String) {
        setToastMessage(lexeme)
    }

    // The login-review gates done in this process, by account.
    val loginReviewTracker = LoginReviewTracker()

    // The chapter pretests completed in this process, by chapter id (AnswerSubmitCoroutine).
    val pretestResults: MutableMap<String, app.learning2.LearningPayload> = java.util.concurrent.ConcurrentHashMap()

    // The state CourseSyncCoroutine reads. Kind 5's draft saves run one at a time under draftMutex.
    // Kind 1 publishes the learning state it loaded: the student's bootstrap and the learning records.
    @JvmField
    val draftMutex = kotlinx.coroutines.sync.Mutex()

    @JvmField
    val bootstrapState: MutableState<BootstrapPayload?> = mutableStateOf(null)

    // the learning records are the course screen's resources (HomeScreenContent hands courseResources to the results page)
    val entriesState: MutableState<List<*>>
        get() = courseResources

    // PracticeSyncLoader's recovery passes go on only while the view model is not cleared and no interruption
    // holds the practice back (nothing in the first commit sets one, so it stays null).
    @Volatile
    private var cleared = false

    override fun onCleared() {
        cleared = true
        context.getSystemService(android.net.ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
        // The model's places on the shared page cache are given back (it admits a fixed number of owners).
        taskQueue.release()
        repository.stream.release()
        super.onCleared()
    }

    fun isClosed(): Boolean = cleared

    @Volatile
    var interruption: Any? = null

    fun activeInterruption(): Any? = interruption

    // The request in flight that holds back ClearPendingCoroutine's refresh; ContentFetchTask clears it when
    // its content is applied (nothing in the first commit sets one, so it stays null).
    @Volatile
    private var activeRequestValue: Any? = null

    fun activeRequest(): Any? = activeRequestValue

    fun setActiveRequest(value: Any?) {
        activeRequestValue = value
    }

    // The counter whose snapshots scope a sentence-practice upload (SessionRequest.uploadFile's fresh
    // state, checked by BootstrapTask kind 2 and BooleanSupplier).
    val stateTokens = VersionCounter(0)

    // The signed-in session's key (TaskRunner kind 0, ActionRouter's session entries): the current account.
    fun sessionKey(): String? = currentAccountId()

    // The courses of the signed-in bootstrap, which TaskRunner kind 0 matches a summary against.
    fun loadCourses(): List<app.learning2.CourseSummary> = courseList()

    // The revision TaskRunner kind 0 passes to RecordSaver.canPersist; nothing in the first commit advances it.
    @JvmField
    var revision = 0L

    // The encoder of the course summaries TaskRunner kind 0 keeps.
    @JvmField
    val archive = app.learning2.CourseSummaryArchive()

    // A finished assessment left (ExamActionTask kind 9): the exam goes back to idle and its lists load again.
    fun refreshUi() {
        close()
        refreshAssessments()
        refreshNotifications()
    }

    // The student report of the Home tab (ViewModelActionRef kind 12, refreshLearningReport): fetched with the
    // session's token and parsed as HomeDataLoader parses it, into the report states applyHomeLoad fills.
    // The Reports tab's period and course go with it (fetchStudentReport, the plain report), and the report is shown.
    fun refreshLearningReport() {
        val today = todayInShanghai()
        val days = reportDays()
        val courseId = reportStudentId()
        loadForAccount(learningReportLoadingState, { learningReportErrorState.value = it }, { api.fetchStudentReport(it, courseId, startOfPeriod(today, days).toString(), today.toString()).value as app.learning2.StudentLearningReport }) {
            learningReportState.value = it
            learningReportErrorState.value = null
            (currentState() as? ReadyState2)?.let { ready -> showReport(ready.bootstrap, courseId, days, today, it, false) }
        }
        currentUserId()?.let { ownerId -> val start = epoch; viewModelScope.launch { refreshOwnerHistory(start, ownerId) } }
    }

    // The signed-in session's entries by session key (ActionRouter's return_origin removes the key's entry).
    @JvmField
    val sessionStore: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    // The dispatcher the teacher contact's removal runs on (CoroutineTask3 kind 3 takes it with the store).
    @JvmField
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.IO

    // The account's queued requests as its pending counters, counted at once (SaveResultTask pairs them with
    // the round clock it has just written), as resumePending counts them.
    fun countersFor(accountId: String): PendingCounters {
        val count = database.readableDatabase.rawQuery("SELECT COUNT(*) FROM pending_events WHERE account_id = ?", arrayOf(accountId)).use {
            if (it.moveToFirst()) it.getInt(0) else 0
        }
        return PendingCounters(count, null, false)
    }

    // The scope SaveResultTask's instruction gate checks beside the context before its guidance is built.
    @JvmField
    val appScope: CoroutineScope = viewModelScope

    // The learning item's answer the submission posts (AnswerSubmitCoroutine's postAnswer reads it), kept
    // while it waits for its confirmation so that retryPendingLearningAnswer (ActionDispatcher kind 5) sends it again;
    // cleared with the pending mark and once the result is applied (SubmitAnswerCoroutine, CourseSyncTask).
    private var pendingAnswer: PendingLearningAnswer? = null

    fun pendingAnswer(): PendingLearningAnswer? = pendingAnswer

    fun setPendingAnswer(answer: PendingLearningAnswer?) {
        pendingAnswer = answer
    }

    // An assessment chosen from its list (TabSelectionHandler mode 0, the one
    // open entry LearningActionContinuation kind 16 retries): started on the server for a new client session with the
    // session's token, and its first question shown as loadContent (ContentFetchTask) shows it, while the same account
    // and epoch are still current.
    fun startAssessment(assessment: StudentAssessment) {
        val userId = currentUserId() ?: return setSignInRequired(true)
        val startEpoch = epoch
        val clientSessionId = java.util.UUID.randomUUID().toString()
        setLoading(true)
        showMessage(null)
        viewModelScope.launch {
            val result = runCatching {
                runAccountTask(userId, startEpoch) { token -> api.startAssessment(token, assessment.id, clientSessionId, clientSessionId) }.value
            }
            if (epoch != startEpoch) return@launch
            setLoading(false)
            result.onSuccess { start ->
                val question = start.firstQuestion ?: return@onSuccess
                presentQuestion(start.assessment, start.attempt, question, 0L, clientSessionId, null, null)
            }.onFailure { showError(it) }
        }
    }

    // The lesson a submission belongs to (androidx.lifecycle.e0_2 variant 24's attachLesson).
    @JvmField
    var attachedLesson: practice.LessonState? = null

    // The exam submit whose result still counts (WordSyncCoroutine's AssessmentSubmitCoroutine clears it once
    // its result or failure is applied).
    @JvmField
    @Volatile
    var pendingSubmission: SubmissionRequest? = null

    // The item poll. RoundLoadTask starts it (TimedCallbackJob mode 2) under the current requestId after a
    // reload, when autoRefresh, pollingRequested or a JobKey stage asks for it. It waits while an item is pending or
    // the model is loading, and ends once requestId moves on (advance) or the model is cleared; on a free screen it
    // takes the next queued item and loads it (prefetch, or after a failed startup), else it advances. Nothing in the
    // first commit queues an item or sets the flags or the stage, so they keep their defaults.
    @JvmField
    @Volatile
    var requestId = 0L

    val isRunning: Boolean
        get() = !cleared

    @Volatile
    var pendingItem: Any? = null

    @Volatile
    var isWaiting = false

    var prefetchEnabled = false

    @JvmField
    var autoRefresh = false

    @JvmField
    var pollingRequested = false

    @JvmField
    @Volatile
    var stage: Any? = null

    fun currentStage(): Any? = stage

    val queue = ItemQueue()

    class ItemQueue {
        private val items = java.util.ArrayDeque<Any>()

        @Synchronized
        fun next(): Any? = items.pollFirst()

        @Synchronized
        fun isEmpty(): Boolean = items.isEmpty()
    }

    // The waiting flag follows whether items are queued.
    fun updateState() {
        isWaiting = !queue.isEmpty()
    }

    fun refreshStatus() {
        updateState()
    }

    // The item is pending while its load runs; the end counts only for the request it was started under.
    fun loadItem(item: Any, requestId: Long, onLoaded: (() -> Unit)?) {
        pendingItem = item
        viewModelScope.launch {
            if (this@AssessmentViewModel.requestId == requestId && pendingItem === item) {
                pendingItem = null
                onLoaded?.invoke()
            }
        }
    }

    // Moves the request on: a poll or a load started under the old id stops counting.
    fun advance() {
        requestId++
    }

    // NetworkStateCallback's record of each validated/lost update (elapsed realtime), and the regained
    // network before its round reload: the loss it marked in wasOffline is over, and the records queued meanwhile are
    // synced as the manual sync syncs them.
    @JvmField
    val connectivityLog = ConnectivityLog()

    fun onConnectivityRestored() {
        wasOffline = false
        if (accessToken() != null) manualSync()
    }

    // The schedule's session stop (SessionTask mode 1, after cancelRecording and cancelPlayback): the
    // running upload sync is cancelled, and the countdown and playback jobs where one is kept (nothing keeps one yet).
    @JvmField
    var countdownJob: e7.j1_2? = null

    @JvmField
    var playbackJob: e7.j1_2? = null

    fun cancelCountdown() {
        countdownJob?.cancel(null)
        countdownJob = null
    }

    fun cancelPlayback() {
        playbackJob?.cancel(null)
        playbackJob = null
    }

    fun cancelUploads() {
        syncJob?.cancel(null)
    }

    // A login review's prompt started (app.ui3.ActionDispatcher kind 7, CourseDetailScreenKt's prompt):
    // its payload becomes the active round as a started session's does (performAction): a gate round when it carries
    // a gate, else a session round.
    fun startLoginReview() {
        val prompt = currentOutcome() as? LoginReviewPrompt ?: return
        val payload = prompt.payload
        val kind = if (payload.gateType.isNullOrBlank()) LaunchMode.Session else LaunchMode.Gate
        val timer = EffectiveInteractionTimer(3, 0L).start(android.os.SystemClock.elapsedRealtime())
        setOutcome(ActiveState(kind, prompt.target, payload, payload.elapsedSeconds.coerceAtLeast(0) * 1000L, timer, runningRoundClock(payload.elapsedSeconds.coerceAtLeast(0) * 1000L), null, currentUserId(), 0x40))
    }

    // The round's exit dialog dismissed (ToggleResetAction variant 0, a normal round) or a login review's
    // "继续复习" (variant 1): the round goes on; the caller has already hidden the dialog.
    fun dismiss() {
    }

    // DeferredCheck's end of a response wait that ran out (it compares activeRequestId and reads
    // isAwaitingResponse): the wait is marked timed out and stops. Nothing in the first commit starts a wait, so
    // activeRequestId and isAwaitingResponse keep their defaults.
    @JvmField
    @Volatile
    var timedOut = false

    @Volatile
    var activeRequestId = 0L

    @Volatile
    var isAwaitingResponse = false

    fun stopWaiting() {
        isAwaitingResponse = false
    }

    // The practice recording's reset (DispatchAction kind 0): the pending audio is dropped and the stage
    // goes back to IDLE; nothing else in the first commit sets them.
    @JvmField
    var pendingAudio: String? = null

    fun setPendingAudio(path: String?) {
        pendingAudio = path
    }

    val practiceStage: MutableState<PracticeStage> = mutableStateOf(PracticeStage.IDLE)

    fun setStage(value: PracticeStage) {
        practiceStage.value = value
    }

    // ViewModelActionRef kinds 21 and 25 to 27 (nothing builds them): the mode switch, the card's answer
    // cleared with its result set, and back from the learning area (the course screen's back, closeLearning).
    val modeState: MutableState<Boolean> = mutableStateOf(false)

    fun toggleMode() {
        modeState.value = !modeState.value
    }

    fun clearAnswer() {
        submittedAnswer = null
    }

    val cardResult: MutableState<CardResult?> = mutableStateOf(null)

    fun setCardResult(result: CardResult?) {
        cardResult.value = result
    }

    fun resetSession() {
        clearPending()
    }

    fun navigateBack() {
        closeLearning()
    }

    // The counter whose snapshot scopes a sentence-practice start (AttemptStartCoroutine: its ActiveCheck guards
    // of kinds 3 and 4 share one snapshot); nothing in the first commit advances it.
    @JvmField
    val practiceTracker = VersionCounter(0)

    // A job the model keeps (AnswerSubmitJob2's confirmed answer's cleanup, awaited after it is attached): it is
    // cancelled with the model; with replace, the job kept before it is cancelled first (the cleanup passes false, so
    // an earlier answer's cleanup runs on).
    private var attachedJob: kotlinx.coroutines.Job? = null

    fun attachJob(job: kotlinx.coroutines.Job, replace: Boolean) {
        if (replace) attachedJob?.cancel()
        attachedJob = job
        val handle = viewModelScope.coroutineContext[kotlinx.coroutines.Job]?.invokeOnCompletion { job.cancel() }
        job.invokeOnCompletion { handle?.dispose() }
    }

    // ResultTask kind 1 (RecordSyncJob.fetchResult, a finished attempt's result read): the attempt
    // awaited and the dialog waiting on it are cleared once the result is shown; a graded final score changes the
    // learning report, which is read again.
    var activeAttempt: app.learning2.AssessmentAttempt? = null

    @JvmField
    val pendingDialog: MutableState<Any?> = mutableStateOf(null)

    fun applyAttemptScore(@Suppress("UNUSED_PARAMETER") assessment: StudentAssessment, @Suppress("UNUSED_PARAMETER") attempt: app.learning2.AssessmentAttempt) {
        refreshLearningReport()
    }

    // ActionRunner2 kind 2 (nothing builds it): a step's failure, its message already shown, is kept as
    // the last failure and, when asked, written to the log.
    var lastFailure: Throwable? = null

    fun recordFailure(error: Throwable) {
        lastFailure = error
    }

    fun notifyFailure(error: Throwable) {
        android.util.Log.w("AssessmentViewModel", errorMessage(error), error)
    }

    // The request numbers ActiveCheck's guards test (kinds 0, 1, 3 and 4: the request is still among the active
    // ones; kind 2: it is the latest one). Nothing in the first commit moves the latest one. The request kinds 3/4
    // get (AttemptStartCoroutine) is the recovery generation it also hands to matchesEntry: live while it matches.
    inner class ActiveRequests {
        fun isActive(request: Long): Boolean = generation.matches(request)
    }

    @JvmField
    val activeRequests = ActiveRequests()

    @JvmField
    val latestRequest = java.util.concurrent.atomic.AtomicLong(0)

    // The owner's local test results reloaded after a write (ExamActionTask kind 21 stores a result, then
    // reads them again under its key; kind 19 the same behind a state token): the local test history filtered by owner,
    // as MultiTaskLambda kind 10 reads it for RecordSyncJob.
    fun loadContent(ownerId: String): List<app.learning2.LocalTestResult> =
        app.course.collectMatchingRecords(ownerId, app.learning2.LocalTestStore.INSTANCE.loadHistory(appContext))

    // SessionMatcher2's default check (kinds 5 and 6, the settings-section and notification-preference
    // saves): a save's outcome applies only while no result is pending. Nothing in the first commit sets one, so it
    // keeps its default.
    private var pendingResultValue: Any? = null

    fun pendingResult(): Any? = pendingResultValue

    // The report request check of LearningActionContinuation kind 12 (nothing builds it): the request is allowed
    // for the signed-in session (its id is the account id sessionKey gives) and its epoch, the pair a report scope is
    // matched against (LearningReportDisplayScope.matchesScope, isCourseSessionCurrent).
    fun currentSessionId(): String? = sessionKey()

    fun currentAttemptEpoch(): Long = epoch

    @JvmField
    val accessRules = ReportAccessRules()

    // The exam panel's effects (ScreenActionLambda kinds 0 and 1, nothing builds them). On leaving the panel
    // (DeferredTask kind 1) the queued local writes reach the disk and the clock is read once more before the
    // question's clock is paused; showing it again restarts the current interaction. Nothing in the first commit
    // reads panelOpen, lastClockSync or restartedAt.
    @JvmField
    var panelOpen = false

    fun onPanelOpened() {
        panelOpen = true
    }

    fun flushPending() {
        localStore.flush()
    }

    @JvmField
    var lastClockSync = 0L

    fun syncClock() {
        lastClockSync = clock().millis()
    }

    @JvmField
    var restartedAt = 0L

    fun restartInteraction(generation: AssessmentInteractionGeneration) {
        if (interactionGeneration == generation) restartedAt = android.os.SystemClock.elapsedRealtime()
    }

    // An answer recorded for a request (ActionCallback kind 0, nothing builds it): kept only while its request
    // is the active one.
    @JvmField
    var recordedAnswer: String? = null

    fun recordAnswer(answer: String, requestId: Long) {
        if (requestId == activeRequestId) recordedAnswer = answer
    }

    // The assessment selected with its attempt (SessionTask mode 0 clears both; nothing builds it), and the
    // model's state as a snapshot (SessionTask's default mode): the exam's question state.
    @JvmField
    val selectedAssessment: MutableState<StudentAssessment?> = mutableStateOf(null)

    @JvmField
    val selectedAttempt: MutableState<app.learning2.AssessmentAttempt?> = mutableStateOf(null)

    fun selectAssessment(assessment: StudentAssessment?, attempt: app.learning2.AssessmentAttempt?) {
        selectedAssessment.value = assessment
        selectedAttempt.value = attempt
    }

    fun snapshotState(): ExamState = getQuestionState()

    // CountRefreshTask (CacheWriteTask.kt; nothing builds it yet) reads the account's record count off the main
    // thread and publishes it while the account and epoch hold: the local test records kept for the owner (loadContent).
    @JvmField
    val recordCount: MutableState<Int> = mutableStateOf(0)

    fun loadRecordCount(accountId: String): Int = loadContent(accountId).size

    // a start straight from the course outline or a task (ActivityLauncher's even modes, DeferredAction,
    // DispatchTask kind 4) is no login review's continuation: the login review's origin is forgotten first.
    fun prepareLaunch() {
        returnOrigin = null
    }

    // the home's continue task whose chapter is not (once) in the course's installed manifest
    // (ViewModelActionRef 11): the course's outline opens at that chapter; without a manifest nothing is open.
    fun loadChapter(chapterId: String, course: app.learning2.CourseSummary) {
        val manifest = getCachedManifest(course)
        setOutcome(if (manifest != null) CourseOutline(course, manifest, chapterId, null) else NoOutcome.INSTANCE)
    }

    // the learning mode a round's mode names (a pending login review's destination, completionContextFor).
    fun learningModeOf(mode: String): LearningMode = when (mode) {
        "new_words" -> LearningMode.NewWords
        "review" -> LearningMode.Review
        "spelling" -> LearningMode.Spelling
        "dictation" -> LearningMode.Dictation
        "context" -> LearningMode.Context
        "pronunciation" -> LearningMode.Pronunciation
        "pretest" -> LearningMode.Pretest
        "posttest" -> LearningMode.Posttest
        "simulation" -> LearningMode.Simulation
        "sentence_reading" -> LearningMode.SentencePractice
        else -> LearningMode.None
    }

    // the accounts offered their login review in this process ("本次登录仅出现一次": once per login).
    @JvmField
    val loginReviewOffered: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    // The word of the active learning round (DispatchAction kind 6, nothing builds it): its payload's current
    // word, as kind 9 reads the payload's completion; none when no round is active.
    fun currentWord(): app.learning2.QuestionItem? = (currentOutcome() as? ActiveState)?.payload?.word

    // The practice state read again after DispatchAction kind 0's reset (nothing builds that kind); the stage
    // and pending audio are states already, and nothing in the first commit derives more from them (the suspend form
    // SuspendContinuation resumes is built by nothing).
    fun refreshState() {
    }

    // A chapter start that could neither be restored nor started on the device and could not reach the server
    // (SyncWorkflow, no review selected): the connection failure's message (SpeechSupport.userFacingError's); the screen
    // the start came from stays.
    fun showOfflineStart(target: LearningTarget) {
        showMessage("网络连接失败，请检查网络后重试。")
    }

    // The microphone refused at the permission prompt (app.ui2.SwitchLambda kind 12, with its notice): the
    // practice recording goes back to its start, no pending audio and the IDLE stage (as DispatchAction kind 0 leaves it).
    fun resetRecording() {
        setPendingAudio(null)
        setStage(PracticeStage.IDLE)
    }

    // The exam question's text answer (SubmitTaskLambda mode 0: a stored submission that is not a sentence
    // reading goes up as its text). It is sent with the session's token as the other answers are (api.submitAnswer with
    // SubmitBlock's timings and a new client event id) under a busy owner of the interaction; while the interaction is
    // still the current one, the saved answer (else the text) and the feedback go into the question as SyncTask puts
    // them, a failure into the message.
    fun submitText(answer: app.learning2.TextValue) = handleAnswer(answer)

    // An exam question's answer of any form (ActionDispatchLambda kind 7, nothing builds it): sent and applied
    // as submitText's, the typed-answer fallback being the answer's sent value as text (SyncTask, pending outside the
    // start's files, is the first commit's form of the same work); an answer without feedback goes on to the next
    // question, as SyncTask's continueWithToken does.
    fun handleAnswer(answer: app.learning2.Answer) {
        val question = getQuestionState() as? ActiveQuestion ?: return
        val generation = interactionGeneration ?: return
        val token = accessToken() ?: return setSignInRequired(true)
        val responseMillis = question.answerInteraction.effectiveMillisAt(android.os.SystemClock.elapsedRealtime())
        val elapsedSeconds = ((question.elapsedActiveMillis + responseMillis) / 1000L).toInt()
        val busy = beginBusy(generation)
        viewModelScope.launch {
            try {
                val result = api.submitAnswer(token, question.attempt.id, question.question.questionId, answer, responseMillis, elapsedSeconds, java.util.UUID.randomUUID().toString())
                if (!AssessmentKeys.sameKey(generation, interactionGeneration)) return@launch
                val current = getQuestionState() as? ActiveQuestion ?: return@launch
                setQuestionState(ActiveQuestion.`copy$default`(current, 0L, 0L, 0L, 0L, null, result.savedAnswer ?: answer.toJsonValue().toString(), result.feedback, null, null, null, null, null, false, null, 131064 and (512 or 1024).inv()))
                if (result.feedback == null) nextQuestion()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (t: Throwable) {
                if (AssessmentKeys.sameKey(generation, interactionGeneration)) showError(t)
            } finally {
                releaseBusy(busy)
            }
        }
    }

    // The exam task result waiting for upload (CoroutineTask3 kind 13 submits it when no sync runs, sync is on and
    // the account and epoch still hold). Nothing in the first commit sets one, so it keeps its default.
    @JvmField
    var pendingUploadValue: ExamTaskResult? = null

    fun pendingUpload(): ExamTaskResult? = pendingUploadValue

    // The surface a load started under is still the one shown (SurfaceStateAction mode 0, beside its bootstrap
    // test): the same epoch, home load and signed-in account, as ReportSyncJob checks them.
    fun isSurfaceCurrent(sessionEpoch: Long, stamp: Long, accountId: String): Boolean =
        epoch == sessionEpoch && loadGeneration == stamp && currentUserId() == accountId

    // The login gate's retained manifests (GateEntryCollector mode 0): the installed manifests the last refresh read.
    fun retainedManifests(): List<CachedCourseManifest> = cachedManifests

    // Whether a plan may fall back to a retained graph of a compatible publication (GateEntryCollector): only
    // while the signed-in bootstrap carries the server's course sync eligibility, whose policy keeps local history.
    fun allowsRetainedFallback(): Boolean =
        (currentState() as? ReadyState2)?.bootstrap?.courseSyncEligibility != null

    // The check a stored manifest passes before a plan resumes over it (GateEntryCollector).
    @JvmField
    val manifestVerifier = ManifestVerifier()

    // The current session as a record (ScreenActionLambda mode 3 queues its server-time write under it, so the
    // write runs only while the same account session is signed in).
    @JvmField
    val sessionSource = SessionSource(this)

    // A test's wrong questions to collect (DispatchTask kind 5; nothing builds it, so only its names show the
    // role): the shown questions among the required wrong ones, none once the test's title is among the synced ones.
    fun collectWrongQuestions(visibleQuestions: List<*>, title: String, requiredWrongQuestions: List<*>, syncedWrongTitles: List<*>): List<*> =
        if (title in syncedWrongTitles) emptyList<Any?>() else visibleQuestions.filter { it in requiredWrongQuestions }

    // The manifests brought in line with the account's bootstrap courses (TeachingRecoveryJob kinds 2/3,
    // RequestSender kind 2, each with the database's manifest cache bound to the thread): one per input, in order. A
    // manifest whose course the bootstrap lists under another publication is the one the database now holds for its
    // authorization (read through the bound cache when one is bound), else it stays. The third list shows no role here.
    fun syncCourses(manifests: List<*>, accountId: String, @Suppress("UNUSED_PARAMETER") sources: List<*>, courses: List<*>): List<CachedCourseManifest> =
        manifests.map { item ->
            val manifest = item as CachedCourseManifest
            val course = courses.firstOrNull { (it as app.learning2.CourseSummary).authorizationId == manifest.authorizationId }
                as app.learning2.CourseSummary?
            if (course == null || course.packagePublicationId == manifest.packagePublicationId) {
                manifest
            } else {
                val load = { database.loadManifest(accountId, manifest.authorizationId) ?: manifest }
                database.transactionState.get()
                    ?.getOrLoad(listOf(accountId, manifest.authorizationId, course.packagePublicationId)) { load() }
                    ?: load()
            }
        }

    // The retry under "复习选项暂未准备好，请重试" (app.ui3.ActionDispatcher kind 6, reviewQuestion's retry): the
    // options are built from the chapter's words' Chinese definitions, loaded again only when the gate key, word or
    // words change. The round's chapter is read again from its course's installed manifest; when its words differ
    // (definitions installed since), the round takes that chapter and the options load runs over it; else nothing changes.
    fun retryLoginReviewOptions() {
        val state = currentOutcome() as? ActiveState ?: return
        val target = state.target
        val manifest = getCachedManifest(target.course) ?: return
        val chapter = manifest.chapters.firstOrNull { (it as app.learning2.CachedChapter).id == target.chapter.id }
            as app.learning2.CachedChapter? ?: return
        if (chapter.words == target.chapter.words) return
        setOutcome(ActiveState.copy(state, LearningTarget.copy(target, null, chapter, null, null, null, null, 0x171),
            null, 0L, null, null, null, null, 0xFC))
    }

    // The completed-words store of the study modes (LearningActionContinuation kind 8 adds a word under its lock,
    // RecorderFunction kind 0 reads a chapter's set): TaggedWrapper's Application form, the preferences it opens.
    @JvmField
    val taggedWrapper = TaggedWrapper(getApplication<Application>())

    // The sentence practice's recording controller: CourseDetailScreenKt shows the SentencePracticeKey screen over
    // it (nothing while it is null), CoroutineTask3 kind 12 lets it take over the sync. Nothing in the first commit
    // builds a RecordingController, so it keeps its default.
    val recordingControllerState: MutableState<RecordingController?> = mutableStateOf(null)

    fun getAssetCatalog(): RecordingController? = recordingControllerState.value

    fun activeRecorder(): RecordingController? = recordingControllerState.value

    // The settings' manual sync (ViewModelActionRef kind 13 holds its body; ActionRouter's retry_sync and a
    // completion still waiting for the server call it): nothing while a sync runs, the sign-in without a session, else
    // the state goes to Syncing (so a second tap does nothing) and one sync pass of the account runs (SyncRunner).
    fun manualSync() {
        if (currentSyncState() == SyncState.Syncing) return
        if (accessToken() == null) return setSignInRequired(true)
        val ownerId = currentUserId() ?: return
        val startEpoch = epoch
        syncState.value = SyncState.Syncing
        syncError.value = null
        setNotice(null)
        viewModelScope.launch(block = SyncRunner(startEpoch, ownerId, this))
    }

    // The daily homework list (app.ui3.ActionDispatcher kind 27, ViewModelActionRef kind 9): loaded with the
    // session's token as ExamResultVerifier loads it (student/daily-homeworks); drawHomeworkList shows
    // homeworkAssetsBusy as its refreshing flag and homeworkRecordingMessage as its message.
    fun refreshDailyHomeworks() {
        loadForAccount(homeworkAssetsBusy, { homeworkRecordingMessage.value = it }, { HomeworkListRequest(this, 13)(it).items }) {
            dailyHomeworks.value = it
            homeworkRecordingMessage.value = null
        }
    }

    // The course's publication a download runs for, under the account session it starts in (the token
    // isActiveDownload and isCurrentDownload compare).
    private fun downloadGeneration(userId: String, course: app.learning2.CourseSummary): AccountPublicationGeneration =
        AccountPublicationGeneration(userId, course.authorizationId, course.publicationId, epoch, course.contentRevision, course.publishedVersion, course.sourceContentSha256)

    // A course card's download (ActionDispatchLambda kinds 15 and 26): the course's request gets a new stamp
    // (an older inspection's result is dropped) and its plan is inspected (CourseSyncCoroutine kind 3), which opens the
    // download dialog (setDownloadInspection) or marks the course failed.
    fun requestCourseDownload(course: app.learning2.CourseSummary) {
        val userId = currentUserId() ?: return setSignInRequired(true)
        val stamp = android.os.SystemClock.elapsedRealtimeNanos()
        courseDownloadRequests[course.authorizationId] = stamp
        val previous = downloadStates()[course.id] ?: CourseDownloadState(null, 0L, 0L, 0, 0, null, 63)
        updateDownloadState(course.id, CourseDownloadState(EntryStatus.Preparing, previous.downloadedBytes, previous.totalBytes, previous.assetCount, previous.completedAssets, null))
        val generation = downloadGeneration(userId, course)
        viewModelScope.launch { CourseSyncCoroutine(this@AssessmentViewModel, userId, course, previous, generation, stamp)(this) }
    }

    // A learning item's answer (ActionDispatchLambda kinds 5 and 6, answerLearning/answerText; RecorderFunction
    // kind 1, answerChoice): kept as the pending answer postAnswer sends (known/unknown as its response, the text or
    // choice as its answer, the timed-out flag) and submitted as retryPendingLearningAnswer submits it
    // (app.ui3.ActionDispatcher kind 5 holds that body).
    fun submitResponse(response: String? = null, answer: String? = null, timedOut: Boolean = false) {
        setPendingAnswer(PendingLearningAnswer(response, answer, timedOut))
        // a server session's answer that kind 5 does not post goes as its answer event
        if ((currentOutcome() as? ActiveState)?.let { answerServerSession(it) } == true) return
        app.ui3.ActionDispatcher(0, this, AssessmentViewModel::class.java, "retryPendingLearningAnswer", "retryPendingLearningAnswer()V", 0, 0, 5).a()
    }

    // The model's durable task queue (SyncRunner, ContentFetchTask, ExamAttemptLoader, ExamSubmitTask, ExamFetchJob
    // submit(4096, task).await(); SyncRunner waits on currentJob() first): an OwnerBarrier admitted on the shared page
    // cache, as StreamPipeline makes its own (submit/currentJob are its launchDurable/getOrCreateControlJob, SyncCoroutine.kt).
    @JvmField
    val taskQueue: OwnerBarrier = OwnerBarrier(SentenceRecorder.storageLazy.value as PageCache, RetryPolicy(1), null).also { it.tryAcquire() }

    // The sentence-answer pipeline (ActionDispatcher kinds 15/16, AnswerSubmitJob2, StudyViewModel's repository).
    // Its source hands the mappers the device's SentenceSubmissionStore (DispatchTask2 kind 30), kept under the app's
    // files dir.
    @JvmField
    val repository = StreamPipeline(DispatchTask2(30, File(getApplication<Application>().filesDir, "sentence-submissions"), null))

    // ActionDispatcher kind 15 drops a sentence submission once this job completes: the pipeline barrier's control
    // job, which runs after the work queued before it (SentenceRecorder waits on its barrier's the same way).
    fun getReadyJob(): e7.q_2 = repository.stream.getOrCreateControlJob() as e7.q_2
    // A finished local test (HomeScreenContent's result callbacks, ActionDispatchLambda kinds 10/29, with the
    // owner stamped on it): on the model's task queue it goes into the local test history, is queued as its outbox event
    // and the owner's history is read back (ExamActionTask kind 21); a failure is shown.
    fun recordLocalTestResult(result: app.learning2.LocalTestResult) {
        val ownerId = result.ownerId ?: return
        viewModelScope.launch {
            try {
                taskQueue.submit(4096, app.exam.ExamActionTask(this@AssessmentViewModel, result, ownerId, 21)).await()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (t: Throwable) {
                showError(t)
            }
        }
    }

    // The running quiz's next step (the question page's 下一题, an answer without feedback, a time-up): the
    // attempt's question after the one shown, read
    // with the session's token and shown as presentQuestion shows a question, with the exam's deadline; after the last
    // one the attempt read again is shown as its result page, whose submit (app.ui3.ActionDispatcher kind 10) hands it
    // in. The message of the page left goes.
    fun nextQuestion() {
        val question = getQuestionState() as? ActiveQuestion ?: return
        val generation = interactionGeneration ?: return
        val last = question.question.position >= question.question.total
        showMessage(null)
        setLoading(true)
        viewModelScope.launch {
            val result = runCatching {
                runAccountTask(generation.accountId, generation.accountSessionEpoch) { token ->
                    if (last) api.getAssessmentAttemptResult(token, question.attempt.id).attempt ?: question.attempt
                    else api.getAssessmentAttemptQuestion(token, question.attempt.id, question.question.position + 1)
                }.value
            }
            setLoading(false)
            if (!AssessmentKeys.sameKey(generation, interactionGeneration)) return@launch
            result.onSuccess {
                if (it is app.learning2.AssessmentAttempt) setQuestionState(CompletedAssessment(question.assessment, it, false))
                else presentQuestion(question.assessment, question.attempt, it as app.learning2.AssessmentQuestion, 0L, generation.clientSessionId, null,
                    question.examDeadlineMillis.takeIf { deadline -> deadline > 0L })
            }.onFailure { showError(it) }
        }
    }

// the course outline's chapter entries (RequestHandler, ActionRouter's completion actions, ViewModelActionRef
// 11). Each offers chooseAction its two ActivityLauncher starts: the first through the login review (once per login
// for the signed-in account), the second straight away. Review 13/0, pronunciation 1/2, new words 7/8, simulation
// 11/12 (the simulation button, onAdvanceStage; ActionRouter's "simulation" and retry_assessment).
fun chooseAction(first: t6.a_2<*>, second: t6.a_2<*>) {
    val accountId = currentUserId()
    if (accountId != null && loginReviewOffered.add(accountId)) first.a() else second.a()
}

fun openChapterReview(course: app.learning2.CourseSummary, chapter: app.learning2.CachedChapter) {
    chooseAction(ActivityLauncher(this, course, chapter, 13), ActivityLauncher(this, course, chapter, 0))
}

fun openChapterStudy(course: app.learning2.CourseSummary, chapter: app.learning2.CachedChapter) {
    chooseAction(ActivityLauncher(this, course, chapter, 7), ActivityLauncher(this, course, chapter, 8))
}

fun openPronunciation(course: app.learning2.CourseSummary, chapter: app.learning2.CachedChapter) {
    chooseAction(ActivityLauncher(this, course, chapter, 1), ActivityLauncher(this, course, chapter, 2))
}

// The pronunciation button of the outline (QuizScreenLambda kind 2 hands "pronunciation" to RequestHandler 4).
fun openChapterPractice(course: app.learning2.CourseSummary, chapter: app.learning2.CachedChapter) {
    openPronunciation(course, chapter)
}

fun openAssessment(course: app.learning2.CourseSummary, chapter: app.learning2.CachedChapter) {
    chooseAction(ActivityLauncher(this, course, chapter, 11), ActivityLauncher(this, course, chapter, 12))
}

// The simulation button of the outline (LearningRoundContent's primary action, RequestHandler 5).
fun openChapterTest(course: app.learning2.CourseSummary, chapter: app.learning2.CachedChapter) {
    openAssessment(course, chapter)
}

// A start through the login review: the original entry (its mode, destination and the tab it came from) is kept
// as the pending login review's origin, for continue_original and return_origin.
fun openSession(course: app.learning2.CourseSummary, chapter: app.learning2.CachedChapter, mode: String, origin: ScreenTab) {
    val accountId = currentUserId() ?: return setSignInRequired(true)
    returnOrigin = PendingLoginReviewEntry(accountId, course.authorizationId, course.packagePublicationId, chapter.chapterId, mode, learningModeOf(mode), origin)
    AssessmentViewModel.launch(this, course, chapter, "login_review", null, null, 48)
}

// continue_original: the entry the login review was started from, while its course (the single one with that
// authorization and package publication) and chapter are still installed; a sentence reading opens its practice.
fun continueOriginal() {
    val origin = returnOrigin ?: return
    val course = ((currentState() as? ReadyState2)?.bootstrap?.courses as List<*>?)
        ?.filterIsInstance<app.learning2.CourseSummary>()
        ?.singleOrNull { it.authorizationId == origin.authorizationId }
        ?.takeIf { it.packagePublicationId == origin.packagePublicationId }
    val chapter = course?.let { getCachedManifest(it) }?.chapters
        ?.filterIsInstance<app.learning2.CachedChapter>()
        ?.singleOrNull { it.chapterId == origin.chapterId }
    if (course == null || chapter == null) {
        showMessage("课程内容已经变化，请返回课程列表重新选择。")
        return
    }
    if (origin.mode == "sentence_reading") restoreSession(course, chapter)
    else AssessmentViewModel.launch(this, course, chapter, origin.mode, null, null, 48)
}

// continue_selected_review / review_selected_again: the finished round's chapter again, with the selected review.
fun openSelectedReview(review: SelectedWordReview) {
    val target = (currentOutcome() as? Complete)?.target ?: return
    AssessmentViewModel.launch(this, target.course, target.chapter, target.mode, target.assignment, review, 32)
}

    // The queued uploads sent again (SessionTask mode 6, nothing builds it): one sync pass of the account, the
    // pass that uploads its pending records (manualSync, SyncRunner).
    fun retryPendingUploads() {
        manualSync()
    }

    // A chapter's sentence reading (ActivityLauncher mode 10, the second choice of the sentence_reading entry) opens
    // that chapter's sentence practice in the learning area, the SentencePracticeKey that learningContent shows, over the
    // course's installed manifest (moved here from cds2's block: it now builds the practice's recording controller).
    // The chapter's practice engine is built as a sentence-practice attempt starts (AttemptStartCoroutine, over the
    // chapter's store under files/sentence-practice), the controller over it on a scope of its own; the screen shows it
    // once it is set, and the learning area's close (closeLearning) or another opening lets it go.
    fun restoreSession(course: app.learning2.CourseSummary, chapter: app.learning2.CachedChapter) {
        val manifest = getCachedManifest(course)
        releasePractice()
        val key = if (manifest != null) SentencePracticeKey(course, manifest, chapter) else null
        setOutcome(key ?: NoOutcome.INSTANCE)
        val accountId = currentUserId() ?: return
        if (key == null || manifest!!.packagePublicationId == null || manifest.contentSha256 == null) return
        val identity = SentencePracticeIdentity(accountId, manifest.authorizationId, manifest.courseId, chapter.id, manifest.packagePublicationId, manifest.contentSha256)
        val source = SentencePracticeRecoverySource(identity, groupSentencesWithLinks(chapter.id, manifest))
        val startEpoch = epoch
        val version = generation.counter.get()
        viewModelScope.launch {
            val dir = File(context.getFilesDir(), "sentence-practice")
            withContext(Dispatchers.IO) { dir.mkdirs() }
            val engine = submitPracticeItem(accountId, startEpoch, version, source, PracticeFileStore(dir, identity)) as AudioEngine? ?: return@launch
            if (currentOutcome() != key) return@launch engine.release()
            val scope = CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]))
            recordingControllerState.value = RecordingController(engine, scope, null)
        }
    }

    // The practice's controller is let go: its jobs end with its scope, the engine's take and work end (WarmupJob mode 0).
    fun releasePractice() {
        val controller = recordingControllerState.value ?: return
        recordingControllerState.value = null
        controller.closed = true
        controller.scope.cancel()
        viewModelScope.launch { WarmupJob(0, controller)() }
    }

    // A chapter start's local restore (SyncWorkflow, when no review is selected; the first commit's loadProfile,
    // whose suspended locals are the target, the three counters and the OwnsEntryFunction): the first resumable practice session of the account's local plans for the target (GateEntryCollector mode
    // 1, off the main thread, counting the plans scanned, decoded and matched) becomes the active round while ownsEntry
    // holds, at its stored active time; false when none is found.
    suspend fun loadProfile(target: LearningTarget, generation: AccountPublicationGeneration, ownsEntry: OwnsEntryFunction): Boolean {
        @Suppress("UNCHECKED_CAST")
        val found = withContext(Dispatchers.IO, GateEntryCollector(this, generation, u6.s_2(), u6.s_2(), target, clock().millis(), u6.s_2(), null)
            as suspend CoroutineScope.() -> Any?) as e6.j_2<*, *, *>? ?: return false
        val resolved = found.d as LearningTarget
        val payload = found.e as app.learning2.LearningPayload
        if (ownsEntry.a() as Boolean) {
            val kind = if (payload.gateType.isNullOrBlank()) LaunchMode.Session else LaunchMode.Gate
            val timer = EffectiveInteractionTimer(3, 0L).start(android.os.SystemClock.elapsedRealtime())
            setOutcome(ActiveState(kind, resolved, payload, found.f as Long, timer, runningRoundClock(found.f as Long), null, currentUserId(), 0x40))
        }
        return true
    }

    // A chapter start's device step (SyncWorkflow, after no local restore): in a mode the device builds rounds
    // for, the round is created (or the stored one for the same plan taken up) from the installed manifest under the
    // database's manifest cache (TeachingRecoveryJob variant 5, LearningActionContinuation 18) and, built as a payload
    // over its manifests (as CoroutineTask3 kind 5 rebuilds one), becomes the active round while ownsEntry holds (a
    // gate round when it carries a gate: a chapter pretest, a login review); false when the mode is not a device one,
    // the round is an assignment's (a device round's declaration carries no assignment: the server's session counts it),
    // the manifest has no device memory to start from (MemoryProjector projects from it) or no payload comes of the
    // round.
    suspend fun syncCourseState(target: LearningTarget, manifest: CachedCourseManifest, generation: AccountPublicationGeneration, ownsEntry: OwnsEntryFunction): Boolean {
        if (target.mode !in app.learning2.LearningRoundBuilder.practiceModes || target.assignment != null || manifest.deviceLearningMemory == null) return false
        val cache = kotlin.jvm.internal.Ref.ObjectRef<app.learning2.CourseManifestCache>().apply { element = app.learning2.CourseManifestCache() }
        @Suppress("UNCHECKED_CAST")
        val round = withContext(Dispatchers.IO, TeachingRecoveryJob(this, cache, manifest, target, generation, null, 5)
            as suspend CoroutineScope.() -> Any?) as app.learning2.DeviceLearningRoundRecord? ?: return false
        val payload = withContext(Dispatchers.IO) {
            app.learning2.LearningRoundBuilder.buildLearningRound(round, buildRecords(generation.accountId, target.deviceSources, round))
        } ?: return false
        if (ownsEntry.a() as Boolean) {
            val kind = if (payload.gateType.isNullOrBlank()) LaunchMode.Session else LaunchMode.Gate
            val timer = EffectiveInteractionTimer(3, 0L).start(android.os.SystemClock.elapsedRealtime())
            setOutcome(ActiveState(kind, target, payload, 0L, timer, runningRoundClock(0L), null, currentUserId(), 0x40))
        }
        return true
    }

    // The download dialog's confirm (ViewModelActionRef kind 23): the plan it shows is closed and its course
    // downloads under a new stamp (an older request's progress and result are dropped: DownloadProgressCallback and
    // ReportLoadFunction kind 2 check it, as the name confirmCourseDownload$ownsDownload says), from Downloading on;
    // DownloadCourseTask records how it ended. A pause the course had (ActionDispatchLambda kind 16's mark) ends with it.
    fun confirmCourseDownload() {
        val plan = downloadPlanState.value ?: return
        // 移动网络下载 off: on a metered network nothing downloads; the student is asked to switch to Wi-Fi first.
        if (plan.meteredNetwork && !allowMobileDownloads.value) return showMessage("当前为移动网络，请切换 Wi-Fi 后再下载")
        dismissDownloadPlan()
        val userId = currentUserId() ?: return setSignInRequired(true)
        val course = plan.course
        val stamp = android.os.SystemClock.elapsedRealtimeNanos()
        courseDownloadRequests[course.authorizationId] = stamp
        courseCache.activeKeys.remove(courseCache.makeKey(userId, course.id, null))
        val previous = downloadStates()[course.id]
        updateDownloadState(course.id, CourseDownloadState(EntryStatus.Downloading, previous?.downloadedBytes ?: 0L, plan.estimatedBytes, plan.assetCount, previous?.completedAssets ?: 0, null))
        val generation = downloadGeneration(userId, course)
        viewModelScope.launch { DownloadCourseTask(this@AssessmentViewModel, userId, plan, generation, stamp)(this) }
    }

    // The exam's spoken answer (LearningActionContinuation kind 5, the record button once the microphone is
    // allowed; the permission prompt's grant, app.ui2.SwitchLambda kind 12, starts it for the interaction then current).
    // While the question is open, not expired and nothing else runs, a recording session (StudyViewModel over the
    // sentence-answer pipeline, ending at the exam deadline) becomes the active one: it saves its candidate and starts
    // the capture itself, and its start (submissionFlow) is awaited under a busy owner of the interaction; a start that
    // fails shows its message and lets the session go (ErrorHandlerLambda's default case, releaseRecorder). The
    // button's call passes true; nothing in the first commit shows what the flag changes, so it is not read.
    @JvmOverloads
    fun startRecording(generation: AssessmentInteractionGeneration? = interactionGeneration, requested: Boolean = false) {
        if (generation == null || !AssessmentKeys.sameKey(generation, interactionGeneration)) return
        val question = getQuestionState() as? ActiveQuestion ?: return
        if (AssessmentViewModel.isExpired(question) || isLoading() || activeSession != null) return
        val busy = beginBusy(generation)
        val session = StudyViewModel(repository, generation, question.examDeadlineMillis)
        activeSession = session
        runTask(generation, session.submissionFlow, {
            setQuestionMessage(null)
            releaseBusy(busy)
        }, ErrorHandlerLambda(this, busy, 7)::invoke)
    }

    // The active recording session let go (ErrorHandlerLambda's default case, after a start that failed): it is
    // no longer the active one and its recorder is stopped and released (StudyViewModel.fetch, as a failed start's
    // own step releases it).
    fun releaseRecorder() {
        val session = activeSession as? StudyViewModel ?: return
        activeSession = null
        session.fetch()
    }

    // The recording under way cancelled (DispatchAction kind 0 before the pending audio and stage are reset;
    // SessionTask mode 1 with the playback, countdown and uploads): the active recording session is let go.
    fun cancelRecording() {
        releaseRecorder()
    }

    // An exam task result's upload (CoroutineTask3 kind 13): it is no longer the one waiting, and one sync pass
    // of the account sends the queued uploads (retryPendingUploads).
    fun submitUpload(result: ExamTaskResult) {
        if (pendingUploadValue === result) pendingUploadValue = null
        retryPendingUploads()
    }
    // The memo book's daily entry (ActionDispatchLambda kind 9's memo review, ActionRouter review_weak, the memo
    // tests' draft saves): the signed-in account's, for the bootstrap loaded now; its schedule saves a test's draft under
    // the account's "tool-draft" (SnapshotSaver, CourseSyncCoroutine kind 5). Nothing shows what its entry job is: null.
    fun currentDailyEntry(): DailyEntry? {
        val accountId = currentUserId() ?: return null
        val bootstrap = (currentState() as? ReadyState2)?.bootstrap ?: return null
        return DailyEntry(accountId, null, SnapshotSaver(this, accountId, epoch, bootstrap, ""))
    }

    // app.ui3.ActionDispatcher kind 11 (nothing builds it): an exam waiting at its instruction moves on to the
    // question the instruction holds, shown as ExamSubmitTask shows the next one (presentQuestion), with the exam's
    // deadline; any other state stays.
    fun proceed() {
        val instruction = getQuestionState() as? Instruction ?: return
        val question = instruction.question ?: return
        val generation = interactionGeneration ?: return
        presentQuestion(instruction.assessment, instruction.attempt, question, 0L, generation.clientSessionId, null,
            instruction.examDeadlineMillis.takeIf { it > 0L })
    }

    // The model's speech client (SessionTask mode 2 closes it): the speech-direct outbox store with its row
    // jobs, as SessionTask mode 7 builds it over the no-backup "speech-direct-outbox" directory.
    @JvmField
    val speechClient = SessionTask(this, 7).a() as ReceiptStore

    // The account's data loaded again with the session's token (WarmupTask modes 0 and 2, RefreshCoroutine mode
    // 0; ActionRouter return_origin launches it after a login review): the student's bootstrap and the home's lists, while
    // the work it was asked for (fetcher) is still current.
    fun refreshAll(fetcher: FetchListener?, force: Boolean = false) {
        if (fetcher != null && !fetcher.a()) return
        loadStudentBootstrap(sessionNonce)
        refreshNotifications()
        refreshAssessments()
        refreshWordBook()
        refreshDailyHomeworks()
    }

    // The Home tab's word-book count (DashboardContent shows it only when this holds; null hides it): shown
    // once the word book has loaded, hidden while it loads or after its load failed.
    fun showsPendingCount(): Boolean = !pendingItemsLoadingState.value && pendingItemsErrorState.value == null

    // The course screen opened from a home tab (TabSelectionHandler's default kind, for every page): the installed
    // course manifests of the signed-in student read again (as refreshAssessments reads them); its pages filter them by
    // the bootstrap's courses.
    fun refreshCourses() {
        val userId = currentUserId() ?: return
        loadForAccount(null, { courseTasksError.value = it }, { database.listManifests(userId) }) { cachedManifestList.value = it }
    }

    // The course screen's dictation and context actions (PlanActionHandler kinds 1 and 2, from the 听音默写/语境填空
    // buttons, StatsScreenContent kind 2: the course's authorization and the chapter): that chapter's round in the mode
    // starts as the outline's starts do, once the installed course holds the chapter: through the login's review the
    // first time (DeferredAction 0), straight on after it (DeferredAction 1).
    fun trackModeAction(mode: String, key: String, value: String) {
        val course = courseList().singleOrNull { it.authorizationId == key } ?: return
        val chapter = getCachedManifest(course)?.chapters?.filterIsInstance<app.learning2.CachedChapter>()
            ?.singleOrNull { it.chapterId == value } ?: return
        chooseAction(DeferredAction(this, chapter, course, mode, 0), DeferredAction(this, chapter, course, mode, 1))
    }

    // The Learning tab's selection (StatusCallback kind 2) changes the home's sub-screen flag; as every other home
    // switch (ModeSwitchAction) does before it changes the home's state, what a notification opened is closed first.
    fun beforeCheckedChange() {
        cancelNotificationResultNavigation()
    }

    // The microphone permission's answer for the interaction that asked for it (StatusCallback kind 0, nothing
    // builds it; LearningActionContinuation kind 5 holds the interaction while it asks): granted, its recording starts
    // as when the permission was already there.
    fun resolveInteractionGeneration(generation: AssessmentInteractionGeneration, granted: Boolean) {
        if (granted) startRecording(generation, true)
    }

    // Cleared before a notification's assignment loads (SelectionUpdater kind 0); nothing in the first commit sets
    // or reads it otherwise, so it keeps its default.
    @JvmField
    val pendingAction: MutableState<Any?> = mutableStateOf(null)

    // A round shown anew runs its round clock from the time it already has (QuestionCard's elapsed badge reads it);
    // the boot is left unknown
    private fun runningRoundClock(elapsedMillis: Long) =
        RecordingClock(elapsedMillis, android.os.SystemClock.elapsedRealtime(), System.currentTimeMillis(), null, true)

    // The model's network callback (NetworkStateCallback), registered for its life on the main thread: a validated
    // network regained reloads the round and syncs the queued records (onConnectivityRestored); onCleared unregisters it.
    private val networkCallback = NetworkStateCallback(this).also {
        context.getSystemService(android.net.ConnectivityManager::class.java)?.registerDefaultNetworkCallback(it, android.os.Handler(android.os.Looper.getMainLooper()))
    }

    // Leaving the app during a running exam (the exam screen's lifecycle stop, AssessmentHelper.examContent) ends
    // it: the attempt is abandoned on the server (ApiClient.abandonAttempt, its "lifecycle" key) and, while the same
    // interaction is current, closed as AttemptPollCoroutine closes an attempt it finds abandoned.
    fun abandonExam() {
        val (assessment, attempt) = when (val state = getQuestionState()) {
            is ActiveQuestion -> state.assessment to state.attempt
            is Instruction -> state.assessment to state.attempt
            else -> return
        }
        val generation = interactionGeneration ?: return
        if (assessment.type != "exam") return
        viewModelScope.launch {
            val result = runCatching {
                runAccountTask(generation.accountId, generation.accountSessionEpoch) { token ->
                    api.abandonAttempt(token, attempt.id, "app_left")
                }.value
            }
            if (!AssessmentKeys.sameKey(generation, interactionGeneration)) return@launch
            result.onSuccess {
                interactionGeneration = null
                setQuestionState(LineSpan)
                setNotice("本次考试已中止，按未参加处理；有效期内可重新开始。")
            }.onFailure { showError(it) }
        }
    }

    // A bootstrap loaded again (loadStudentBootstrap) is read as the home load's course index reads it
    // (DownloadStateLoader mode 2, keyed by authorization): an installed course whose active publication is no longer
    // the bootstrap's is offered its update (UpdateAvailable under its course id, as the cards read the states).
    private suspend fun markCourseUpdates(bootstrap: BootstrapPayload) {
        @Suppress("UNCHECKED_CAST")
        val index = withContext(Dispatchers.IO) { (DownloadStateLoader(bootstrap, this@AssessmentViewModel, null) as suspend () -> Map<*, *>)() }
        for (course in bootstrap.courses as List<app.learning2.CourseSummary>) {
            val indexed = index[course.authorizationId] as CourseDownloadState?
            if (indexed?.status == EntryStatus.UpdateAvailable) updateDownloadState(course.id, indexed)
        }
    }

    // a local plan's round (SubmitAnswerCoroutine): a gate's plan answered to its end on the device, and
    // the plan's items still to answer there (setPendingItems).
    @JvmField
    var gateCompleted: Boolean = false

    @JvmField
    var localPlanItems: List<app.learning2.OfflineLearningItem>? = null

    // the headers an answer posted for a round carries (FetchResultCoroutine saves them with it as JSON):
    // the device's capability headers with its instance id.
    val graphTracker: AnswerHeaders
        get() = AnswerHeaders(api.deviceHeaders(localStore.deviceId))

    // the owner's 60-day report history (CachedStatsCheck's d4(epoch, ownerId), whose outcome it reads as
    // ownerHistoryOutcome): student/report?history=1 fetched with the session's token (StudentApiLambda variant 0),
    // parsed as REPORT_HISTORY_V1 for the owner (MultiTaskLambda kind 14) and kept encrypted on the device
    // (HistoryStatsCoroutine mode 2); the stored history is read back as the home load reads it (DispatchTask2 kind 8)
    // into the device's report display (loadReport, applyResult). The report's refresh starts it.
    var ownerHistoryOutcome: OwnerHistoryRefreshOutcome? = null

    @Suppress("UNCHECKED_CAST")
    suspend fun refreshOwnerHistory(epoch: Long, ownerId: String) {
        val base = "https://www.learning-service.example/api/v1/"
        val error = try {
            val document = runAccountTask(ownerId, epoch, block = StudentApiLambda(0, this)::invoke).value as org.json.JSONObject
            val history = withContext(Dispatchers.IO, app.tasks.MultiTaskLambda(document, ownerId, null, 14) as suspend CoroutineScope.() -> Any?) as app.learning2.ProgressReport?
            if (history != null) {
                withContext(Dispatchers.IO, HistoryStatsCoroutine(this, ownerId, base, history, epoch, FetchListener(this, ownerId, epoch, 13), null) as suspend CoroutineScope.() -> Any?)
            }
            null
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            e
        }
        if (this.epoch != epoch || currentUserId() != ownerId) return
        ownerHistoryOutcome = OwnerHistoryRefreshOutcome(ownerId, epoch, "https://api.learning.example/api/v1/".trimEnd('/'), error)
        val ready = currentState() as? ReadyState2 ?: return
        val stored = withContext(Dispatchers.IO) { (DispatchTask2(8, this@AssessmentViewModel, ready.bootstrap) as () -> app.learning2.ProgressReport?)() }
        applyResult(loadReport(ready.bootstrap, stored, epoch, base, todayInShanghai(), false))
    }

    // The home load (ReportLoader kind 1, HomeDataLoader on IO, its steps timed as "startup-…") read from
    // the device once a bootstrap becomes the ready state: the Reports tab's display for its course and period, the
    // Home tab's 30-day report, and what applyHomeLoad fills. Applied while the account that asked is signed in.
    fun startHomeLoad(bootstrap: BootstrapPayload) {
        val start = epoch
        val today = todayInShanghai()
        val courseId = reportStudentId()
        val days = reportDays()
        val reportScope = reportScope(bootstrap, courseId, days, today)
        homeLoadingState.value = true
        viewModelScope.launch {
            val result = runCatching { ReportLoader(this@AssessmentViewModel, bootstrap, start, today, courseId, days, reportScope, reportScope(bootstrap, null, 30, today))() as SyncResult2 }
            if (epoch != start) return@launch
            homeLoadingState.value = false
            result.onSuccess { applyHomeLoad(it, reportScope, bootstrap) }.onFailure { homeErrorState.value = errorMessage(it) }
        }
    }
}
