package app.course

import app.learning2.CachedArchiveAsset
import app.learning2.CachedArchiveReceipt
import app.learning2.CachedChapter
import app.learning2.CachedCourseManifest
import app.learning2.CachedWord
import app.learning2.CourseContentValidationException
import app.learning2.CourseSummary
import app.learning2.ExtractedStudentArchive
import app.learning2.MemoryCounts
import app.learning2.PronunciationAudio
import app.learning2.StudentCourseArchiveDescriptor
import java.io.IOException
import java.time.Instant
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import shared.SignedArchiveLink

// Coroutine frames pass the raw result of a resumed call; a failure in it is rethrown here.
fun throwIfFailure(value: Any?) {
    Result.success(value).exceptionOrNull()?.let { throw it }
}

fun throwOnFailure(value: Any?) = throwIfFailure(value)

// The raw failed result a frame resumes with.
fun wrapError(error: Throwable): Any =
    Class.forName("kotlin.ResultKt").getMethod("createFailure", Throwable::class.java).invoke(null, error)!!

fun toHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

fun toHex(bytes: ByteArray): String = toHexString(bytes)

fun sha256Hex(text: String): String = toHexString(MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)))

// Errors that no caller may swallow: the VM's own, a broken class path, an interrupt and a cancellation.
fun rethrowFatal(error: Throwable) {
    if (error is VirtualMachineError || error is LinkageError || error is InterruptedException || error is CancellationException) {
        throw error
    }
    @Suppress("DEPRECATION")
    if (error is ThreadDeath) throw error
}

fun reportFailure(error: Throwable) {
    rethrowFatal(error)
    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), error)
}

// A preferences key from a kind and its parts: the parts go into a JSON array, so their boundaries
// stay unambiguous, and only the hash of it is stored.
fun hashCacheKey(kind: String, first: String?, second: String?, third: String?): String =
    "$kind:" + sha256Hex(JSONArray(listOf(kind, first, second, third).map { it ?: JSONObject.NULL }).toString())

fun closeResource(resource: AutoCloseable?, cause: Throwable?) {
    when {
        resource == null -> {}
        cause == null -> resource.close()
        else -> try {
            resource.close()
        } catch (closeError: Throwable) {
            cause.addSuppressed(closeError)
        }
    }
}

// compatible_learning_publication_ids: trimmed, non-blank, each once; a missing list is empty.
fun parseCompatiblePublicationIds(json: JSONObject): List<String> {
    val array = json.optJSONArray("compatible_learning_publication_ids") ?: return emptyList()
    return (0 until array.length()).map { array.optString(it).trim() }.filter { it.isNotEmpty() }.distinct()
}

// The publication a manifest was installed from: an archive install by its archive and installation ("<archiveId>:<uuid>",
// as DownloadStateLoader's course index reads the active key; the archive id alone without one), any other by its
// package publication.
fun buildCacheKey(manifest: CachedCourseManifest): String =
    manifest.archiveReceipt?.let { it.descriptor.archiveId() + (it.installationId?.let { id -> ":$id" } ?: "") } ?: manifest.packagePublicationId ?: manifest.contentVersionId

fun courseIdOf(manifest: CachedCourseManifest): String = manifest.courseId

// Where a manifest's files live: an archive install by its artifact and archive hash, any other by
// its manifest hash.
fun buildSourceKey(manifest: CachedCourseManifest): String {
    val receipt = manifest.archiveReceipt
    return if (receipt != null) {
        "archive-v1:${receipt.descriptor.artifactId}:${receipt.descriptor.sha256}"
    } else {
        "manifest-v1:${manifest.manifestHash}"
    }
}

fun installationKey(manifest: CachedCourseManifest): String? = manifest.archiveReceipt?.installationId

// Equal JSON values: objects by their keys, arrays in order, numbers by value.
fun jsonDeepEquals(first: Any?, second: Any?): Boolean {
    val a = if (first == null) JSONObject.NULL else first
    val b = if (second == null) JSONObject.NULL else second
    return when {
        a is JSONObject && b is JSONObject ->
            a.keys().asSequence().toSet() == b.keys().asSequence().toSet() &&
                a.keys().asSequence().all { jsonDeepEquals(a.opt(it), b.opt(it)) }
        a is JSONArray && b is JSONArray ->
            a.length() == b.length() && (0 until a.length()).all { jsonDeepEquals(a.opt(it), b.opt(it)) }
        a is Number && b is Number -> a.toDouble() == b.toDouble()
        else -> a == b
    }
}

