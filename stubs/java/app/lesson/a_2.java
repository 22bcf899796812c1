// Stand-in for activity-compose's ActivityResultLauncherHolder (renamed): a is the launcher once registered.
package app.lesson;

public final class a_2 {
    public f.d_2 a;
}
