/*
 * Accepts only regular files whose name passes c7.s_2.u0 with "submission-" and c7.s_2.n0 with
 * ".meta", both called with false; everything else, including directories, returns false.
 */
package app.practice;

import java.io.File;
import java.io.FileFilter;

public final class SubmissionMetaFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        if (file.isFile()) {
            String name = file.getName();
            if (c7.s_2.u0(name, "submission-", false)) {
                String name2 = file.getName();
                if (c7.s_2.n0(name2, ".meta", false)) {
                    return true;
                }
            }
        }
        return false;
    }
}
