// Stand-in for Coil's ImageRequest (invented name): source is the request's context.
package requests

import android.content.Context

class Env(@JvmField val source: Context)
