// Stand-in for Compose UI's ImeOptions under an invented name: the keyboard options a text input session starts with.
package layout;

public final class LayoutConfig {
}
