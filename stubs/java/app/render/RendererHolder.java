// Stand-in for the compose runtime's ComposerChangeListWriter under the invented name app.render.RendererHolder: the change list it writes to (renderer) and its implicitRootStart flag (pending).
package app.render;

public final class RendererHolder {
    public ContentRenderer renderer;
    public boolean pending = true;
}