// A copy holding only the named keys (space-separated) that the object has.
fun pickKeys(names: String, json: JSONObject): JSONObject {
    val picked = JSONObject()
    for (name in names.split(' ').filter { it.isNotEmpty() }) {
        if (json.has(name)) picked.put(name, json.get(name))
    }
    return picked
}

fun mapJsonArray(array: JSONArray, transform: (Any?) -> Any?): JSONArray {
    val mapped = JSONArray()
    for (index in 0 until array.length()) mapped.put(transform(array.get(index)))
    return mapped
}

// A multipart header value: quotes, and line breaks and quotes inside escaped.
fun appendEscapedString(builder: StringBuilder, value: String) {
    builder.append('"')
    for (ch in value) {
        when (ch) {
            '\n' -> builder.append("%0A")
            '\r' -> builder.append("%0D")
            '"' -> builder.append("%22")
            else -> builder.append(ch)
        }
    }
    builder.append('"')
}

// A course's content document, as the archive's content.json and a stored manifest hold it:
// course_id, title, publication_id, content_revision, published_version, content_schema and
// chapters, each with id, title, position, the optional unit and lesson titles and positions, in a course package
// whether the student took its pretest (pretest_complete), and
// words (id, lexeme, ipa_uk, ipa_us, part_of_speech, definition_zh, image_url, image_sha256,
// image_byte_size, audio: accent to {url, sha256}, read as PronunciationAudio; and, in a course package, the student's
// memory of a word met: initially_learned, memory_status, mastery_score, next_due_at, as CachedWord holds them).
fun courseFromContent(
    authorizationId: String,
    manifestHash: String,
    content: JSONObject,
    receipt: CachedArchiveReceipt?,
): CachedCourseManifest {
    val chaptersJson = content.getJSONArray("chapters")
    val chapters = ArrayList<CachedChapter>(chaptersJson.length())
    for (index in 0 until chaptersJson.length()) {
        val chapter = chaptersJson.getJSONObject(index)
        val wordsJson = chapter.optJSONArray("words") ?: JSONArray()
        val words = ArrayList<CachedWord>(wordsJson.length())
        for (wordIndex in 0 until wordsJson.length()) {
            val word = wordsJson.getJSONObject(wordIndex)
            val audioJson = word.optJSONObject("audio") ?: JSONObject()
            val audio = LinkedHashMap<String, PronunciationAudio>()
            for (accent in audioJson.keys()) {
                val source = audioJson.getJSONObject(accent)
                audio[accent] = PronunciationAudio(source.getString("url"), source.optString("sha256").ifBlank { null })
            }
            words.add(
                CachedWord(
                    word.getString("id"), word.optBoolean("initially_learned"), word.getString("lexeme"), word.optString("ipa_uk"), word.optString("ipa_us"),
                    word.optString("part_of_speech"), word.optString("definition_zh"), emptyList<Any>(), emptyList<Any>(),
                    word.optString("image_url").ifBlank { null },
                    if (word.has("image_byte_size")) word.getLong("image_byte_size") else null,
                    word.optString("image_sha256").ifBlank { null },
                    audio, word.optString("preferred_accent", "us"), audio.keys.toList(), word.optInt("playback_repetitions", 1),
                    word.optString("memory_status", "unseen"), word.optInt("mastery_score"), word.optString("next_due_at").ifBlank { null },
                    emptyList<Any>(), null, null, emptyList<Any>(), null,
                    content.optString("publication_id").ifBlank { null }, word.optString("source_word_id").ifBlank { null },
                    word.optString("content_sha256").ifBlank { null }, null, emptyList<Any>(), null, null, emptyList<Any>(), null,
                ),
            )
        }
        val position = chapter.getInt("position")
        val title = chapter.getString("title")
        chapters.add(
            CachedChapter(
                chapter.getString("id"), title, position, 0, false, chapter.optBoolean("pretest_complete"), false, words, MemoryCounts(),
                chapter.optString("unit_title", title), chapter.optInt("unit_position", position),
                chapter.optString("lesson_title", "第1课时"), chapter.optInt("lesson_position", 1),
                content.optString("learning_structure") == "LESSONS_ONLY_V1", 0,
            ),
        )
    }
    return CachedCourseManifest(
        authorizationId, content.getString("course_id"), content.getString("title"), manifestHash, chapters,
        content.optString("cover_url").ifBlank { null }, content.getString("publication_id"),
        content.optInt("content_revision", 1), content.optInt("published_version", 1), content.optInt("content_schema", 8),
        content.optString("package_contract", "PACKAGE_CONTRACT_V2"), content.getString("publication_id"),
        content.optString("content_sha256").ifBlank { null }, emptyList<Any>(), sentencesFromContent(content), linksFromContent(content), null, receipt,
        content.optJSONObject("device_learning_memory")?.let(::deviceMemoryFromJson),
        content.optString("learning_structure") == "LESSONS_ONLY_V1", null,
    )
}

