// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl (invented name): builds compat insets from
// the platform WindowInsets.Builder.
package app.codec;

import android.view.WindowInsets;

public class StudentSnapshot {
    final WindowInsets.Builder platBuilder = new WindowInsets.Builder();

    public JobHandle build() {
        return JobHandle.of(platBuilder.build(), null);
    }
}
