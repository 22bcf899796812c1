package app.learning2;

import java.util.Objects;

/** A word's frozen recognition count (0 to 7) and the colour shown for it, if any. */
public final class FrozenRecognition {
    public final int count;
    public final SpacedRecognitionColor color;

    public FrozenRecognition(int count, SpacedRecognitionColor color) {
        this.count = count;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof FrozenRecognition && count == ((FrozenRecognition) obj).count
                && Objects.equals(color, ((FrozenRecognition) obj).color);
    }

    @Override
    public int hashCode() {
        return count * 31 + Objects.hashCode(color);
    }

    @Override
    public String toString() {
        return "FrozenRecognition(count=" + count + ", color=" + color + ")";
    }
}
