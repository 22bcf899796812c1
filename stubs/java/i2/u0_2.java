// Stand-in for Compose UI's UriHandler under its renamed name.
package i2;

public interface u0_2 {
    /** openUri */
    void a(String uri);
}
