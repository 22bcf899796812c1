// Stand-in for the runtime's KeyInfo (renamed v0.e_2): a group's key a and object key b.
package v0;

public final class e_2 {
    public final int a;
    public final Object b;

    public e_2(int key, Object objectKey) {
        this.a = key;
        this.b = objectKey;
    }
}
