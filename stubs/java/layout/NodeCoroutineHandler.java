// Stand-in for Compose UI's PlatformTextInputService under an invented name: bind(value, imeOptions, onEditCommand,
// onImeActionPerformed) starts the platform input. The plain renderer's EditText is the input, so it binds nothing.
package layout;

public class NodeCoroutineHandler {
    public void bind(TextState value, LayoutConfig options, Object onEdit, Object onAction) {
    }
}
