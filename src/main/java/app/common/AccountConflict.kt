package app.common

import app.learning2.StudentUser

// The id of the account that stands against this one (AccountSyncAction): another active account, or, when the
// owner must match, the owner the device's account store records; null when none does.
fun findAccountConflict(account: StudentUser, active: StudentUser?, ownerId: String?, requireOwner: Boolean): String? = when {
    active != null && active.id != account.id -> active.id
    requireOwner && ownerId != null && ownerId != account.id -> ownerId
    else -> null
}
