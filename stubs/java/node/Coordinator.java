// Stand-in for Compose UI's NodeCoordinator under an invented name (a node's LayoutCoordinates); carried.
package node;

public class Coordinator {
}
