package app.practice

import kotlinx.coroutines.CoroutineScope

// The agreements section of the settings (RefreshTask variant 5, SettingsSection.AgreementsPrivacy): the student's
// pending and accepted agreements, published once the session is marked active.
class SectionLoader(
    private val owner: AssessmentViewModel,
    private val epoch: Long,
    private val accountId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val overview = owner.api.getAgreements(token)
        owner.markActive(epoch, accountId)
        owner.agreementOverviewState.value = overview
    }
}
