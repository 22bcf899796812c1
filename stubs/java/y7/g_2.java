// R8-merged class (renamed): ActivityResultContract (createIntent, parseResult W, a synchronous
// result, the permissions a contract requests instead of an intent), and MediaType.get as F.
package y7;

import android.content.Context;
import android.content.Intent;

public class g_2 {
    public static n7.MediaType F(String mediaType) { return n7.MediaType.get(mediaType); }

    public Intent createIntent(Context context, Object input) { return (Intent) input; }

    public Object W(Intent intent, int resultCode) { return new f.b_2(resultCode, intent); }

    public Object syncResult(Context context, Object input) { return null; }

    public String[] permissions(Object input) { return null; }
}
