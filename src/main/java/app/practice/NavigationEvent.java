package app.practice;

/**
 * A navigation to a destination (DispatchTask2 kind 10 reads destination).
 */
public final class NavigationEvent {
    public final Destination destination;

    public NavigationEvent(Destination destination) {
        this.destination = destination;
    }
}
