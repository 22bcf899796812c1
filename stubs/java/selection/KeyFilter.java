// Stand-in for a text field's key-event filter under an invented name: whether it takes the event.
package selection;

public interface KeyFilter {
    boolean matches(Object event);
}