// the package's device learning memory (device_learning_memory, sent to a client declaring
// learning.device.memory.v1; OfflineCourseDatabase.applyMemoryClock moves its generated_at_millis): whose memory and
// when, the round quotas, each met word's memory as DeviceWordMemory.toJson writes it, the device rounds the server
// took (DeviceMemoryRoundReceipt) and the optional legacy plan receipts, daily review, initial completion and
// recognition policy. The first commit's readers give the shape; the wire names follow the code's snake_case fields.
fun deviceMemoryFromJson(json: JSONObject): app.learning2.DeviceLearningMemorySnapshot {
    val words = LinkedHashMap<String, app.learning2.DeviceWordMemory>()
    val wordsJson = json.getJSONObject("words")
    for (id in wordsJson.keys()) words[id] = app.learning2.AudioResolver.parseMemoryBaseline(wordsJson.getJSONObject(id))
    val receipts = json.optJSONArray("round_receipts")?.let { array ->
        (0 until array.length()).map { index ->
            val receipt = array.getJSONObject(index)
            app.learning2.DeviceMemoryRoundReceipt(receipt.getInt("server_cursor"), receipt.getString("round_id"),
                receipt.getString("client_instance_id"), receipt.getString("declaration_sha256"),
                if (receipt.isNull("last_event_sha256")) null else receipt.getString("last_event_sha256"))
        }
    }
    val legacy = json.optJSONArray("legacy_plan_receipts")?.let { array ->
        (0 until array.length()).map { index ->
            val receipt = array.getJSONObject(index)
            app.learning2.DeviceMemoryLegacyPlanReceipt(receipt.getInt("server_cursor"), receipt.getString("plan_id"),
                receipt.getString("client_instance_id"), receipt.getString("plan_sha256"))
        }
    }
    val daily = json.optJSONObject("daily_review")?.let { review ->
        val lastSeen = LinkedHashMap<String, Long>()
        review.optJSONObject("last_seen_at_millis")?.let { seen -> for (id in seen.keys()) lastSeen[id] = seen.getLong(id) }
        val previous = LinkedHashSet<String>()
        review.optJSONArray("previous_word_ids")?.let { ids -> for (index in 0 until ids.length()) previous.add(ids.getString(index)) }
        app.learning2.DeviceDailyReviewSnapshot(review.optString("previous_gate_id").ifBlank { null },
            if (review.has("previous_completed_at_millis") && !review.isNull("previous_completed_at_millis")) review.getLong("previous_completed_at_millis") else null,
            previous, lastSeen, review.optString("previous_business_date").ifBlank { null })
    }
    val completion = json.optJSONObject("initial_completion")?.let { states ->
        val map = LinkedHashMap<String, app.learning2.DeviceInitialCompletion>()
        for (id in states.keys()) {
            map[id] = if (states.getString(id) == "unknown_legacy") app.learning2.DeviceInitialCompletion.UnknownLegacy
            else app.learning2.DeviceInitialCompletion.VerifiedComplete
        }
        map
    }
    return app.learning2.DeviceLearningMemorySnapshot(json.getString("account_id"), json.getLong("generated_at_millis"),
        json.getInt("round_new_limit"), json.getInt("round_review_limit"), words, receipts, legacy, daily, completion,
        json.optString("recognition_policy_version").ifBlank { null })
}

