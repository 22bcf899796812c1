// Stand-in for Coil's SuccessResult (invented name): the loaded image and its request.
package requests

import images.ImageData

class StepSuccess(@JvmField val value: ImageData, @JvmField val request: Env)
