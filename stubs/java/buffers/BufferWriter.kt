// Stand-in for okio.Buffer (as written and read by the ALPN protocol encoding) under the invented name the files use,
// over a real Buffer: writeString is writeUtf8, readBytes readByteArray.
package buffers

class BufferWriter {
    private val buffer = okio.Buffer()

    val size: Long
        get() = buffer.size

    fun writeByte(b: Int): BufferWriter = apply { buffer.writeByte(b) }

    fun writeString(string: String): BufferWriter = apply { buffer.writeUtf8(string) }

    fun readBytes(byteCount: Long): ByteArray = buffer.readByteArray(byteCount)
}
