// Stand-in for a renamed Coil request-delegate type (invented name); only held as a type by its callers.
package app.startup;

public class PendingStop {
}
