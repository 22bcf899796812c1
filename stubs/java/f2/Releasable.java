// Stand-in for Compose UI's snapshot observer handle (dispose) under an invented name in the layout package.
package f2;

public interface Releasable {
    void release();
}
