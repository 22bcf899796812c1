/*
 * Downloads a course package over HTTP into a cache file, resuming through a sibling ".part" file
 * and moving it into place only after it passes size and SHA-256 checks. Calls flow from
 * download$default, which picks a byte limit, to downloadSynchronized, which takes a striped lock
 * chosen from the cache path. That leads to downloadWithRetries, which validates inputs and reuses
 * a good cache file. Otherwise it makes up to three attempts that request, check and stream the
 * body into the part file, and then calls verifyAndMove. prepareCacheFiles refuses symlinked or
 * non-directory cache paths. Failures come out as validation, storage, API, link-refresh or
 * unavailable exceptions, thrown unchecked.
 */
package app.learning2;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import org.json.JSONObject;

import app.course2.CourseApi;
import errors.ErrorReporter;
import app.sync.SyncUtils;
import shared.SignedArchiveLink;
import app.practice.AppUtils;

public final class CourseDownloader {
  // Striped locks: transfers into the same cache file are serialized.
  public static final Object[] locks = new Object[64];

  static {
    for (int i = 0; i < 64; i++)
      locks[i] = new Object();
  }

  /**
   * Built from a copy of the caller's client whose builder has two flags cleared, so the caller's
   * own client is not changed.
   */
  public final n7.v_2 client;

  public CourseDownloader(n7.v_2 client) {
    n7.u_2 builder = client.a();
    builder.i = false;
    builder.j = false;
    this.client = new n7.v_2(builder);
  }

  public static long download$default(CourseDownloader downloadCourse, String courseId, String bearerToken,
      File cacheFile, String expectedSha256, Long expectedCompressedSize,
      t6.a_2 cancellationSignal, int flags) {
    // Bit 0x80 of flags selects a 64 MiB cap (67108864 bytes); any other value gets 10 MiB
    // (10485760). No signed link is passed, so the request always goes to the API URL.
    long limit = ((flags & 0x80) != 0) ? 67108864L : 10485760L;
    return downloadCourse.downloadSynchronized(courseId, bearerToken, cacheFile, expectedSha256,
        expectedCompressedSize, cancellationSignal, new ContentMapper(23), limit, null);
  }

  public final long downloadSynchronized(String courseId, String bearerToken, File cacheFile, String expectedSha256,
      Long expectedCompressedSize, t6.a_2 cancellationSignal,
      t6.l_2 progressCallback, long maxBytes, SignedArchiveLink resumeState) {
    // The path is made absolute and normalized first, so different spellings of the same file,
    // such as "a/../b" and "b", hash to the same lock.
    String normalizedPath = cacheFile.getAbsoluteFile().toPath().normalize().toString();
    // Masking with Integer.MAX_VALUE clears the sign bit, so the index is never negative. For
    // example, a hash of -5 becomes 2147483643, and 2147483643 % 64 gives index 59. Different
    // paths can share a lock, which only adds waiting.
    Object lock = locks[(normalizedPath.hashCode() & Integer.MAX_VALUE) % locks.length];
    synchronized (lock) {
      return downloadWithRetries(courseId, bearerToken, cacheFile, expectedSha256, expectedCompressedSize,
          cancellationSignal, progressCallback, maxBytes, resumeState);
    }
  }

