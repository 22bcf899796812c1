// Stand-in for Coil's EventListener.Factory companion (invented name): eventListenerFactory is Factory.NONE.
package app.startup;

public final class Band {
    public static final Object eventListenerFactory = new Object() {
        @Override
        public String toString() {
            return "EventListener.Factory.NONE";
        }
    };

    private Band() {
    }
}
