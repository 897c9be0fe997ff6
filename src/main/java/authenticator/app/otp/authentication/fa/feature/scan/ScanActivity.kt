package authenticator.app.otp.authentication.fa.feature.scan

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.backup.AuthenticatorRepository
import app.otp.ui.ActivityScanBindingInflater
import app.otp.ui.BitmapScaler
import app.otp.ui.CodeDetailSheet
import app.otp.ui.ScanActivityCallback
import app.otp.ui.ScanActivityClickHandler
import app.otp.ui.decodeBitmapCoroutine
import app.otp.ui.scanUriCoroutine
import authenticator.app.otp.authentication.fa.common.App
import authenticator.app.otp.authentication.fa.feature.rescan.RescanActivity
import base.BaseBindingActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.BarcodeCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import otp.OtpAuthParser
import ui.binding.ActivityScanBinding

/**
 * Scans an otpauth QR code with the camera (zxing-android-embedded's DecoratedBarcodeView) or from a
 * picked image (zxing core). A parsed code is saved through AuthenticatorRepository.insertOrUpdate and
 * shown in CodeDetailSheet; any other text opens RescanActivity.
 */
@Suppress("UNCHECKED_CAST")
class ScanActivity : BaseBindingActivity(25, ActivityScanBindingInflater.INSTANCE as Function1<LayoutInflater, ViewBinding>) {

    /** Filled by the base's injection. */
    lateinit var authenticatorRepo: AuthenticatorRepository

    /** Parses scanned text into a two-factor entry. */
    @JvmField
    val authenticatorManager = OtpAuthParser()

    /** The code sheet shown after a successful scan. */
    val resultModel: Lazy<CodeDetailSheet> = lazy { CodeDetailSheet() }

    /** Picks an image to decode (ScanActivityClickHandler 1). */
    @JvmField
    val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            // Opened only to import an image: nothing picked closes the screen.
            if (uri == null && importOnly) finish()
            lifecycleScope.launch { scanUriCoroutine(uri, this@ScanActivity) }
        }

    /** Opened with IMPORT_IMAGE (MainActivity.importFromImage): the image picker, no camera. */
    private val importOnly: Boolean
        get() = intent.getBooleanExtra(IMPORT_IMAGE, false)

    private val cameraPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            if (granted) {
                startScanning()
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // Denied for good: open this app's settings so the user can allow the camera.
                ScanActivityCallback(this, 1).invoke()
                finish()
            } else {
                ScanActivityCallback(this, 0).invoke()
            }
        }

    /** True once a code was taken from the camera; cleared when the scanner resumes. */
    private var handled = false

    private val scanBinding: ActivityScanBinding
        get() = binding as ActivityScanBinding

    override fun setupViews() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ScanActivityClickHandler(this@ScanActivity, 0).invoke(this)
            }
        })
        scanBinding.back.setOnClickListener { ScanActivityClickHandler(this, 2).invoke(it) }
        scanBinding.viewImport.setOnClickListener { ScanActivityClickHandler(this, 1).invoke(it) }
        scanBinding.barcodeScanner.decodeContinuous(BarcodeCallback { result ->
            val text = result?.text
            if (text != null) onTextScanned(text)
        })
        if (importOnly) {
            scanBinding.viewDisableScan.visibility = View.VISIBLE
            galleryLauncher.launch("image/*")
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startScanning() {
        handled = false
        scanBinding.viewDisableScan.visibility = View.GONE
        scanBinding.barcodeScanner.resume()
    }

    /** A decoded camera text: saved and shown when it is an otpauth code, else Rescan. */
    fun onTextScanned(text: String) {
        if (handled) return
        handled = true
        scanBinding.barcodeScanner.pause()
        val entity = authenticatorManager.parse(text)
        if (entity == null) {
            openRescan(text)
            return
        }
        scanBinding.viewDisableScan.visibility = View.VISIBLE
        val id = authenticatorRepo.insertOrUpdate(entity)
        val sheet = resultModel.value
        sheet.disposables = ScanActivityCallback(this, 3)
        sheet.requestedCodeId = id
        if (!sheet.isAdded) sheet.show(supportFragmentManager, "tag")
    }

    /** Shows the text that is not a two-factor code on RescanActivity. */
    fun openRescan(text: String) {
        App.instance.displayText = text
        startActivity(Intent(this, RescanActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        if (!importOnly && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && !resultModel.value.isAdded) {
            startScanning()
        }
    }

    override fun onPause() {
        super.onPause()
        scanBinding.barcodeScanner.pause()
    }

    companion object {
        @JvmField
        val initialCode = 0

        /** Boolean intent extra: open straight on the image picker instead of the camera. */
        const val IMPORT_IMAGE = "IMPORT_IMAGE"

        /** Longest side, in pixels, a picked image is scaled to before decoding. */
        const val MAX_IMAGE_SIZE = 1024

        /** The text of the QR code in the picked image, or null if it has none or cannot be read. */
        @JvmStatic
        suspend fun decodeQrFromUri(activity: ScanActivity, context: Context?, uri: Uri?): String? {
            if (context == null || uri == null) return null
            return withContext(Dispatchers.IO) {
                val bitmap = decodeBitmapCoroutine(context, uri, activity, MAX_IMAGE_SIZE) ?: return@withContext null
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
                try {
                    QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
                } catch (e: ReaderException) {
                    null
                }
            }
        }

        /** The bitmap turned upright for an EXIF orientation value. */
        @JvmStatic
        fun rotateByExif(activity: ScanActivity, bitmap: Bitmap, orientation: Int): Bitmap {
            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> return bitmap
            }
            val matrix = Matrix().apply { postRotate(degrees) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /** The bitmap scaled to fit a maxDim square (BitmapScaler), off the main thread. */
        @JvmStatic
        suspend fun applyOrientation(activity: ScanActivity, bitmap: Bitmap?, maxDim: Int): Bitmap? {
            if (bitmap == null) return null
            return withContext(Dispatchers.Default, BitmapScaler(bitmap, maxDim, null) as suspend CoroutineScope.() -> Bitmap)
        }
    }
}
