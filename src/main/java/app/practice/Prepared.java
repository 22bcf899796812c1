/*
 * Pairs a text with an integer byte count, with value equality and hashing over both.
 */
package app.practice;

public final class Prepared {
    public final int encodedBytes;
    public final String text;

    public Prepared(String text, int encodedBytes) {
        this.text = text;
        this.encodedBytes = encodedBytes;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof Prepared) && this.text.equals(((Prepared) obj).text) && this.encodedBytes == ((Prepared) obj).encodedBytes);
    }

    public int hashCode() {
        // Computes the text's hash times 31 plus the byte count's hash; text must be non-null,
        // since its hashCode is called directly.
        return Integer.hashCode(this.encodedBytes) + (this.text.hashCode() * 31);
    }

    public String toString() {
        return "Prepared(text=" + this.text + ", encodedBytes=" + this.encodedBytes + ")";
    }
}
