@file:JvmName("SpeechSupport")

package app.practice

import app.course.toHexString
import java.security.MessageDigest
import java.time.LocalDate
import java.time.ZoneId

/** SHA-256 of the bytes as 64 lowercase hex characters. */
fun sha256Hex(bytes: ByteArray): String = toHexString(MessageDigest.getInstance("SHA-256").digest(bytes))

fun sha256Digest(bytes: ByteArray): String = sha256Hex(bytes)

/** Today in the reports' time zone. */
fun todayInShanghai(): LocalDate = LocalDate.now(ZoneId.of("Asia/Shanghai"))

/** First day of a period of [days] days ending with [to], both ends counted: 7 days to the 7th start on the 1st. */
fun startOfPeriod(to: LocalDate, days: Int): LocalDate = to.minusDays((days - 1).toLong())
