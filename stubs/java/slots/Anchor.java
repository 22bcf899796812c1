// Stand-in for androidx.compose.runtime's Anchor (a group's position in a slot table) under the invented name the files use.
package slots;

public final class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
