// Stand-in for Coil's request Options (invented name); only held as a type by ComponentLoadContinuation.
package app.startup;

public final class LoadOptions {
}
