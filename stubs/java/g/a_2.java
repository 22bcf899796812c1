// Stand-in for androidx.activity's result contracts (renamed, merged by kind): 0 RequestPermission
// (a permission -> Boolean), 1 GetContent (a mime type -> Uri), 2 StartActivityForResult
// (an Intent -> ActivityResult), 3 TakePicturePreview (no input -> Bitmap).
package g;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class a_2 extends y7.g_2 {
    public final int a;

    public a_2(int kind) { this.a = kind; }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (a) {
            case 0: return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {(String) input});
            case 1: return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
            case 3: return new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            default: return (Intent) input;
        }
    }

    @Override
    public Object syncResult(Context context, Object input) {
        if (a == 0 && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) return Boolean.TRUE;
        return null;
    }

    @Override
    public String[] permissions(Object input) { return a == 0 ? new String[] {(String) input} : null; }

    @Override
    public Object W(Intent intent, int resultCode) {
        switch (a) {
            case 0: {
                if (intent == null || resultCode != android.app.Activity.RESULT_OK) return Boolean.FALSE;
                int[] grants = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
            }
            case 1: return intent == null || resultCode != android.app.Activity.RESULT_OK ? null : intent.getData();
            case 3: return intent == null || resultCode != android.app.Activity.RESULT_OK ? null : intent.getParcelableExtra("data");
            default: return new f.b_2(resultCode, intent);
        }
    }
}
