// Stand-in for Coil's ErrorResult (invented name): the error image (if any), its request and the failure.
package requests

import images.ImageData

class StepFailure(@JvmField val value: ImageData?, @JvmField val request: Env, @JvmField val throwable: Throwable)
