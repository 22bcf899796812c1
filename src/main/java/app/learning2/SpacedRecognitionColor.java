/*
 * Pairs a colour name with its hex string as a value with field-wise equality and hashing.
 */
package app.learning2;

public final class SpacedRecognitionColor {

    public final String name;
    public final String hex;

    public SpacedRecognitionColor(String name, String hex) {
        this.name = name;
        this.hex = hex;
    }

    public String toString() {
        return "SpacedRecognitionColor(name=" + this.name + ", hex=" + this.hex + ")";
    }

    public int hashCode() {
        // Both fields must be non-null; name "a" and hex "b" give 97*31 + 98 = 3105.
        return (this.name.hashCode() * 31) + this.hex.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpacedRecognitionColor) {
                SpacedRecognitionColor spacedRecognitionColor = (SpacedRecognitionColor) obj;
                return this.name.equals(spacedRecognitionColor.name) && this.hex.equals(spacedRecognitionColor.hex);
            }
            return false;
        }
        return true;
    }
}
