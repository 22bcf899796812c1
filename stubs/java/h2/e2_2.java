// Stand-in for Compose UI's ObserverModifierNode under its renamed name.
package h2;

public interface e2_2 {
}
