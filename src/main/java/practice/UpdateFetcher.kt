package practice

import android.app.Application
import android.content.Context
import app.learning2.AppBootstrapPayload
import app.learning2.EncryptedLocalStore
import app.learning2.LearningApi
import app.learning2.RemoteFetchContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The update check's source (androidx.lifecycle.e0_2 variant 13): the app bootstrap for this installation, as
// checkForAppUpdate reads it; its release policy's latest version is the release, none without a policy.
class UpdateFetcher(private val context: Context, private val mode: Int) {
    suspend fun fetch(): ReleaseInfo? {
        val deviceId = EncryptedLocalStore(context.applicationContext as Application).deviceId
        @Suppress("UNCHECKED_CAST")
        val load = RemoteFetchContinuation(LearningApi(), deviceId, null, mode) as suspend CoroutineScope.() -> Any?
        val bootstrap = withContext(Dispatchers.IO, load) as AppBootstrapPayload
        return bootstrap.releasePolicy?.let { ReleaseInfo(it.latestVersion) }
    }
}
