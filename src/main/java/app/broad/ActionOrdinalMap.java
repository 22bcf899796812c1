/*
 * Builds a lookup table from enumeration ordinal to case number. Ordinals 2, 0, 5, 6, 7 and 8 map
 * to cases 1 through 6, and every other ordinal stays 0.
 */
package app.broad;

import app.enums.IntEnums;

/** Switch table over the ordinals of a ten-value enumeration. */
public abstract class ActionOrdinalMap {
    public static final int[] SWITCH_MAP;

    static {
        // The array gets one slot for each value returned by IntEnums.values(10). Slots not
        // assigned below keep Java's default of 0.
        int[] map = new int[IntEnums.values(10).length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[5] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[6] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[7] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[8] = 6;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAP = map;
    }
}
