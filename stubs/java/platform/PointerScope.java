// Stand-in for Compose UI's PlatformTextInputSessionScope under an invented name: carried, no member is called on it.
package platform;

public class PointerScope {
}
