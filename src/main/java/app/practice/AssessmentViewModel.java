package app.practice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.learning2.OfflineCourseDatabase;

public class AssessmentViewModel extends AndroidViewModel {
    public final OfflineCourseDatabase database;

    public AssessmentViewModel(Application application) {
        super(application);
        this.database = new OfflineCourseDatabase(application);
    }
}
