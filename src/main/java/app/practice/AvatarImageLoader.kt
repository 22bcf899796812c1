/*
 * Turns an image into an avatar file in two ways: loadAvatarFile reads a content URI into memory
 * with a size cap, decodes it downsampled and passes it with its EXIF orientation to
 * AvatarImageUtil, while resizeAndSave scales an in-memory bitmap to the same 1024 px limit. Both
 * rethrow cancellation, turn other exceptions into null and recycle the bitmaps they create.
 */
package app.practice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import app.learning2.BootstrapPayload
import app.learning2.PendingEvent
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class AvatarImageLoader {

    suspend fun loadAvatarFile(context: Context, uri: Uri): File? {
        try {
            // A null stream from the resolver ends the load with null before anything is read.
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            val bytes = inputStream.use {
                val boundedOutput = java.io.ByteArrayOutputStream()
                val buffer = ByteArray(8 * 1024)
                while (true) {
                    // Checking cancellation per 8 KiB chunk stops a long read promptly, and the
                    // size check runs before each write, so an input over 16 MiB throws instead of
                    // being buffered.
                    currentCoroutineContext().ensureActive()
                    val read = inputStream.read(buffer)
                    if (read < 0) break
                    require(boundedOutput.size() + read <= 16 * 1024 * 1024) {
                        "Avatar input too large"
                    }
                    boundedOutput.write(buffer, 0, read)
                }
                boundedOutput.toByteArray()
            } ?: return null
            val bounds = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds only outWidth and outHeight are filled; undecodable bytes
            // leave them non-positive, so the require below fails.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            val options = BitmapFactory.Options().apply {
                val sourceWidth = bounds.outWidth
                val sourceHeight = bounds.outHeight
                require(
                    sourceWidth in 1 until 65536 &&
                        sourceHeight in 1 until 65536 &&
                        sourceWidth.toLong() * sourceHeight <= 268_435_456L
                )
                // Double the sample size until the longer side fits within 1024 px.
                var sampleSize = 1
                // Rounded-up division gives the sampled longer side; for 4000 px, sizes 1 and 2
                // give 4000 and 2000, size 4 gives 1000, so inSampleSize is 4.
                while ((max(sourceWidth, sourceHeight) + sampleSize.toLong() - 1L) / sampleSize > 1024L) {
                    sampleSize *= 2
                }
                inSampleSize = sampleSize
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            currentCoroutineContext().ensureActive()
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: return null
            // Any failure reading EXIF falls back to normal orientation rather than failing the
            // load.
            val orientation = try {
                ExifInterface(bytes.inputStream()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            } catch (error: Exception) {
                ExifInterface.ORIENTATION_NORMAL
            }
            val file = try {
                AvatarImageUtil.createAvatarFile {
                    AvatarImageUtil.decodeBitmap(context, bitmap, orientation)
                }
            } finally {
                // Recycling in finally frees the decoded pixels whether or not file creation
                // throws.
                bitmap.recycle()
            }
            return file
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return null
        }
    }

    suspend fun resizeAndSave(context: Context, bitmap: Bitmap): File? {
        try {
            currentCoroutineContext().ensureActive()
            require(!bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0)
            // Scale never exceeds 1, so small bitmaps stay as they are; a 2048 by 1536 bitmap gets
            // 0.5 and becomes 1024 by 768.
            val scale = min(
                1.0,
                1024.0 /
                    max(bitmap.width, bitmap.height).toDouble()
            )
            val resized = if (scale < 1.0) {
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt().coerceAtLeast(1),
                    (bitmap.height * scale).toInt().coerceAtLeast(1),
                    true
                )
            } else {
                bitmap
            }
            val file = try {
                AvatarImageUtil.createAvatarFile {
                    AvatarImageUtil.decodeBitmap(context, resized, ExifInterface.ORIENTATION_NORMAL)
                }
            } finally {
                // Only the scaled copy is recycled, so the caller's bitmap stays usable.
                if (resized !== bitmap) resized.recycle()
            }
            return file
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            return null
        }
    }
}
