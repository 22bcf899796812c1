// Stand-in for the class of Composer.Empty (renamed s0.c_2): the marker of a slot not yet remembered.
package s0;

public final class c_2 {
}
