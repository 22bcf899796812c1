/*
 * IOException with a fixed Chinese message telling the user to retry.
 */
package app.learning2;

import java.io.IOException;

public final class CourseLinkUpdateRequiredException extends IOException {
   public CourseLinkUpdateRequiredException() {
      super("课程下载链接需要更新，请重试。");
   }
}
