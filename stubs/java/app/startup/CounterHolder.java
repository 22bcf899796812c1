// Stand-in for Coil's Extras.Builder (invented name): counters is the builder's map of extras keys to values.
package app.startup;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CounterHolder {
    public final Map counters = new LinkedHashMap();
}
