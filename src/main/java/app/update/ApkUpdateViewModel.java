/*
 * Sets up update handling for the running app. It picks the one AppConfig whose packageName equals
 * the application's package name and passes it to a new UpdateManager. A download starts as soon
 * as the view model is built and is cancelled in onCleared. The busy flag starts false.
 */
package app.update;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.t0_2;

import app.ui3.ViewStepTask;

public final class ApkUpdateViewModel extends AndroidViewModel {
    public final s0.d1_2 busy;
    public final AppConfig config;
    public final UpdateManager manager;

    public ApkUpdateViewModel(Application application) {
        super(application);
        application.getClass();
        l6.b_2 configs = AppConfig.configs;
        configs.getClass();
        f6.c_2 configIterator = new f6.c_2(0, configs);
        Object obj2 = null;
        boolean z = false;
        // Exactly one config must match this application's package name
        while (configIterator.hasNext()) {
            Object next = configIterator.next();
            if (((AppConfig) next).packageName.equals(application.getPackageName())) {
                // A second match stops construction here; throw null always throws, so the loop
                // never finishes holding two picks.
                if (z) {
                    t0_2.o("Collection contains more than one matching element.");
                    throw null;
                }
                z = true;
                obj2 = next;
            }
        }
        // No match at all stops construction the same way.
        if (!z) {
            t0_2.f("Collection contains no element matching the predicate.");
            throw null;
        }
        this.config = (AppConfig) obj2;
        this.manager = new UpdateManager(application, this.config, o0_2.g(this));
        this.busy = s0.p_2.v(Boolean.FALSE);
        // This runs last, after config and manager are set, because the task is built on the
        // manager.
        this.manager.startDownload(new ViewStepTask(this.manager, null));
    }

    @Override
    public final void onCleared() {
        this.manager.cancelDownload();
    }
}
