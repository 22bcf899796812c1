package app.playback;

/**
 * Holds the text layout a draw pass made; DispatchTask2 kind 22 lays the scope's text out again with its factory.
 */
public final class TextLayoutHolder {
    public Object layout;
    public final LayoutFactory layoutFactory;

    public TextLayoutHolder(LayoutFactory layoutFactory) {
        this.layoutFactory = layoutFactory;
    }

    public interface LayoutFactory {
        Object createLayout(Object text, unit.Direction layoutDirection, Object scope);
    }
}
