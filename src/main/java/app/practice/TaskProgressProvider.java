/*
 * Reports a captured CourseDownloadState's progress() as a boxed Float each time a() is called;
 * nothing is cached between calls.
 */
package app.practice;

import app.learning2.CourseDownloadState;

public final class TaskProgressProvider implements t6.a_2 {
    public final int variant;
    public final CourseDownloadState $taskState;

    public TaskProgressProvider(CourseDownloadState taskState, int variant) {
        this.variant = variant;
        $taskState = taskState;
    }

    @Override
    public final Object a() {
        float progress;
        // All four cases make the same call, so variant does not affect the result.
        switch (variant) {
            case 0:
                progress = $taskState.progress();
                break;
            case 1:
                progress = $taskState.progress();
                break;
            case 2:
                progress = $taskState.progress();
                break;
            default:
                progress = $taskState.progress();
                break;
        }
        return Float.valueOf(progress);
    }

}
