package app.practice;

import android.app.Application;

/**
 * The app-wide component, made from the application on first use (DispatchTask2 kind 5) and kept on the view model.
 */
public final class AppComponent {
    public final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }
}
