// Stand-in for Compose UI's PopupProperties under an invented name: its packed flags.
package popup;

public final class PopupOptions {
    public final int flags;

    public PopupOptions() {
        this(0);
    }

    public PopupOptions(int flags) {
        this.flags = flags;
    }
}
