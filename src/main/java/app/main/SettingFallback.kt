package app.main

// Told when a setting could not be saved (AssessmentViewModel.saveSetting).
fun interface SettingFallback {
    fun onFailed(key: String, error: Throwable)
}
