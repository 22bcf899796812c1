// Stand-in for R8's merged foundation lambdas under an invented name: kind 17 lists the activities that take
// PROCESS_TEXT for plain text (given a Context).
package resolve;

import android.content.Context;
import android.content.Intent;

public final class SnapshotHolder implements functions.Callback2 {
    public final int kind;

    public SnapshotHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return ((Context) context).getPackageManager()
                .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
    }
}
