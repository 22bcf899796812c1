// Stand-in for a Compose UI text-input platform session under its renamed name; the callers only hand it on.
package i2;

public class e1_2 {
}
