package app.practice;

import android.app.Application;

import app.learning2.OfflineCourseDatabase;

public class AssessmentViewModel {
    public final OfflineCourseDatabase database;

    public AssessmentViewModel(Application application) {
        this.database = new OfflineCourseDatabase(application);
    }
}
