// Stand-in for Coil's SizeResolver under the invented name the files use: waitForPermit() is size(); i5.i_2 is it.
package sizing

interface Limiter : i5.i_2 {
    suspend fun waitForPermit(): TargetSize
}
