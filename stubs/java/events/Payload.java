// Stand-in for an event sent through an event sink under an invented name.
package events;

public interface Payload {
}
