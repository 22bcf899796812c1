/*
 * Immutable pair of two flags, current and practiceAllowed, compared by value: equals matches both
 * flags, hashCode mixes them in field order and toString prints both.
 */
package app.practice;

public final class CapturedAccess {
    public final boolean current;
    public final boolean practiceAllowed;

    public CapturedAccess(boolean current, boolean practiceAllowed) {
        this.current = current;
        this.practiceAllowed = practiceAllowed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CapturedAccess)) {
            return false;
        }
        CapturedAccess other = (CapturedAccess) o;
        if (current != other.current) {
            return false;
        }
        return practiceAllowed == other.practiceAllowed;
    }

    @Override
    public final int hashCode() {
        // The first flag's hash is multiplied by 31 before the second is added, so swapped values
        // hash apart: (true,false) gives 1231*31+1237 = 39398, while (false,true) gives
        // 1237*31+1231 = 39578.
        int result = Boolean.hashCode(current) * 31;
        return Boolean.hashCode(practiceAllowed) + result;
    }

    @Override
    public final String toString() {
        return "CapturedAccess(current=" + current + ", practiceAllowed=" + practiceAllowed + ")";
    }
}
