/*
 * Wraps a list and an integer kind, and through g turns a numeric index into either a property
 * value of the list element or null. The kind is fixed at construction. Kinds 6, 8, 12 and 15 pass
 * the element at that index to one property singleton's get, and every other kind performs the
 * lookup but returns null. Both constructors store the same two fields, and only the first reads a
 * singleton first.
 */
package app.practice;

import java.util.List;
import t6.l_2;

public final class ListItemLookup implements l_2 {
    public final int kind;
    public final List items;

    public ListItemLookup(final int kind, final List items) {
        this.kind = kind;
        // For kinds 8, 12 and 15 this reads the same singleton that g uses for that kind, and
        // every other kind, including 6, reads IdPropertyRef.INSTANCE. Reading a static field
        // makes the JVM initialize its class if that has not happened already.
        switch (kind) {
            case 8: {
                AccountIdProperty idProperty = AccountIdProperty.ID_PROPERTY;
                this.items = items;
                return;
            }
            case 12: {
                NormalizedLexemePropertyRef normalizedLexemeProperty =
                        NormalizedLexemePropertyRef.INSTANCE;
                this.items = items;
                return;
            }
            case 15: {
                KeyProperty keyProperty =
                        KeyProperty.keyProperty;
                this.items = items;
                return;
            }
            default: {
                IdPropertyRef idProperty =
                        IdPropertyRef.INSTANCE;
                this.items = items;
            }
        }
    }

    @Override
    public final Object g(final Object arg1) {
        switch (kind) {
            case 0: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 1: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 2: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 3: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 4: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 5: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 6: {
                return IdPropertyRef.INSTANCE.get(items.get(((Number) arg1).intValue()));
            }
            case 7: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 8: {
                return AccountIdProperty.ID_PROPERTY.get(items.get(((Number) arg1).intValue()));
            }
            case 9: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 10: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 11: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 12: {
                return NormalizedLexemePropertyRef.INSTANCE.get(
                        items.get(((Number) arg1).intValue()));
            }
            case 13: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 14: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 15: {
                return KeyProperty.keyProperty.get(items.get(((Number) arg1).intValue()));
            }
            case 16: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 17: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            case 18: {
                items.get(((Number) arg1).intValue());
                return null;
            }
            default: {
                items.get(((Number) arg1).intValue());
                return null;
            }
        }
    }

    /**
     * Stores the list and kind as given and skips the property-singleton read that the other
     * constructor does; the boolean plays no part in either field.
     */
    public ListItemLookup(final List items, final int kind, final boolean flag) {
        this.kind = kind;
        this.items = items;
    }
}
