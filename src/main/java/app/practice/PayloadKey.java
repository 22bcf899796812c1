package app.practice;

import java.util.Objects;

public final class PayloadKey {
    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;
    public final String fourthPart;

    public PayloadKey(String firstPart, String secondPart, String thirdPart, String fourthPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadKey)) {
            return false;
        }
        PayloadKey other = (PayloadKey) obj;
        return firstPart.equals(other.firstPart) && secondPart.equals(other.secondPart) && thirdPart.equals(other.thirdPart) && fourthPart.equals(other.fourthPart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstPart, secondPart, thirdPart, fourthPart);
    }

    @Override
    public String toString() {
        return "PayloadKey(firstPart=" + firstPart + ", secondPart=" + secondPart + ", thirdPart=" + thirdPart + ", fourthPart=" + fourthPart + ")";
    }
}
