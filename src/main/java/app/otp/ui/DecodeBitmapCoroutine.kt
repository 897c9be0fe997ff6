/*
 * Loads an image from a content Uri for ScanActivity. It decodes the image as ARGB_8888, reads the
 * EXIF orientation from a second stream, and passes the bitmap through ScanActivity.rotateByExif
 * and then ScanActivity.applyOrientation with maxDim. Any exception is logged and gives a null
 * result, and the finally block closes the stream that input last refers to.
 */
package app.otp.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity
import timber.log.Timber
import java.io.InputStream

internal suspend fun decodeBitmapCoroutine(
    context: Context,
    uri: Uri,
    activity: ScanActivity,
    maxDim: Int
): Bitmap? {
    var input: InputStream? = null
    return try {
        input = context.contentResolver.openInputStream(uri)
        // A provider that returns no stream gives null before any decoding takes place.
        if (input == null) return null

        val options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        val decoded = BitmapFactory.decodeStream(input, null, options)
        input.close()
        // The stream is consumed by decoding, so it is opened again to read the EXIF data.
        input = context.contentResolver.openInputStream(uri)!!

        val rotation = ExifInterface(input).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        // When decoding fails the bitmap is null, so the !! throws and the catch block returns
        // null.
        val rotatedBitmap = ScanActivity.rotateByExif(activity, decoded!!, rotation)
        ScanActivity.applyOrientation(activity, rotatedBitmap, maxDim)
    } catch (e: Exception) {
        Timber.e("Error: $e")
        e.printStackTrace()
        null
    } finally {
        input?.close()
    }
}
