// Stand-in for Coil's DiskLruCache under an invented name: failed is its journal-error flag, which the
// journal writer's fault-hiding sink sets.
package x4;

public final class ResponseHandler {
    public boolean failed;
}
