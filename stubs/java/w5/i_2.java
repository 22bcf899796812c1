// Stand-in for Gson's JsonNull (renamed): d is INSTANCE.
package w5;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public final class i_2 extends g_2 {
    public static final i_2 d = new i_2();
    public static final i_2 INSTANCE = d;

    private i_2() {
    }

    @Override
    public JsonElement toGson() { return JsonNull.INSTANCE; }
}
