/*
 * Turns a list into a function from a position to a value. The argument is unboxed as a Number and
 * the element at that index is fetched. For modes 0, 2, 4, 6, 8 and 10, one of six property
 * accessors then reads a value from that element. Odd modes, and modes outside 0 to 10, only fetch
 * the element and return null. The mode and list are fixed at construction and shared by every
 * call.
 */
package app.practice;

import java.util.ArrayList;

public final class IndexedLookup implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ArrayList list;

    /**
     * Each case reads one static accessor, so that accessor's class is initialized at construction
     * rather than on the first invoke. Modes 2, 4, 6, 8 and 10 read the accessor that invoke uses
     * for the same mode; every other mode, odd ones included, reads the accessor used for mode 0.
     */
    public IndexedLookup(int mode, ArrayList list) {
        this.mode = mode;
        switch (mode) {
            case 2: {
                IdPropertyReference idProperty = IdPropertyReference.idProperty;
                this.list = list;
                return;
            }
            case 4: {
                RequestIdAccessor accessor = RequestIdAccessor.ID_PROPERTY;
                this.list = list;
                return;
            }
            case 6: {
                AuthorizationIdProperty authProperty = AuthorizationIdProperty.AUTHORIZATION_ID;
                this.list = list;
                return;
            }
            case 8: {
                IdProperty idProperty = IdProperty.ID;
                this.list = list;
                return;
            }
            case 10: {
                AuthorizationIdProperty2 authProperty2 = AuthorizationIdProperty2.authorizationIdProperty;
                this.list = list;
                return;
            }
            default: {
                IdPropertyAccessor accessor2 = IdPropertyAccessor.ID_PROPERTY;
                this.list = list;
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object position) {
        switch (mode) {
            case 0: {
                // intValue truncates a fractional Number, so 2.9 selects index 2. An index outside
                // 0 to size minus one makes ArrayList.get throw IndexOutOfBoundsException, and a
                // non-Number argument throws ClassCastException.
                int index = ((Number) position).intValue();
                return IdPropertyAccessor.ID_PROPERTY.get(list.get(index));
            }
            case 1: {
                int index = ((Number) position).intValue();
                // The element is fetched only so that a bad index still throws; odd modes return
                // null.
                list.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) position).intValue();
                return IdPropertyReference.idProperty.get(list.get(index));
            }
            case 3: {
                int index = ((Number) position).intValue();
                list.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) position).intValue();
                return RequestIdAccessor.ID_PROPERTY.get(list.get(index));
            }
            case 5: {
                int index = ((Number) position).intValue();
                list.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) position).intValue();
                return AuthorizationIdProperty.AUTHORIZATION_ID.get(list.get(index));
            }
            case 7: {
                int index = ((Number) position).intValue();
                list.get(index);
                return null;
            }
            case 8: {
                int index = ((Number) position).intValue();
                return IdProperty.ID.get(list.get(index));
            }
            case 9: {
                int index = ((Number) position).intValue();
                list.get(index);
                return null;
            }
            case 10: {
                int index = ((Number) position).intValue();
                return AuthorizationIdProperty2.authorizationIdProperty.get(list.get(index));
            }
            // Reached by mode 11, by any larger mode and by negative modes.
            default: {
                int index = ((Number) position).intValue();
                list.get(index);
                return null;
            }
        }
    }

    /**
     * Unlike the other constructor, this one reads no accessor, and the boolean is not stored.
     */
    public IndexedLookup(int mode, ArrayList list, boolean flag) {
        this.mode = mode;
        this.list = list;
    }
}