  /**
   * Callers are expected to go through downloadSynchronized, because this method reads, deletes
   * and moves the cache and part files without locking them itself.
   */
  public final long downloadWithRetries(String packagePath, String bearerToken, File cacheFile, String expectedSha256,
      Long expectedCompressedSize, t6.a_2 cancellationSignal,
      t6.l_2 progressCallback, long maxBytes, SignedArchiveLink resumeState) {
    try {
      n7.p_2 requestUrl;
      cancellationSignal.a();

      // A package path that cannot form a URL is reported and returns 0 instead of throwing, so a
      // zero result here means nothing was fetched.
      try {
        requestUrl = CourseApi.buildPackageUrl("https://www.example-network.example/api/v1/", packagePath);
      } catch (IllegalArgumentException | IllegalStateException exception) {
        ErrorReporter.report(exception);
        return 0L;
      }

      // maxBytes must be positive, and a known size must lie in 1..maxBytes. A 0-byte or oversized
      // package is rejected before any disk or network work.
      if (maxBytes <= 0L
          || (expectedCompressedSize != null && (expectedCompressedSize <= 0L || expectedCompressedSize > maxBytes))) {
        fail();
        throw null;
      }

      if (expectedSha256 != null && !AppUtils.matchesRegex("[a-fA-F0-9]{64}", expectedSha256)) {
        fail();
        throw null;
      }

      // A signed link is only usable for this exact package: its sha256 and artifactId are tested
      // against expectedSha256 and the package URL, and the total size must be known, because
      // range checks later depend on it.
      if (resumeState != null &&
          (!u6.j_2.a(resumeState.sha256, expectedSha256) || expectedCompressedSize == null
              || !c7.s_2.o0(requestUrl.b(), "/download-archive/".concat(resumeState.artifactId)))) {
        fail();
        throw null;
      }

      // The part file sits next to the cache file, so the final move stays within one directory.
      File partFile = new File(cacheFile.getAbsolutePath() + ".part");
      // Passing true here creates missing cache directories. Later calls pass false and only
      // re-check.
      prepareCacheFiles(cacheFile, partFile, true);

      boolean isCached;
      try {
        isCached = SyncUtils.verifyCachedFile(cacheFile, expectedCompressedSize, expectedSha256);
      } catch (IOException exception) {
        throw new StorageUnavailableException(exception, 2);
      } catch (SecurityException exception) {
        throw new StorageUnavailableException(exception, 2);
      }

      // A cache file that already passes verification is returned without any request, and
      // progress jumps straight to its full length.
      if (isCached) {
        cancellationSignal.a();
        progressCallback.g(cacheFile.length());
        return cacheFile.length();
      }

      // A partial file can only be resumed when both hash and size are known, because the 206
      // branch demands both. Without them, or when the part is already longer than the package, it
      // is deleted.
      if (partFile.exists() && (expectedSha256 == null || expectedCompressedSize == null
          || partFile.length() > expectedCompressedSize.longValue())) {
        try {
          Files.delete(partFile.toPath());
        } catch (IOException exception) {
          throw new StorageUnavailableException(exception, 2);
        } catch (SecurityException exception) {
          throw new StorageUnavailableException(exception, 2);
        }
      }

      // Progress starts at the bytes already on disk, so a resumed transfer does not appear to
      // restart from zero.
      progressCallback.g(partFile.isFile() ? partFile.length() : 0L);

      int attempt = 0;
      while (attempt < 3) {
        IOException caughtIoException;
        cancellationSignal.a();

        // Repeated on every attempt, because a failed attempt with an unknown hash or size may
        // have left bytes that could never be resumed.
        if (partFile.exists() && (expectedSha256 == null || expectedCompressedSize == null)) {
          try {
            Files.delete(partFile.toPath());
          } catch (IOException exception) {
            throw new StorageUnavailableException(exception, 2);
          } catch (SecurityException exception) {
            throw new StorageUnavailableException(exception, 2);
          }
        }

        // If an earlier attempt wrote the whole package before failing, this goes straight to
        // verification without another request.
        if (expectedCompressedSize != null && partFile.isFile() && partFile.length() == expectedCompressedSize.longValue()) {
          return verifyAndMove(partFile, cacheFile, expectedSha256, expectedCompressedSize, cancellationSignal);
        }

        File partFile2 = partFile.isFile() ? partFile : null;
        long resumeOffset = partFile2 != null ? partFile2.length() : 0L;

        try {
          // A signed archive link must stay valid for at least 15 more seconds.
          if (resumeState != null && !resumeState.expiresAt.isAfter(Instant.now().plusSeconds(15L))) {
            throw new CourseLinkUpdateRequiredException();
          }

          // The If-Range validator is the link's etag, or else the expected hash in quotes, e.g.
          // "\"ab…\"". If the server's copy no longer matches it, the server can reply 200 with
          // the full body instead of a range.
          String etag = resumeState != null ? resumeState.etag : ("\"" + expectedSha256 + "\"");
          n7.x_2 requestBuilder = new n7.x_2();
          requestBuilder.f(resumeState != null ? new n7.p_2(okhttp3.HttpUrl.get(resumeState.url)) : requestUrl);
          // The bearer token and capability list go only to the API URL, never to a signed link's
          // host.
          if (resumeState == null) {
            requestBuilder.c("Authorization", "Bearer " + bearerToken);
            requestBuilder.c("X-Client-Capabilities",
                "course.package.v2,course.package.graph.v1,course.word-image.png.v1,course.lessons-only.v1,"
                    + "course.archive.v1,course.archive.qiniu.v1,local.learning.batch.v1,local.learning.seven.v1,"
                    + "learning.device.seven.v1,course.ipa-retained-source.v1");
          }
          // Identity encoding keeps byte offsets and the hash tied to the stored bytes. Any other
          // Content-Encoding in the reply is rejected further down.
          requestBuilder.c("Accept-Encoding", "identity");
          requestBuilder.c("Cache-Control", "no-store");
          // Example: with 4000 bytes on disk, the request sends "Range: bytes=4000-" and If-Range.
          if (resumeOffset > 0L) {
            requestBuilder.c("Range", "bytes=" + resumeOffset + "-");
            requestBuilder.c("If-Range", etag);
          }
          n7.y_2 request = requestBuilder.a();

          r7.n_2 call = new r7.n_2(client, request, false);
          n7.e0_2 response = call.f();

          try {
            cancellationSignal.a();
            logState("response", resumeState != null, request.a.d, response.b(), resumeOffset, 0L);

            // Redirect replies are treated as a content failure rather than followed.
            if (300 <= response.b() ? response.b() < 400 : false) {
              fail();
              throw null;
            }

            // From a signed link host, 401 or 403 ends in the same link-refresh exception as an
            // expired link. Any other non-2xx reply from such a host is reported as unavailable
            // and never parsed as an API error body.
            if (resumeState != null) {
              switch (response.b()) {
                case 403:
                case 401:
                  throw new CourseLinkUpdateRequiredException();
                default:
                  break;
              }
            }

            if (resumeState != null && response.b() != 200 && response.b() != 206) {
              throw new CourseDownloadUnavailableException();
            }

            if (response.b() != 200 && response.b() != 206) {
              throw parseError(response);
            }

            boolean isPartialContent = response.b() == 206;
            long bodyLength = response.j.b();
            Long expectedBodyLength;

            // A full 200 reply must not carry Content-Range, and its length must then match the
            // whole package size.
            if (!isPartialContent) {
              if (n7.e0_2.d("Content-Range", response) != null) {
                fail();
                throw null;
              }
              expectedBodyLength = expectedCompressedSize;
            } else {
              Pattern pattern = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)");
              String contentRange = n7.e0_2.d("Content-Range", response);
              if (contentRange == null) {
                contentRange = "";
              }
              Matcher matcher = pattern.matcher(contentRange);
              c7.h_2 rangeResult = matcher.matches() ? new c7.h_2(matcher, contentRange) : null;
              if (rangeResult == null) {
                fail();
                throw null;
              }

              a3.i_2 rangeGroups = rangeResult.a();
              String startOffsetStr = ((c7.h_2) rangeGroups.e).b().get(1);
              String endOffsetStr = ((c7.h_2) rangeGroups.e).b().get(2);
              String totalSizeStr = ((c7.h_2) rangeGroups.e).b().get(3);

              // A 206 reply is only accepted when a range was actually asked for and the hash and
              // size are known.
              if (resumeOffset <= 0L || expectedSha256 == null || expectedCompressedSize == null) {
                fail();
                throw null;
              }

              // Continuing the 4000-byte example for a 10000-byte package, Content-Range must read
              // "bytes 4000-9999/10000". The start must equal the offset, the end must be size-1
              // and the total must match the size. The ETag is then tested against the validator
              // that was sent, and 6000 body bytes are expected.
              Long startOffset = c7.s_2.x0(startOffsetStr);
              if (startOffset == null
                  || startOffset.longValue() != resumeOffset
                  || !u6.j_2.a(c7.s_2.x0(totalSizeStr), expectedCompressedSize)) {
                fail();
                throw null;
              }

              Long endOffset = c7.s_2.x0(endOffsetStr);
              long requestedEndOffset = expectedCompressedSize.longValue() - 1L;
              if (endOffset == null
                  || endOffset.longValue() != requestedEndOffset
                  || !u6.j_2.a(n7.e0_2.d("ETag", response), etag)) {
                fail();
                throw null;
              }

              expectedBodyLength = expectedCompressedSize.longValue() - resumeOffset;
            }

            String contentEncoding = n7.e0_2.d("Content-Encoding", response);
            if (contentEncoding != null) {
              if (!u6.j_2.a(contentEncoding, "identity")) {
                fail();
                throw null;
              }
            }

            // A negative body length skips the exact-length test, but a declared length above
            // maxBytes still fails.
            if (bodyLength > maxBytes || (expectedBodyLength != null && bodyLength >= 0L
                && bodyLength != expectedBodyLength.longValue())) {
              fail();
              throw null;
            }

            // A 206 body is appended after the existing bytes. A 200 body truncates the part file
            // and counts from zero, so a server that ignores the range restarts the file cleanly.
            long totalBytesWritten = isPartialContent ? resumeOffset : 0L;
            prepareCacheFiles(cacheFile, partFile, false);
            FileOutputStream fileOutputStream;
            try {
              fileOutputStream = new FileOutputStream(partFile, isPartialContent);
            } catch (IOException exception) {
              throw new StorageUnavailableException(exception, 2);
            } catch (SecurityException exception) {
              throw new StorageUnavailableException(exception, 2);
            }

            try {
              InputStream inputStream = response.j.D().J();
              try {
                byte[] buffer = new byte[65536];
                while (true) {
                  cancellationSignal.a();
                  int bytesRead = inputStream.read(buffer);
                  if (bytesRead < 0)
                    break;

                  long chunkLength = bytesRead;
                  // Comparing against maxBytes - chunkLength avoids overflowing the sum. For
                  // example, with a 10485760 cap, 10485000 written and a 65536-byte chunk,
                  // 10485000 > 10420224 fails before the write. The second test stops any write
                  // past the known package size.
                  if (totalBytesWritten > maxBytes - chunkLength
                      || (expectedCompressedSize != null && totalBytesWritten + chunkLength > expectedCompressedSize)) {
                    fail();
                    throw null;
                  }

                  try {
                    fileOutputStream.write(buffer, 0, bytesRead);
                    totalBytesWritten += chunkLength;
                  } catch (IOException exception2) {
                    throw new StorageUnavailableException(exception2, 2);
                  } catch (SecurityException exception2) {
                    throw new StorageUnavailableException(exception2, 2);
                  }

                  progressCallback.g(totalBytesWritten);
                }
              } catch (Throwable exception2) {
                SyncUtils.closeWithSuppressed(inputStream, exception2);
                throw exception2;
              }
              SyncUtils.closeWithSuppressed(inputStream, null);

              try {
                // Syncing to disk before close and the later rename means that a file moved into
                // the cache has its bytes on storage.
                fileOutputStream.getFD().sync();
              } catch (IOException exception3) {
                throw new StorageUnavailableException(exception3, 2);
              } catch (SecurityException exception3) {
                throw new StorageUnavailableException(exception3, 2);
              }
            } catch (Throwable exception3) {
              try {
                try {
                  fileOutputStream.close();
                } catch (IOException exception4) {
                  throw new StorageUnavailableException(exception4, 2);
                } catch (SecurityException exception4) {
                  throw new StorageUnavailableException(exception4, 2);
                }
              } catch (Throwable closeException) {
                w6.a_2.h(exception3, closeException);
              }
              throw exception3;
            }

            try {
              fileOutputStream.close();
            } catch (IOException exception4) {
              throw new StorageUnavailableException(exception4, 2);
            } catch (SecurityException exception4) {
              throw new StorageUnavailableException(exception4, 2);
            }

            // An empty or short body becomes a plain IOException, which the retry loop treats as
            // retryable.
            if (totalBytesWritten == 0L || (expectedCompressedSize != null && totalBytesWritten != expectedCompressedSize.longValue())) {
              throw new IOException("Incomplete course transfer");
            }
          } catch (Throwable exception5) {
            SyncUtils.closeWithSuppressed(response, exception5);
            throw exception5;
          }

          SyncUtils.closeWithSuppressed(response, null);
          long downloadedSize = verifyAndMove(partFile, cacheFile, expectedSha256, expectedCompressedSize, cancellationSignal);
          logState("verified", resumeState != null, request.a.d, 0, resumeOffset, downloadedSize);
          return downloadedSize;
        } catch (CancellationException exception8) {
          throw exception8;
        } catch (CourseContentValidationException exception9) {
          // Content that failed validation is deleted so no later attempt or call resumes from bad
          // bytes. This failure is not retried.
          try {
            Files.deleteIfExists(partFile.toPath());
          } catch (IOException exception10) {
            throw new StorageUnavailableException(exception10, 2);
          } catch (SecurityException exception10) {
            throw new StorageUnavailableException(exception10, 2);
          }
          throw exception9;
        } catch (StorageUnavailableException exception9) {
          throw exception9;
        } catch (ApiException exception9) {
          throw exception9;
        } catch (CourseLinkUpdateRequiredException exception9) {
          throw exception9;
        } catch (CourseDownloadUnavailableException exception9) {
          throw exception9;
        } catch (SSLException exception9) {
          throw exception9;
        } catch (IOException exception7) {
          caughtIoException = exception7;
        }

        cancellationSignal.a();
        // Attempts are numbered 0, 1 and 2. The third IOException is thrown to the caller instead
        // of looping again.
        if (attempt == 2) {
          throw caughtIoException;
        }

        attempt++;
      }
      androidx.lifecycle.t0_2.w("Incomplete course transfer");
      return 0L;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Returns the cache file's length after a successful move. A part file that fails verification
   * is deleted, and then fail() throws a validation exception.
   */
  public static long verifyAndMove(File partFile, File cacheFile, String expectedSha256, Long expectedCompressedSize, t6.a_2 cancellationSignal) {
    try {
      cancellationSignal.a();
      boolean isVerified;
      try {
        isVerified = SyncUtils.verifyCachedFile(partFile, expectedCompressedSize, expectedSha256);
      } catch (IOException exception) {
        throw new StorageUnavailableException(exception, 2);
      } catch (SecurityException exception) {
        throw new StorageUnavailableException(exception, 2);
      }
      if (isVerified) {
        cancellationSignal.a();
        // The paths are re-checked just before the move in case the directory or files changed
        // since the transfer began.
        prepareCacheFiles(cacheFile, partFile, false);
        try {
          // An atomic replace means readers of the cache path see either the old file or the fully
          // verified new one, never a half-written file.
          Files.move(partFile.toPath(), cacheFile.toPath(), StandardCopyOption.REPLACE_EXISTING,
              StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException exception) {
          throw new StorageUnavailableException(exception, 2);
        } catch (SecurityException exception) {
          throw new StorageUnavailableException(exception, 2);
        }
        return cacheFile.length();
      } else {
        try {
          Files.deleteIfExists(partFile.toPath());
        } catch (IOException exception2) {
          throw new StorageUnavailableException(exception2, 2);
        } catch (SecurityException exception2) {
          throw new StorageUnavailableException(exception2, 2);
        }
      }
      fail();
      throw null;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Throws StorageUnavailableException for any path problem. It never deletes or repairs anything
   * itself.
   */
  public static void prepareCacheFiles(File cacheFile, File partFile, boolean allowMissingDirectories)
      throws StorageUnavailableException {
    try {
      File directory = cacheFile.getAbsoluteFile().getParentFile();
      if (directory == null) {
        throw new IOException("Missing cache parent");
      }

      File currentDir = directory;
      // Walks every ancestor up to the root. Any symlink, or any existing entry that is not a real
      // directory, is rejected before anything is created.
      while (currentDir != null) {
        File currentParent = currentDir.getParentFile();
        if (Files.isSymbolicLink(currentDir.toPath())
            || (Files.exists(currentDir.toPath(), LinkOption.NOFOLLOW_LINKS)
                && !Files.isDirectory(currentDir.toPath(), LinkOption.NOFOLLOW_LINKS))) {
          throw new IOException("Unsafe cache directory");
        }
        currentDir = currentParent;
      }

      if (allowMissingDirectories && !directory.isDirectory()) {
        // mkdirs can return false when another process created the directory first, so the
        // directory's existence is checked again before giving up.
        if (!directory.mkdirs()
            && !Files.isDirectory(directory.toPath(), LinkOption.NOFOLLOW_LINKS)) {
          throw new IOException("Cannot create cache directory");
        }
      }

      // After creation, every ancestor must now exist as a real, non-symlinked directory, which
      // catches a link swapped in during mkdirs.
      if (allowMissingDirectories) {
        File currentDir2 = directory;
        while (currentDir2 != null) {
          File nextParent = currentDir2.getParentFile();
          if (Files.isSymbolicLink(currentDir2.toPath())
              || !Files.isDirectory(currentDir2.toPath(), LinkOption.NOFOLLOW_LINKS)) {
            throw new IOException("Unsafe cache directory");
          }
          currentDir2 = nextParent;
        }
      }

      List<File> files = (List<File>) CourseApi.listOf(new File[]{cacheFile, partFile});
      // The cache file and part file may be absent, but when present each must be a regular file
      // and not a link or directory.
      for (File file : files) {
        if (Files.exists(file.toPath(), LinkOption.NOFOLLOW_LINKS)
            && !Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS)) {
          throw new IOException("Unsafe cache file");
        }
      }
    } catch (IOException exception) {
      throw new StorageUnavailableException(exception, 2);
    } catch (SecurityException exception2) {
      throw new StorageUnavailableException(exception2, 2);
    }
  }

  /**
   * Always throws. Callers follow it with throw null only so the compiler sees the branch end.
   */
  public static void fail() throws CourseContentValidationException {
    throw new CourseContentValidationException(null);
  }

  /**
   * Logging failures are swallowed so a logging error can never abort a transfer. The provider
   * label only shows whether a signed link was in use.
   */
  public static void logState(String message, boolean isDynamicUrl, String url, int statusCode, long resumeOffset, long totalBytes) {
    try {
      Log.i("ExampleCourseTransfer",
          "state=" + message + " provider=" + (isDynamicUrl ? "qiniu" : "origin")
              + " host=" + url + " status=" + statusCode + " offset=" + resumeOffset
              + " bytes=" + totalBytes);
    } catch (Throwable ignored) {
    }
  }

  /**
   * Builds an ApiException from the reply. A body that cannot be parsed becomes an empty JSON
   * object, so code and message fall back instead of throwing.
   */
  public static ApiException parseError(n7.e0_2 response) {
    JSONObject jsonObject;
    try {
      jsonObject = new JSONObject(response.f().e());
    } catch (Exception exception) {
      jsonObject = new JSONObject();
    }

    int statusCode = response.g;
    String code = jsonObject.optString("code");
    // A code or message that J0 matches is set to null, so the defaults below can apply.
    if (c7.l_2.J0(code)) {
      code = null;
    }

    String serverMessage = jsonObject.optString("message");
    if (c7.l_2.J0(serverMessage)) {
      serverMessage = null;
    }

    // With no server message, a built-in user message is chosen by status: separate texts for 401,
    // 403, 409 and 429, and a general "try later" text for everything else.
    if (serverMessage == null) {
      switch (response.g) {
        case 401:
          serverMessage = "登录已过期，请重新登录。";
          break;
        case 403:
          serverMessage = "当前账号没有下载该课程的权限。";
          break;
        case 409:
          serverMessage = "课程版本已变化，请刷新后重新下载。";
          break;
        case 429:
          serverMessage = "下载请求较多，请稍后重试。";
          break;
        default:
          serverMessage = "课程下载服务暂时不可用，请稍后重试。";
          break;
      }
    }

    Long retryAfterSeconds = null;
    String retryAfterHeader = n7.e0_2.d("Retry-After", response);
    if (retryAfterHeader != null) {
      // The Retry-After header is converted by x0. When the header is absent, the value stays
      // null.
      retryAfterSeconds = c7.s_2.x0(retryAfterHeader);
    }

    return new ApiException(statusCode, code, jsonObject, serverMessage, retryAfterSeconds);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // At each call site T is inferred as RuntimeException, and the cast is erased at runtime, so
    // the original throwable propagates unchanged. The throw written around each call only
    // satisfies the compiler.
    throw (T) thrown;
  }
}
