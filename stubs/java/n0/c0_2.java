// Stand-in for foundation's SelectionAdjustment (how a selection snaps: none, word, paragraph ...).
package n0;

public interface c0_2 {
}
