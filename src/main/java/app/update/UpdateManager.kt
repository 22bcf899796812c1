package app.update

import android.app.Application
import android.content.Intent
import app.learning2.ApiClient
import app.ui3.ViewStepTask
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Call
import okhttp3.Callback
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Android 更新的进程内状态机。
 * 它对外暴露不可变的 [UpdateState]，并严格维护“检查-下载-验证-安装前复核”的顺序。
 */
internal class UpdateManager(
    application: Application,
    private val config: AppConfig,
    private val scope: CoroutineScope,
) {
    @JvmField internal val context = application.applicationContext
    /**
     * Deferred until the first getUpdateService call, by which time apkCache, declared below, has
     * been assigned; an eager initializer here would read apkCache before it is set.
     */
    private val serviceLazy = lazy {
        UpdateStorage(context, config, apkCache)
    }
    @JvmField internal val storage = serviceLazy
    @JvmField internal val apkCache = ApkVerifier(context)
    /**
     * Redirects, retries and cookies are turned off, so each request goes only to the URL that was
     * built and fails instead of being replayed. The ten-minute call timeout caps a whole APK
     * download, while the connect and read timeouts limit single stalls.
     */
    private val httpClient = OkHttpClient.Builder()
        .followRedirects(false)
        .followSslRedirects(false)
        .retryOnConnectionFailure(false)
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .callTimeout(10, TimeUnit.MINUTES)
        .cookieJar(CookieJar.NO_COOKIES)
        .build()

    /**
     * Holds the one current UpdateState. Writes go through updateState, which saves and then
     * publishes, except in cancelDownload, which publishes first and saves in the background.
     */
    @JvmField internal val stateFlow = MutableStateFlow(UpdateState())
    @JvmField val stateHolder = h7.o_2(stateFlow.asStateFlow())
    /**
     * Guards downloadJob and installing, so that startDownload, prepareInstallIntent and
     * cancelDownload read and change them together.
     */
    @JvmField internal val lock = Any()
    /**
     * Counts executeRequest calls still in flight. It rises before enqueue and falls in both
     * callbacks, and any nonzero value blocks starting a download or an install.
     */
    private val activeCount = AtomicInteger()
    @JvmField internal var downloadJob: Job? = null
    private var installing = false

    init {
        // Construction throws IllegalArgumentException when the running package differs from the
        // configured one.
        require(context.packageName == config.expectedPackage)
    }

    suspend fun fetchUpdateInfo(): ApkReleaseMetadata? {
        val request = Request.Builder()
            .url(ApiClient.rewriteBaseUrl("https://updates.example/api/v1/").trimEnd('/') + "/app/android-release?channel=${config.channel}")
            .header("Accept", "application/json")
            .header("Cache-Control", "no-cache")
            .get()
            .build()
        // Returns whatever parseRelease produces from the response, which may be null. IO failures
        // come out of executeRequest as exceptions.
        return executeRequest(request) { _, response ->
            getUpdateService(this).parseRelease(response)
        }
    }

    /** 发起一次可取消的网络请求，并返回处理函数的结果。 */
    suspend fun <T> executeRequest(
        request: Request,
        handler: (Call, Response) -> T,
    ): T {
        // Completed by whichever callback runs, so the finally block can wait until that callback
        // has finished with the response.
        val done = Job()
        try {
            return suspendCancellableCoroutine { continuation ->
                val call = httpClient.newCall(request)
                activeCount.incrementAndGet()
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        activeCount.decrementAndGet()
                        done.complete()
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        try {
                            // The response is closed before resuming, even when the handler
                            // throws, and a handler exception reaches the caller instead of
                            // escaping on the OkHttp thread.
                            val result = response.use { handler(call, it) }
                            continuation.resume(result)
                        } catch (e: Throwable) {
                            continuation.resumeWithException(e)
                        } finally {
                            // Runs after resume, so activeCount stays above zero for the whole
                            // time the handler is writing.
                            activeCount.decrementAndGet()
                            done.complete()
                        }
                    }
                })
            }
        } finally {
            // 等待回调收尾；超时后即可废弃等待，避免新检查或下载永久阻塞。
            withContext(NonCancellable) {
                // NonCancellable lets even a cancelled caller wait here, for at most 35 seconds,
                // until the callback has released the response and lowered activeCount.
                withTimeoutOrNull(35000L) { done.join() }
            }
        }
    }

    /**
     * Returns false without launching while a download is unfinished, an install is being prepared
     * or any request is in flight. onDownloaded is called only after a successful write.
     */
    fun startDownload(onDownloaded: (File) -> Unit): Boolean {
        synchronized(lock) {
            val job = downloadJob
            if (job != null && !job.isCompleted || installing || activeCount.get() != 0) return false
            // The lazy start lets downloadJob be assigned under the lock before the body runs, so
            // coroutineContext.job inside the body is the same Job that cancelDownload cancels.
            val newJob = scope.launch(start = CoroutineStart.LAZY) {
                // With no release in state, the job ends quietly and the phase stays unchanged.
                val release = stateHolder.value.release ?: return@launch
                val destination = try {
                    val target = getUpdateService(this@UpdateManager).apkFileFor(release)
                    downloadApk(this@UpdateManager, release, target, coroutineContext.job)
                    target
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    updateState(stateHolder.value.copy(phase = UpdatePhase.FAILED))
                    return@launch
                }
                onDownloaded(destination)
            }
            downloadJob = newJob
            newJob.start()
            return true
        }
    }

    /**
     * Saves on IO before publishing, so collectors never see an unsaved state. If saving throws,
     * the flow keeps its old value.
     */
    suspend fun updateState(newState: UpdateState) {
        withContext(Dispatchers.IO) {
            getUpdateService(this@UpdateManager).saveState(newState)
        }
        stateFlow.value = newState
    }

    suspend fun prepareInstallIntent(): Intent {
        // Under the lock, the method requires no unfinished download, no other install, no request
        // in flight, and phase READY with a release; any miss throws IllegalArgumentException.
        // Setting installing then blocks startDownload until the finally block clears it.
        val expected = synchronized(lock) {
            val job = downloadJob
            require(!(job != null && !job.isCompleted) && !installing && activeCount.get() == 0)
            val current = stateHolder.value
            require(current.phase == UpdatePhase.READY && current.release != null)
            installing = true
            current
        }
        try {
            val currentRelease = fetchUpdateInfo()
            // The release is fetched again and compared by equality with the downloaded one. If
            // the server now advertises different metadata, state moves to RECHECK_REQUIRED and
            // the install aborts.
            if (currentRelease == null || currentRelease != expected.release) {
                updateState(expected.copy(phase = UpdatePhase.RECHECK_REQUIRED, message = "新版信息已变化，请重新检查并下载。"))
                throw IllegalStateException()
            }
            // Throws when the user has not allowed this app to install packages.
            require(context.packageManager.canRequestPackageInstalls())
            val file = withContext(Dispatchers.IO) {
                getUpdateService(this@UpdateManager).verifiedApk(currentRelease)
            }
            // State must equal the snapshot taken under the lock, so a check or cancel that ran in
            // the meantime aborts the install.
            require(stateHolder.value == expected)
            // This authority must match the one under which FileProvider is registered for this
            // app.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.apk-updates", file)
            return Intent(Intent.ACTION_INSTALL_PACKAGE)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } finally {
            synchronized(lock) { installing = false }
        }
    }

    /**
     * Does nothing once the job has completed. Collectors see CANCELLED at once, before the job
     * unwinds, and the save runs later on IO outside this call.
     */
    fun cancelDownload() {
        synchronized(lock) {
            val job = downloadJob
            if (job != null && !job.isCompleted) {
                val latest = stateHolder.value
                val cancelled = latest.copy(phase = UpdatePhase.CANCELLED, message = "下载已取消。")
                stateFlow.value = cancelled
                downloadJob?.cancel()
                scope.launch(Dispatchers.IO) {
                    getUpdateService(this@UpdateManager).saveState(cancelled)
                }
            }
        }
    }

    internal companion object {
        suspend fun downloadApk(
            manager: UpdateManager,
            release: ApkReleaseMetadata,
            destination: File,
            downloadHandle: Job,
        ) {
            // If validate throws, no request is made, and the catch in startDownload records
            // FAILED.
            release.validate()
            // 显式关闭透明解压，使网络字节始终对应原始 APK 字节流。
            val apkRequest = Request.Builder()
                .url(ApiClient.resolveCdnUrl(release.downloadUrl))
                .header("Accept", "application/vnd.android.package-archive")
                .header("Accept-Encoding", "identity")
                .get()
                .build()
            // writeApk runs on the OkHttp callback thread with the download Job, and any exception
            // it throws comes back here through the continuation.
            manager.executeRequest(apkRequest) { _, response ->
                getUpdateService(manager).writeApk(release, response, destination, downloadHandle)
            }
        }

        /**
         * Every call returns the single UpdateStorage created on first use.
         */
        @JvmStatic fun getUpdateService(manager: UpdateManager): UpdateStorage = manager.serviceLazy.value
    }

    // members for the update check: the check button (DispatchAction's checkNow) and the download's end
    fun checkNow() {
        // Each call launches a separate check. The phase goes to CHECKING, then to NO_UPDATE when
        // no release arrives or it is not newer than the installed identity, otherwise to
        // DOWNLOADING. If startDownload refuses, for example while another download runs, the
        // phase becomes FAILED.
        scope.launch {
            try {
                updateState(UpdateState(UpdatePhase.CHECKING, null, 0L, null, null, null))
                val release = fetchUpdateInfo()
                val installed = withContext(Dispatchers.IO) { apkCache.currentIdentity }
                if (release == null || !UpdateUtils.isNewerThan(release, installed)) {
                    updateState(UpdateState(UpdatePhase.NO_UPDATE, null, 0L, null, null, null))
                    return@launch
                }
                updateState(UpdateState(UpdatePhase.DOWNLOADING, release, 0L, null, null, null))
                if (!startDownload(ViewStepTask(this@UpdateManager, null) as (File) -> Unit)) {
                    updateState(stateHolder.value.copy(phase = UpdatePhase.FAILED))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                updateState(stateHolder.value.copy(phase = UpdatePhase.FAILED))
            }
        }
    }

    // the install coroutine (androidx.lifecycle.g0_2, a hand-run state machine) starts prepareInstallIntent on its continuation
    fun createInstallRequest(continuation: Continuation<Any?>): Any? {
        // Exposes the Intent to a caller-supplied continuation. The call returns
        // COROUTINE_SUSPENDED if prepareInstallIntent suspends, otherwise its result, and it
        // throws at once on a failure before the first suspension.
        val block: suspend () -> Intent = { prepareInstallIntent() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun downloadFinished(file: File) {
        scope.launch {
            val current = stateHolder.value
            // Stores the file's length and carries over the current release, version code and
            // signer hash, while the two other fields become null.
            updateState(UpdateState(UpdatePhase.READY, current.release, file.length(), current.archiveVersionCode, null, current.archiveSignerSha256))
        }
    }

}
