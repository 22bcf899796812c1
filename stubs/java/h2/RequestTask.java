// Stand-in for Compose UI's Remeasurement under an invented name.
package h2;

public interface RequestTask {
    /** forceRemeasure */
    void request();

    /** forceRemeasure, as the Kotlin files name it */
    default void remeasure() {
        request();
    }
}
