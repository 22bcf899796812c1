/*
 * Supplies Android-side resources as a no-argument callable, chosen by variant. These are an
 * attribution asset reader, privacy and notification-settings screens, boot-count clocks, trial
 * guidance and two app file directories. Each branch reads the Context given at construction.
 * Anything thrown, including checked I/O errors, passes to the caller unwrapped.
 */
package app.practice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import app.broad.ClockReading;
import app.broad.TrialClock;
import java.io.BufferedReader;
import java.io.InputStreamReader;

public final class ResourceProvider implements t6.a_2 {
    /**
     * Values 0 to 7 select a branch. Any other value returns the covers directory.
     */
    public final int variant;
    public final Context context;

    public ResourceProvider(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object a() {
        try {
            switch (variant) {
                case 0: {
                    // The caller gets an open reader over the asset with an 8192-char buffer and
                    // must close it.
                    return new BufferedReader(new InputStreamReader(context.getAssets().open("legal/course-material-attribution.json"), c7.a_2.a), 8192);
                }
                case 1: {
                    // The privacy page lives on the site root, before the "/api/" path.
                    String apiBase = "https://www.studyapp.example/api/v1/";
                    // Searches for the "/api/" marker from index 0 without ignoring case. The site
                    // root is everything before it, or the whole base when the result is -1.
                    int apiIndex = c7.l_2.H0(apiBase, "/api/", 0, false, 6);
                    String siteRoot = apiIndex != -1 ? apiBase.substring(0, apiIndex) : apiBase;
                    // The path is appended to the root without a trailing slash, so exactly one
                    // separator ends up between them.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(siteRoot.concat("/account/privacy-requests"))));
                    return e6.l_2.a;
                }
                case 2: {
                    Context context = this.context;
                    // Opens the system notification settings for this app's own package, using the
                    // standard action and package extra.
                    Intent action = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(action);
                    return e6.l_2.a;
                }
                case 3: {
                    // A missing boot_count setting gives -1, which counts as unavailable.
                    int value = Settings.Global.getInt(context.getContentResolver(), "boot_count", -1);
                    if (value >= 0) {
                        // Wall time and elapsed realtime are read back to back so they describe
                        // the same moment. The boot id comes from a2.a_2.k with the prefix and the
                        // count.
                        return new ClockReading(System.currentTimeMillis(), SystemClock.elapsedRealtime(), a2.a_2.k("android-boot-count:", value));
                    }
                    // Unlike variant 6, an unavailable boot count ends this branch with null, and
                    // no clock is built.
                    androidx.lifecycle.t0_2.o("Vocabulary sync boot identity unavailable");
                    return null;
                }
                case 4: {
                    // Variants 4 and 5 build the same trial from a TaskLambda of kind 26 over this
                    // context.
                    return app.broad.AssessmentInstructionGuidance.buildTrial(new app.paint.TaskLambda(26, this.context));
                }
                case 5: {
                    return app.broad.AssessmentInstructionGuidance.buildTrial(new app.paint.TaskLambda(26, this.context));
                }
                case 6: {
                    Context context = this.context;
                    Object value;
                    try {
                        // Errors reading the setting are caught and stored as e6.g_2, so this
                        // variant never fails on the settings lookup.
                        value = Settings.Global.getInt(context.getContentResolver(), "boot_count", -1);
                    } catch (Throwable error) {
                        value = new e6.g_2(error);
                    }
                    // A failure or a negative count leaves the boot id null, but a TrialClock is
                    // still returned with the current times.
                    Integer actual = value instanceof e6.g_2 ? null : (Integer) value;
                    String bootId = null;
                    if (actual != null && actual.intValue() >= 0) {
                        bootId = a2.a_2.k("android-boot-count:", actual.intValue());
                    }
                    return new TrialClock(System.currentTimeMillis(), SystemClock.elapsedRealtime(), bootId);
                }
                case 7: {
                    // Returns the course_manifests location under the app files directory, built
                    // by d5.g_2.s.
                    return d5.g_2.s(this.context.getFilesDir(), "course_manifests");
                }
            }
            return d5.g_2.s(context.getFilesDir(), "verified-course-covers");
        } catch (Throwable thrown) {
            // The rethrow helper's throws clause is inferred as unchecked, so the original
            // exception keeps its type.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as the asset IOException through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
