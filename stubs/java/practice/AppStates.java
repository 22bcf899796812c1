// Stand-in for the library class whose static R8 left read before a state write (invented name practice.AppStates):
// policy is that static, read for its class initialisation only.
package practice;

public final class AppStates {
    public static final Object policy = new Object();

    private AppStates() {
    }
}
