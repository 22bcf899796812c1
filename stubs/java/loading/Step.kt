// Stand-in for Coil's ImageLoader (invented name): execute runs a request and gives its result (a StepSuccess or a StepFailure).
package loading

import requests.Env

interface Step {
    suspend fun execute(env: Env): Any
}
