// Stand-in for GsonBuilder (renamed): g = serializeNulls, j = escapeHtmlChars.
package w5;

import com.google.gson.GsonBuilder;

public final class e_2 {
    public boolean g = false;
    public boolean j = true;

    public d_2 a() {
        GsonBuilder b = new GsonBuilder();
        if (g) b.serializeNulls();
        if (!j) b.disableHtmlEscaping();
        return new d_2(b.create());
    }
}
