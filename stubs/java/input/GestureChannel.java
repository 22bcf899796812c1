// Stand-in for a foundation gesture event channel (a SendChannel of press events) under an invented name: send
// suspends through the continuation it is given.
package input;

public interface GestureChannel {
    Object send(Object event, kotlin.coroutines.Continuation<?> continuation);
}
