// Stand-in for foundation's SelectionManager (as smart selection sees it) under the invented name
// selection.SelectionController: its registrar, the classifier holder (none: no smart selection), the
// onSelectionChange callback and the selection still waiting to be applied.
package selection

class SelectionController(
    @JvmField val registrar: n0.k1_2,
    @JvmField val onSelectionChange: (Any?) -> Unit
) {
    @JvmField
    var classifierHolder: ClassifierHolder? = null

    @JvmField
    var pendingSelection: Any? = null
}
