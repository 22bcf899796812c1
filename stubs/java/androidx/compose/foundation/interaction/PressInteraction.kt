// Stand-in for foundation's PressInteraction under its real name: Press (at a position), Release and Cancel (of a
// press), each an Interaction (t.l_2).
package androidx.compose.foundation.interaction

import androidx.compose.ui.geometry.Offset

interface PressInteraction : t.l_2 {
    class Press(val pressPosition: Offset) : PressInteraction

    class Release(val press: Press) : PressInteraction

    class Cancel(val press: Press) : PressInteraction
}
