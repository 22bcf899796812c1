// Stand-in for Compose UI's Android window info holder under an invented name: the View it measures (view).
package platform;

public class ViewHost {
    public final android.view.View view;

    public ViewHost(android.view.View view) {
        this.view = view;
    }
}
