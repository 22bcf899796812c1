// Stand-in for a Compose UI semantics property key under an invented name (the magnifier's position key); carried.
package app.semantics;

public class Tracker {
}
