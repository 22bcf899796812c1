// Stand-in for the compose runtime's SlotWriter (renamed v0.k_2). The runtime stand-in keeps no slot table of its own
// (the real runtime does), so it is only a type here.
package v0;

public class k_2 {
}
