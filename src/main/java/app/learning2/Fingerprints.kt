package app.learning2

import app.course.sha256Hex

// A fingerprint bound to one more value: the SHA-256 of both, with a zero character between them.
object Fingerprints {
    fun combine(fingerprint: String, value: Any): String = sha256Hex(fingerprint + '\u0000' + value)
}
