package app.practice

// The progress a sync reports (RefreshTask variant 8: ProgressListener(job, 1)); kind is the merged lambda's variant.
class ProgressListener(val job: SyncJob, val kind: Int)
