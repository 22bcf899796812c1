// Stand-in for Compose UI's ColorProducer under an invented name.
package graphics;

public interface StateProvider {
    long value();
}
