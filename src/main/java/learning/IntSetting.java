package learning;

/**
 * A whole-number setting as its stepper shows it; IntegerStepUpdate hands on value - 1 or value + 1.
 */
public final class IntSetting {
    public final int value;

    public IntSetting(int value) {
        this.value = value;
    }
}
