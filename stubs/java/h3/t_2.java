// Stand-in for the API 34 outline of BundleCompat.getParcelable (renamed h3.t_2).
package h3;

import android.os.Bundle;
import android.os.Parcelable;

public final class t_2 {
    private t_2() {
    }

    public static Parcelable a(String key, Bundle bundle) {
        return bundle.getParcelable(key, Parcelable.class);
    }
}
