// Stand-in for Compose UI's SemanticsPropertyReceiver under an invented name; the renamed p2.z_2 is one.
package semantics;

public interface TextBuilder {
}
