// Stand-in for OkHttp's ExchangeFinder under the invented name the files use: nextCall() is find(), getDelegate() its
// route planner.
package app.gift.utils

interface NextCallSource {
    fun nextCall(): app.practice.CallResponse?

    fun getDelegate(): app.practice.RetryCall
}