// The course's sentences in content.json, each as AudioEngine's practised-content description writes one (id,
// canonical_id, english, chinese, source_sha256, repetitions, audio{id, asset_id, url, sha256, bytes, mime, profile}),
// and their links to the chapters' words (links[]: sentence_id, word_id, source_word_id, word_sha256, difficulty,
// difficulty_description, sense_id, occurrence_id, chapter_id)
fun sentencesFromContent(content: JSONObject): List<app.learning2.CachedSentence> {
    val array = content.optJSONArray("sentences") ?: return emptyList()
    return (0 until array.length()).map { index ->
        val sentence = array.getJSONObject(index)
        val audio = sentence.getJSONObject("audio")
        app.learning2.CachedSentence(
            sentence.getString("id"), sentence.optString("canonical_id", sentence.getString("id")), sentence.getString("english"),
            sentence.getString("chinese"), sentence.getString("source_sha256"),
            app.learning2.CourseMediaAsset(audio.getString("id"), audio.getString("asset_id"), audio.getString("url"), audio.getString("sha256"),
                audio.getLong("bytes"), audio.getString("mime"), if (audio.isNull("profile")) null else audio.optString("profile")),
            sentence.optInt("repetitions", 1),
        )
    }
}

fun linksFromContent(content: JSONObject): List<app.learning2.CachedWordSentenceLink> {
    val array = content.optJSONArray("sentences") ?: return emptyList()
    val links = ArrayList<app.learning2.CachedWordSentenceLink>()
    for (index in 0 until array.length()) {
        val linksJson = array.getJSONObject(index).optJSONArray("links") ?: continue
        for (linkIndex in 0 until linksJson.length()) {
            val link = linksJson.getJSONObject(linkIndex)
            links.add(
                app.learning2.CachedWordSentenceLink(
                    link.getString("sentence_id"), link.getString("word_id"), link.optString("source_word_id", link.getString("word_id")),
                    link.getString("word_sha256"), link.optInt("difficulty", 1), link.optString("difficulty_description"),
                    link.optString("sense_id"), link.optString("occurrence_id"), link.getString("chapter_id"),
                ),
            )
        }
    }
    return links
}

// The course of a verified archive: its content.json, bound to the authorization it was
// downloaded for. The receipt lists the media by URL with the hash the archive verified.
fun buildCourseFromSnapshot(
    extracted: ExtractedStudentArchive,
    descriptor: StudentCourseArchiveDescriptor,
    account: CourseSummary,
    publication: JSONObject?,
): CachedCourseManifest {
    val content = extracted.content
    if (content.getString("course_id") != descriptor.courseId || content.getString("publication_id") != descriptor.publicationId) {
        throw CourseContentValidationException(null)
    }
    val assets = ArrayList<CachedArchiveAsset>()
    val entries = extracted.header.getJSONArray("assets")
    for (index in 0 until entries.length()) {
        val asset = entries.getJSONObject(index)
        assets.add(CachedArchiveAsset(asset.getLong("byte_size"), asset.getString("url"), asset.getString("sha256"), asset.getString("mime_type")))
    }
    val manifestHash = publication?.optString("manifest_hash")?.ifBlank { null } ?: descriptor.studentContentSha256
    return courseFromContent(account.authorizationId, manifestHash, content, CachedArchiveReceipt(descriptor, assets, null))
}

// A descriptor's cloud_transfer: an https URL signed for this archive, when it expires, and
// optionally the ETag to resume with.
fun parseSignedArchiveLink(artifactId: String, authorizationId: String, sha256: String, json: JSONObject): SignedArchiveLink {
    val url = json.getString("url")
    require(url.startsWith("https://")) { "Failed requirement." }
    return SignedArchiveLink(url, artifactId, sha256, Instant.parse(json.getString("expires_at")), json.optString("etag").ifBlank { null })
}

// The practice history kept on the device for one owner under one API base: its records are in
// the shape the API reports practice in, and are read back by the API's own parser.
@Suppress("UNUSED_PARAMETER")
fun parseRecords(ownerId: String, apiBase: String, json: JSONObject, api: app.learning2.LearningApi): List<app.learning2.LearningActivityDto> {
    require(json.getString("owner_id") == ownerId && json.getString("base_url") == apiBase.trimEnd('/'))
    return app.learning2.ApiClient.parseActivities(json.getJSONArray("records"))
}

// The local test results of one owner, in their order.
fun collectMatchingRecords(ownerId: String, records: Iterable<*>): List<app.learning2.LocalTestResult> =
    records.filterIsInstance<app.learning2.LocalTestResult>().filter { it.ownerId == ownerId }

