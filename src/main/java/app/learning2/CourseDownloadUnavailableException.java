/*
 * IOException with a fixed Chinese message saying course download is temporarily unavailable.
 */
package app.learning2;

import java.io.IOException;

public final class CourseDownloadUnavailableException extends IOException {
    public CourseDownloadUnavailableException() {
        super("课程下载服务暂时不可用，请重试。");
    }
}
