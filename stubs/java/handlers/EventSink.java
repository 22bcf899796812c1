// Stand-in for a receiver of events under an invented name.
package handlers;

public interface EventSink {
    void send(events.Payload payload);
}
