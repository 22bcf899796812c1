package practice

// Where an update check looks (androidx.lifecycle.e0_2 variant 13): the checker asks the fetcher for the release.
object UpdateSources {
    @JvmField
    val checker: suspend (UpdateFetcher) -> ReleaseInfo? = { fetcher -> fetcher.fetch() }
}
