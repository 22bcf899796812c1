// Stand-in for androidx.activity's ActivityResult (renamed): d result code, e data.
package f;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 implements Parcelable {
    public final int d;
    public final Intent e;

    public b_2(int resultCode, Intent data) {
        this.d = resultCode;
        this.e = data;
    }

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(d);
        dest.writeInt(e == null ? 0 : 1);
        if (e != null) e.writeToParcel(dest, flags);
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override public b_2 createFromParcel(Parcel in) {
            int code = in.readInt();
            return new b_2(code, in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in));
        }

        @Override public b_2[] newArray(int size) { return new b_2[size]; }
    };

    @Override public String toString() { return "ActivityResult{resultCode=" + d + ", data=" + e + '}'; }
}
