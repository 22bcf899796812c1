/*
 * Stores the arguments for one of two loads in four untyped slots plus shared fields, and kind
 * records which load applies. Kind 0 submits a speech answer through account.runAccountTask, keyed
 * by the pending request's account id and the generation's session epoch. Kind 1 builds a
 * HomeDataLoader and runs it on the IO dispatcher. invoke casts each slot back to the type its
 * constructor stored, so each constructor's slot order must match those casts.
 */
package app.practice

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.learning2.Answer
import app.learning2.BootstrapPayload
import app.learning2.PendingEvent as PendingRequest
import app.practice.ActiveQuestion as Question
import app.practice.AssessmentInteractionGeneration as SessionGeneration

/**
 * The primary constructor is private, so kind and slot types are set only through the two typed
 * constructors, which keeps the casts in invoke from failing.
 */
class ReportLoader private constructor(
    private val kind: Int,
    private val account: AccountManager,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val epoch: Long,
    private val limit: Int,
    private val title: String?
) {
    constructor(
        account: AccountManager,
        pending: PendingRequest,
        generation: SessionGeneration,
        question: Question,
        answer: Answer,
        epoch: Long,
        limit: Int,
        title: String
    ) : this(
        kind = 0,
        account = account,
        first = pending,
        second = generation,
        third = question,
        fourth = answer,
        epoch = epoch,
        limit = limit,
        title = title
    )

    constructor(
        account: AccountManager,
        bootstrap: BootstrapPayload,
        epoch: Long,
        date: LocalDate,
        title: String?,
        limit: Int,
        start: LearningReportDisplayScope,
        end: LearningReportDisplayScope
    ) : this(
        kind = 1,
        account = account,
        first = bootstrap,
        second = date,
        third = start,
        fourth = end,
        epoch = epoch,
        limit = limit,
        title = title
    )

    suspend operator fun invoke(): Any? {
        if (kind == 0) {
            val pending = first as PendingRequest
            val generation = second as SessionGeneration
            val question = third as Question
            val answer = fourth as Answer
            return account.runAccountTask(
                pending.accountId,
                generation.accountSessionEpoch,
                block = SpeechAnswerSubmitter(account, question, answer, epoch, limit, title as String)::invoke
            )
        }
        val bootstrap = first as BootstrapPayload
        val date = second as LocalDate
        val start = third as LearningReportDisplayScope
        val end = fourth as LearningReportDisplayScope
        val historyFactory = HomeDataLoader(account, bootstrap, epoch, date, title, limit, start, end)
        // HomeDataLoader is passed as the withContext block, so it runs as a coroutine-scoped
        // function on IO and its result becomes this call's result.
        return withContext(Dispatchers.IO, historyFactory)
    }
}
