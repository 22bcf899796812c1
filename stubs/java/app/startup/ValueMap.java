// Stand-in for Coil's Extras (invented name): an immutable map of extras keys to values.
package app.startup;

import java.util.Map;

public final class ValueMap {
    public final Map data;

    public ValueMap(Map data) {
        this.data = data;
    }
}
