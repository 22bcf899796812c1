/*
 * Sends a RemoteAction's PendingIntent when its menu item is clicked, and reports the click as
 * handled whenever it returns. On SDK 34 and up the intent carries options that allow a background
 * activity start, and a cancelled intent is only logged. On older versions a CanceledException
 * escapes through sneakyThrow.
 */
package app.ui3;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {

    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override

    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = this.action.getActionIntent();
            // Only this branch catches CanceledException, so the two paths handle a cancelled
            // intent differently.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(PlatformCompat.setBackgroundStartMode(ActivityOptions.makeBasic()).toBundle());
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                }
                return true;
            }
            actionIntent.send();
            return true;
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves the method as the same object rather than
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
