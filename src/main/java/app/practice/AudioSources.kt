package app.practice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A lesson's audio or picture asset, resolved to a local path by the loader off the main thread. The lookup is
 * loading until the path arrives; without a url there is nothing to load.
 */
object AudioSources {
    @JvmStatic
    fun rememberAudioSource(
        loader: t6.r_2<String?, String?, String?, String?, String?>,
        courseId: String?,
        publicationId: String?,
        url: String?,
        key: String?,
        composer: s0.e0_2,
        changed: Int,
    ): LearningAssetLookup {
        val keys = arrayOf<Any?>(loader, courseId, publicationId, url, key)
        var keysChanged = false
        for (k in keys) keysChanged = keysChanged or composer.h(k)
        var slot = composer.S()
        if (keysChanged || slot === s0.j_2.a) {
            slot = s0.p_2.v(LearningAssetLookup(null, url != null))
            composer.o0(slot)
        }
        @Suppress("UNCHECKED_CAST")
        val state = slot as s0.u0_2<LearningAssetLookup>
        val load: suspend CoroutineScope.() -> Unit = {
            if (url != null) {
                val path = withContext(Dispatchers.IO) { loader.k(courseId, publicationId, url, key) }
                state.value = LearningAssetLookup(path, false)
            }
        }
        @Suppress("UNCHECKED_CAST")
        s0.p_2.i(keys, load as (Any?, Any?) -> Any?, composer)
        return state.value
    }
}
