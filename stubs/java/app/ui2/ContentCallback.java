// Stand-in for foundation's onEditCommand lambda of a text input session under an invented app-package name
// (SwitchLambda kind 0 makes kind 3 from the field's edit processor, its value callback and the session holder).
// The plain renderer's EditText edits the value itself, so nothing invokes it.
package app.ui2;

public final class ContentCallback {
    public final int kind;
    public final Object processor;
    public final Object onValueChange;
    public final refs.Holder session;
    public final boolean flag;

    public ContentCallback(int kind, Object processor, Object onValueChange, refs.Holder session, boolean flag) {
        this.kind = kind;
        this.processor = processor;
        this.onValueChange = onValueChange;
        this.session = session;
        this.flag = flag;
    }
}