// painterResource(id) merged into this file's statics; the painter is drawn by the stand-in renderer
@Suppress("UNUSED_PARAMETER")
fun loadPainterResource(id: Int, composer: app.runtime.Composer): app.graphics.ImagePainter = app.graphics.ImagePainter(id)

// Density(context) merged into this file's statics: the display density and font scale of the context
fun densityOf(context: android.content.Context): units.LayoutAnchor {
    val density = context.resources.displayMetrics.density
    val fontScale = context.resources.configuration.fontScale
    return object : units.LayoutAnchor {
        override fun getDensity(): Float = density
        override fun getFontScale(): Float = fontScale
    }
}

// A manifest response's content document as courseFromContent reads it (SnapshotBuilder): the "content" object
// where the response wraps it, else the response itself.
fun normalizeCourseContent(json: JSONObject): JSONObject = json.optJSONObject("content") ?: json

// The course of a fresh manifest payload over an archive already installed (SnapshotBuilder): its content bound
// to the request's authorization and manifest hash, with a receipt of the installed archive's descriptor and assets, and
// the device memory and round source authority of the parsed manifest.
fun buildCourseFromPayload(
    content: JSONObject,
    assets: List<*>,
    descriptor: StudentCourseArchiveDescriptor,
    request: JSONObject,
    raw: JSONObject,
    manifest: CachedCourseManifest,
): CachedCourseManifest {
    if (content.getString("course_id") != descriptor.courseId || content.getString("publication_id") != descriptor.publicationId) {
        throw CourseContentValidationException(null)
    }
    val manifestHash = raw.optString("manifest_hash").ifBlank { null } ?: request.getString("manifest_hash")
    val course = courseFromContent(request.getString("authorization_id"), manifestHash, content, CachedArchiveReceipt(descriptor, assets, null))
    return CachedCourseManifest.copy(course, null, null, null, null, null, manifest.deviceLearningMemory, manifest.deviceRoundSourceAuthority, 188440)
}

// A device round's answers as its local test result (CoroutineTask3 kind 9 takes the first result's answer
// details once the round is saved): the round's stored events in ordinal order, each answered word read from the
// round's manifests, the expected answer as the round builder sets it (the meaning for a multiple choice, none for a
// recognition, else the word), and the round's course, chapter, mode, counts and elapsed time. No round, no result.
fun buildLearningRecords(database: app.learning2.OfflineCourseDatabase, accountId: String, manifests: List<*>, roundId: String?): List<app.learning2.LocalTestResult> {
    if (roundId == null) return emptyList()
    val db = database.readableDatabase
    val round = db.rawQuery("SELECT declaration, snapshot FROM device_learning_rounds WHERE account_id=? AND round_id=?", arrayOf(accountId, roundId)).use { cursor ->
        if (cursor.moveToFirst()) JSONObject(cursor.getString(0)) to JSONObject(cursor.getString(1) ?: "{}") else null
    } ?: return emptyList()
    val (declaration, snapshot) = round
    val courses = manifests.filterIsInstance<CachedCourseManifest>()
    val words = courses.flatMap { course -> course.chapters.filterIsInstance<CachedChapter>().flatMap { it.words.filterIsInstance<CachedWord>() } }.associateBy { it.id }
    val questionTypes = declaration.optJSONObject("question_types")
    val details = ArrayList<app.learning2.LocalTestAnswerDetail>()
    var completedAt = declaration.optLong("started_at_ms")
    db.rawQuery("SELECT payload FROM device_learning_round_events WHERE account_id=? AND round_id=? ORDER BY ordinal", arrayOf(accountId, roundId)).use { cursor ->
        while (cursor.moveToNext()) {
            val event = JSONObject(cursor.getString(0))
            val wordId = event.getString("course_word_id")
            val word = words[wordId]
            val answer = event.getJSONObject("raw_answer")
            val expected = when (questionTypes?.optString(wordId)) {
                "multiple_choice" -> word?.definitionZh
                "recognition" -> null
                else -> word?.lexeme
            }
            val submitted = if (answer.has("answer")) answer.optString("answer") else if (answer.has("response")) answer.optString("response") else null
            details += app.learning2.LocalTestAnswerDetail(word?.lexeme ?: wordId, word?.definitionZh, submitted, expected, wordId, event.getBoolean("local_correct"))
            completedAt = maxOf(completedAt, event.optLong("occurred_at_ms"))
        }
    }
    val course = courses.firstOrNull { it.authorizationId == declaration.optString("course_authorization_id") } ?: courses.firstOrNull()
    val chapterId = declaration.optString("chapter_id").ifBlank { null }
    val chapter = course?.chapters?.filterIsInstance<CachedChapter>()?.firstOrNull { it.id == chapterId }
    val mode = declaration.optString("mode")
    val elapsedSeconds = (snapshot.optLong("active_elapsed_ms") / 1000L).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    return listOf(
        app.learning2.LocalTestResult(roundId, chapter?.title ?: mode, course?.title ?: "", declaration.optString("course_id").ifBlank { null }, chapterId,
            chapter?.title, mode, mode, details.count { it.isCorrect }, details.size, elapsedSeconds, completedAt, accountId, "pending", details)
    )
}

