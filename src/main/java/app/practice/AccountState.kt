package app.practice

// The account as the account sync (AccountSyncAction) leaves it: none loaded, a resolved profile ready, held by an
// enforced lock, or failed with its message.
sealed class AccountState {
    object Idle : AccountState()

    class Ready(val profile: Any) : AccountState()

    class Locked(val lock: Any) : AccountState()

    class Failed(val message: String) : AccountState()
}
