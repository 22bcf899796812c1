// Stand-in for Compose UI's Remeasurement under an invented name.
package h2;

public interface RequestTask {
    /** forceRemeasure */
    void request();
}
