package callbacks

// The callback RefreshTask variant 8 hands the sync engine: kind 24 over the sync job and its owner (the view model).
class SyncCallback(val kind: Int, val job: Any?, val owner: Any?)
