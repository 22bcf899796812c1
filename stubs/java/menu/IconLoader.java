// Stand-in for foundation's ProcessTextKey under an invented name: the key of the process-text item at an index.
package menu;

public final class IconLoader {
    public final int id;

    public IconLoader(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconLoader && ((IconLoader) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
