// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the invented name the files use: value is the element.
package refs;

public final class PlayerFlag implements java.io.Serializable {
    public boolean value;

    public PlayerFlag() {
    }

    public PlayerFlag(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
