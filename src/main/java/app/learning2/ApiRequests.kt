package app.learning2

import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink

// A request body that hands every call on to the body it wraps.
class ForwardingRequestBody(private val delegate: RequestBody) : RequestBody() {
    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) = delegate.writeTo(sink)
}

enum class RequestMethod { GET }

class Options(val headers: Map<String, String> = emptyMap())

// A body-less request to a target with the given headers.
class DefaultFormRequest(val url: HttpUrl, val method: RequestMethod, val options: Options) {
    fun toOkHttpRequest(): Request {
        val builder = Request.Builder().url(url).method(method.name, null)
        options.headers.forEach { (name, value) -> builder.header(name, value) }
        return builder.build()
    }
}
