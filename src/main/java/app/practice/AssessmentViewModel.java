package app.practice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.learning2.EncryptedLocalStore;
import app.learning2.OfflineCourseDatabase;

public class AssessmentViewModel extends AndroidViewModel {
    public final OfflineCourseDatabase database;
    public final EncryptedLocalStore localStore;
    public final EncryptedLocalStore store;
    public volatile long requestGeneration;

    public AssessmentViewModel(Application application) {
        super(application);
        this.database = new OfflineCourseDatabase(application);
        this.localStore = new EncryptedLocalStore(application);
        // Both names reach the one store.
        this.store = this.localStore;
    }
}
