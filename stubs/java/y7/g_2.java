// R8-merged class (renamed): ActivityResultContract's parseResult W, and MediaType.get as F.
package y7;

import android.content.Intent;

public class g_2 {
    public static n7.MediaType F(String mediaType) { return n7.MediaType.get(mediaType); }

    public Object W(Intent intent, int resultCode) { return intent; }
}
