// Stand-in for Compose UI's Constraints, boxed, under an invented name: its packed value.
package units;

public final class ItemKey {
    public final long value;

    public ItemKey(long value) {
        this.value = value;
    }
}
