// Stand-in for Coil's AsyncImagePainter.State.Success (invented name): the painter of a loaded image and its result.
package network.retry

import painting.PaintSource
import requests.StepSuccess

class RecordingState(@JvmField val painter: PaintSource, @JvmField val result: StepSuccess)
