/*
 * Turns a bitmap into a 512x512 JPEG in the app cache directory: it applies an EXIF orientation,
 * crops the centered square and compresses at quality 88. createAvatarFile runs a file-producing
 * block on a one-at-a-time slice of the IO dispatcher and deletes that file if cancellation
 * arrives after the block returns. decodeBitmap can serve as such a block.
 */
package app.practice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

object AvatarImageUtil {
    /**
     * limitedParallelism(1) lets at most one task run on this dispatcher at a time, so avatar jobs
     * run one after another.
     */
    val dispatcher = Dispatchers.IO.limitedParallelism(1)

    suspend fun createAvatarFile(block: suspend () -> File): File {
        var created: File? = null
        try {
            return withContext(dispatcher) {
                // created is set only after block returns, so cancellation thrown on leaving
                // withContext after that point leaves a real file to delete; cancellation during
                // block leaves it null.
                block().also { created = it }
            }
        } catch (e: CancellationException) {
            // Cleanup runs even though the caller was cancelled.
            withContext(NonCancellable + dispatcher) {
                created?.delete()
            }
            // Rethrowing keeps the cancellation going to the caller after the file is gone.
            throw e
        }
    }

    suspend fun decodeBitmap(context: Context, bitmap: Bitmap, orientation: Int): File {
        coroutineContext.ensureActive()
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix()
        when (orientation) {
            // ORIENTATION_NORMAL and any value not listed leave the identity matrix.
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1.0f, 1.0f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180.0f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1.0f, -1.0f)
            // Transpose is a 90 degree rotation followed by a horizontal mirror; transverse below
            // uses 270 degrees the same way.
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90.0f)
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(270.0f)
                matrix.postScale(-1.0f, 1.0f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(270.0f)
        }
        // With an identity matrix this call can return the source bitmap itself, which is why the
        // finally block compares references before recycling.
        val rotatedSrc = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        val scaledBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
        var file: File? = null
        try {
            // Center square crop scaled to 512x512 on a white background
            val size = Math.min(rotatedSrc.width, rotatedSrc.height)
            // For an 800x600 result, size is 600, left is 100 and top is 0, so the middle 600x600
            // is scaled down to 512.
            val left = (rotatedSrc.width - size) / 2
            val top = (rotatedSrc.height - size) / 2
            val canvas = Canvas(scaledBitmap)
            canvas.drawColor(-1)
            val srcRect = Rect(left, top, left + size, size + top)
            val dstRect = Rect(0, 0, 512, 512)
            // Flag value 3 combines ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, which gives smoother
            // scaling.
            val paint = Paint(3)
            canvas.drawBitmap(rotatedSrc, srcRect, dstRect, paint)
            coroutineContext.ensureActive()
            val created = File.createTempFile("avatar-", ".jpg", context.cacheDir)
            // file is set only once the temp file exists, so the catch block deletes only a file
            // this call created.
            file = created
            FileOutputStream(created).use { stream ->
                check(scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 88, stream))
            }
            coroutineContext.ensureActive()
            return created
        } catch (e: Throwable) {
            file?.delete()
            throw e
        } finally {
            // Both scratch bitmaps are freed on every path; the caller's bitmap is never recycled
            // here.
            scaledBitmap.recycle()
            if (rotatedSrc !== bitmap) {
                rotatedSrc.recycle()
            }
        }
    }
}
