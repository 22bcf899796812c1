/*
 * Presents spaced-recognition progress as a count of successful recognitions plus a colour name
 * and hex string. toString also reports a fixed policy version and a required success count of 7,
 * but those values are not stored and take no part in equals.
 */
package app.learning2;

import u6.j_2;

public final class LearningRecognitionPresentation {

    public final int successfulRecognitions;
    public final String colorName;
    public final String colorHex;

    public LearningRecognitionPresentation(int successfulRecognitions, String colorName, String colorHex) {
        this.successfulRecognitions = successfulRecognitions;
        this.colorName = colorName;
        this.colorHex = colorHex;
    }

    public final String getColorHex() {
        return this.colorHex;
    }

    public String toString() {
        String colorName = this.colorName;
        String hex = this.colorHex;
        StringBuilder sb = new StringBuilder();
        // The policy version and required count are literals, identical for every instance.
        sb.append("LearningRecognitionPresentation(policyVersion=seven-spaced-recognition-v1, requiredSuccesses=");
        sb.append(7);
        sb.append(", successfulRecognitions=");
        sb.append(this.successfulRecognitions);
        sb.append(", colorName=");
        sb.append(colorName);
        sb.append(", colorHex=");
        sb.append(hex);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // constant part contributed by the fixed policy fields
        int dataHash = (Integer.hashCode(7) + -19781664) * 31;
        int hash = (Integer.hashCode(this.successfulRecognitions) + dataHash) * 31;
        hash = (hash + (this.colorName == null ? 0 : this.colorName.hashCode())) * 31;
        return hash + (this.colorHex != null ? this.colorHex.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LearningRecognitionPresentation) {
                LearningRecognitionPresentation googleTapPresentation = (LearningRecognitionPresentation) obj;
                return this.successfulRecognitions == googleTapPresentation.successfulRecognitions
                        && j_2.a(this.colorName, googleTapPresentation.colorName)
                        && j_2.a(this.colorHex, googleTapPresentation.colorHex);
            }
            return false;
        }
        return true;
    }
}