// The account's device answers a device-projected learning report adds to the server's (CourseUtils.
// buildLearningSummary): the rounds and their events read in one transaction, rounds in the order they were stored and
// each round's events by ordinal, every event checked as SwitchLambda kind 18 checks it (the round's unbroken ordinal
// and hash chain under its declaration, a declared word, a valid raw answer, a boolean local_correct, a positive
// occurred_at_ms); the first failed check throws. rounds and ownerHistory are not read: nothing shows what they narrow.
fun collectDeviceAnswers(database: app.learning2.OfflineCourseDatabase, accountId: String, projection: JSONObject, rounds: List<*>?, ownerHistory: Boolean): ArrayList<app.learning2.DeviceStudentReadAnswer> {
    val db = database.readableDatabase
    val roundsById = LinkedHashMap<String, app.learning2.DeviceLearningRoundRecord>()
    val answers = ArrayList<app.learning2.DeviceStudentReadAnswer>()
    db.beginTransactionNonExclusive()
    try {
        db.rawQuery("SELECT round_id, declaration, declaration_sha256, snapshot, cursor, acknowledged_cursor FROM device_learning_rounds WHERE account_id=? ORDER BY rowid", arrayOf(accountId)).use { cursor ->
            while (cursor.moveToNext()) {
                val snapshot = cursor.getString(3)
                roundsById[cursor.getString(0)] = app.learning2.DeviceLearningRoundRecord(accountId, cursor.getString(0), JSONObject(cursor.getString(1)), cursor.getString(2),
                    if (snapshot == null) null else JSONObject(snapshot), cursor.getInt(4), cursor.getInt(5))
            }
        }
        val lastOrdinals = LinkedHashMap<String, Int>()
        val lastEventHashes = LinkedHashMap<String, String>()
        db.rawQuery("SELECT event.round_id, event.ordinal, event.event_sha256, event.payload FROM device_learning_round_events event JOIN device_learning_rounds round"
                + " ON round.account_id = event.account_id AND round.round_id = event.round_id WHERE event.account_id=? ORDER BY round.rowid, event.ordinal", arrayOf(accountId)).use { cursor ->
            while (cursor.moveToNext()) {
                val round = roundsById[cursor.getString(0)] ?: throw NullPointerException()
                val roundId = round.roundId
                val event = JSONObject(cursor.getString(3))
                val ordinal = cursor.getInt(1)
                val eventHash = cursor.getString(2)
                val previousHash = if (event.isNull("previous_event_sha256")) null else event.getString("previous_event_sha256")
                check(ordinal == (lastOrdinals[roundId] ?: 0) + 1 && ordinal == event.getInt("ordinal"))
                check(eventHash == app.learning2.AudioResolver.sha256(event) && previousHash == lastEventHashes[roundId])
                check(event.getString("round_id") == roundId && event.getString("declaration_sha256") == round.declarationSha256)
                val wordId = event.getString("course_word_id")
                val questionTypes = round.declaration.getJSONObject("question_types")
                check(questionTypes.has(wordId))
                app.learning2.RoundValidator.validateAnswer(questionTypes.getString(wordId), event.getJSONObject("raw_answer"))
                check(event.get("local_correct") is Boolean && event.getLong("occurred_at_ms") > 0L)
                lastOrdinals[roundId] = ordinal
                lastEventHashes[roundId] = eventHash
                answers += app.learning2.DeviceStudentReadAnswer(round, event, app.learning2.RoundValidator.extractScope(wordId, round.declaration))
            }
        }
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
    return answers
}
