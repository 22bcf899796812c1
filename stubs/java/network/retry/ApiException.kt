// Stand-in for Coil's AsyncImagePainter.State.Error (invented name): the painter of the error image, if any, and the result.
package network.retry

import painting.PaintSource
import requests.StepFailure

class ApiException(@JvmField val painter: PaintSource?, @JvmField val result: StepFailure)
