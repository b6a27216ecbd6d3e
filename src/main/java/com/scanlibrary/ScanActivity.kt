package com.scanlibrary

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.scanlibrary.databinding.ActivityCameraBinding
import com.scanlibrary.databinding.LoadingLayoutBinding
import com.scanlibrary.dialogs.DiscardChangesDialog
import com.scanlibrary.dialogs.DiscardChangesDialogInterface
import com.scanlibrary.dialogs.ImageSelectTypeBottomSheet
import com.scanlibrary.dialogs.PermissionDialogInterface
import com.scanlibrary.dialogs.PermissionRequestDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max

/**
 * Scans one document of a load: the pages list (DocumentsListFragment) with the FAB that asks for
 * the camera or the gallery, the crop and filter step (ScannerFragment) for each picture, and the
 * toolbar's Done that makes one PDF of the pages. Started for result with the extras "from",
 * "DISPATCH_NUMBER", "WORK_ORDER_ID" (String), "RELAY_ID" (Int), "WO_NUMBER", "DO_ID" and
 * "DOC_TYPE"; answers RESULT_OK with "FILE_PATH" (the PDF) and "WORKORDER_ID" (the work order id
 * it was given).
 */
class ScanActivity : AppCompatActivity(), ImageType {

    companion object {
        const val TAG = "ScanActivity"

        /** initMenu steps: the crop, the saved page (pages list), the filter. */
        const val STEP_CROP = 30
        const val STEP_PAGES = 31
        const val STEP_FILTER = 32

        const val REQUEST_CAMERA = 1
        const val REQUEST_GALLERY = 2
        const val REQUEST_CAMERA_PERMISSION = 3
        const val MENU_DONE = 1

        private const val STATE_PAGES = "pages"
        private const val STATE_CAMERA_FILE = "camera_file"

        /** Pixels whose luminance differs from the background's by more than this are the document. */
        private const val DOCUMENT_CONTRAST = 40

        /** Luminance from which a pixel is white in the black and white filter. */
        private const val BW_THRESHOLD = 128

        /** PDF page width in points (A4). */
        private const val PDF_PAGE_WIDTH = 595
    }

    lateinit var mViewBinding: ActivityCameraBinding

    /** Paths of the saved pages in page order; DocumentsListFragment shows and deletes them. */
    val bitMapPath = ArrayList<String>()

    private var cameraFile: File? = null
    private var docType = "Document"

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout brings its own toolbar.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        docType = intent.getStringExtra("DOC_TYPE") ?: docType
        mViewBinding.mSelectedDate.text = "WO# " + intent.getStringExtra("WO_NUMBER") + "  " +
                SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date())
        mViewBinding.topAppBar.setNavigationOnClickListener { onBackPressed() }
        mViewBinding.topAppBar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == MENU_DONE) makeDocument()
            true
        }
        mViewBinding.floatingActionButton.setOnClickListener {
            ImageSelectTypeBottomSheet(this).show(supportFragmentManager, ImageSelectTypeBottomSheet.TAG)
        }

        if (savedInstanceState == null) {
            showPages()
        } else {
            savedInstanceState.getStringArrayList(STATE_PAGES)?.let { bitMapPath.addAll(it) }
            cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE)?.let { File(it) }
            initMenu(if (supportFragmentManager.findFragmentByTag(ScannerFragment.TAG) != null) STEP_CROP else STEP_PAGES)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList(STATE_PAGES, bitMapPath)
        outState.putString(STATE_CAMERA_FILE, cameraFile?.absolutePath)
    }

    /**
     * Sets the toolbar for a step: the crop (30) and the filter (32) show their title without the
     * FAB; the pages list (31, also after a page is saved) shows the document type, the FAB and Done.
     */
    fun initMenu(step: Int) {
        val menu = mViewBinding.topAppBar.menu
        menu.clear()
        when (step) {
            STEP_CROP -> {
                mViewBinding.topAppBar.title = "Crop"
                mViewBinding.floatingActionButton.visibility = View.GONE
            }
            STEP_FILTER -> {
                mViewBinding.topAppBar.title = "Filter"
                mViewBinding.floatingActionButton.visibility = View.GONE
            }
            else -> {
                mViewBinding.topAppBar.title = docType
                mViewBinding.floatingActionButton.visibility = View.VISIBLE
                menu.add(0, MENU_DONE, 0, "Done").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }
        }
    }

    /** A page saved by ScannerFragment joins the pages list. */
    fun onDoneClick(saved: String) {
        bitMapPath.add(saved)
        showPages()
    }

    private fun showPages() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrameContainer, DocumentsListFragment.newInstance(), DocumentsListFragment.TAG)
            .commit()
        initMenu(STEP_PAGES)
    }

    private fun showScanner(uri: Uri) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrameContainer, ScannerFragment.newInstance(uri), ScannerFragment.TAG)
            .commit()
        initMenu(STEP_CROP)
    }

    override fun onCameraSelected() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    override fun onGallerySelected() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    /** The camera app writes the picture into a new file of the app's cache, shared through the FileProvider. */
    private fun openCamera() {
        val folder = File(cacheDir, "scans").apply { mkdirs() }
        val file = File(folder, "camera_" + System.currentTimeMillis() + ".jpg")
        cameraFile = file
        val uri = FileProvider.getUriForFile(
            this, packageName + getString(R.string.image_picker_provider_authority_suffix), file
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CAMERA_PERMISSION) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            PermissionRequestDialog().showDialog(this,
                "The camera permission is needed to scan documents. Allow it in the app's settings.",
                object : PermissionDialogInterface {
                    override fun onPositiveButtonClick(dialog: DialogInterface) {
                        dialog.dismiss()
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)))
                    }

                    override fun onNegativeButtonClick(dialog: DialogInterface) {
                        dialog.dismiss()
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CAMERA -> cameraFile?.let { showScanner(Uri.fromFile(it)) }
            REQUEST_GALLERY -> data?.data?.let { showScanner(it) }
        }
    }

    /**
     * Back from the crop or filter step drops that picture; back from the pages list asks first
     * when pages would be lost.
     */
    override fun onBackPressed() {
        when {
            supportFragmentManager.findFragmentByTag(ScannerFragment.TAG) != null -> showPages()
            bitMapPath.isNotEmpty() -> DiscardChangesDialog().showDialog(this, object : DiscardChangesDialogInterface {
                override fun onNoClick(dialog: DialogInterface) {
                    dialog.dismiss()
                }

                override fun onYesClick(dialog: DialogInterface) {
                    dialog.dismiss()
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            })
            else -> super.onBackPressed()
        }
    }

    /** Makes the PDF of the pages off the main thread and answers the caller with it. */
    private fun makeDocument() {
        if (bitMapPath.isEmpty()) {
            Toast.makeText(this, "Scan a page first", Toast.LENGTH_SHORT).show()
            return
        }
        val loading = LoadingLayoutBinding.inflate(layoutInflater)
        loading.mMessage.text = "Creating Document\nPlease Wait..."
        val loadingDialog = AlertDialog.Builder(this).setView(loading.root).setCancelable(false).show()
        val pages = ArrayList(bitMapPath)
        lifecycleScope.launch {
            val pdf = withContext(Dispatchers.IO) { writePdf(pages) }
            loadingDialog.dismiss()
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("FILE_PATH", pdf.absolutePath)
                .putExtra("WORKORDER_ID", intent.getStringExtra("WORK_ORDER_ID")))
            finish()
        }
    }

    /**
     * One A4-wide page per image, in order, in filesDir/Documents; the name is the document type
     * and the time, e.g. "Lumper_Receipt_20261213_120136.pdf".
     */
    private fun writePdf(pages: List<String>): File {
        val document = PdfDocument()
        pages.forEachIndexed { index, path ->
            val bitmap = FileInputStream(path).use { BitmapFactory.decodeStream(it) } ?: return@forEachIndexed
            val height = max(1, PDF_PAGE_WIDTH * bitmap.height / bitmap.width)
            val page = document.startPage(PdfDocument.PageInfo.Builder(PDF_PAGE_WIDTH, height, index + 1).create())
            page.canvas.drawBitmap(bitmap, null, Rect(0, 0, PDF_PAGE_WIDTH, height), Paint(Paint.FILTER_BITMAP_FLAG))
            document.finishPage(page)
            bitmap.recycle()
        }
        val folder = File(filesDir, "Documents").apply { mkdirs() }
        val name = docType.trim().replace(Regex("[^A-Za-z0-9]+"), "_") + "_" +
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".pdf"
        val file = File(folder, name)
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
        return file
    }

    /**
     * The document's corners in the bitmap's pixels, as [x1, x2, x3, x4, y1, y2, y3, y4] in the
     * order top-left, top-right, bottom-left, bottom-right. The background is the mean luminance of
     * the border; the document is every pixel that differs from it by more than DOCUMENT_CONTRAST,
     * and its corners are the extremes of x + y and x − y. Without such pixels: the whole bitmap.
     */
    fun getPoints(bitmap: Bitmap): FloatArray {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val step = max(1, max(width, height) / 300)

        var borderSum = 0L
        var borderCount = 0
        for (x in 0 until width step step) {
            borderSum += luminance(pixels[x]) + luminance(pixels[(height - 1) * width + x])
            borderCount += 2
        }
        for (y in 0 until height step step) {
            borderSum += luminance(pixels[y * width]) + luminance(pixels[y * width + width - 1])
            borderCount += 2
        }
        val background = (borderSum / borderCount).toInt()

        // top-left: min x+y, top-right: max x−y, bottom-left: min x−y, bottom-right: max x+y
        val corners = arrayOfNulls<IntArray>(4)
        for (y in 0 until height step step) {
            for (x in 0 until width step step) {
                if (abs(luminance(pixels[y * width + x]) - background) <= DOCUMENT_CONTRAST) continue
                if (corners[0] == null || x + y < corners[0]!![0] + corners[0]!![1]) corners[0] = intArrayOf(x, y)
                if (corners[1] == null || x - y > corners[1]!![0] - corners[1]!![1]) corners[1] = intArrayOf(x, y)
                if (corners[2] == null || x - y < corners[2]!![0] - corners[2]!![1]) corners[2] = intArrayOf(x, y)
                if (corners[3] == null || x + y > corners[3]!![0] + corners[3]!![1]) corners[3] = intArrayOf(x, y)
            }
        }
        if (corners[0] == null) {
            val w = width.toFloat()
            val h = height.toFloat()
            return floatArrayOf(0f, w, 0f, w, 0f, 0f, h, h)
        }
        return floatArrayOf(
            corners[0]!![0].toFloat(), corners[1]!![0].toFloat(), corners[2]!![0].toFloat(), corners[3]!![0].toFloat(),
            corners[0]!![1].toFloat(), corners[1]!![1].toFloat(), corners[2]!![1].toFloat(), corners[3]!![1].toFloat()
        )
    }

    /**
     * The quadrilateral (x1, y1) top-left, (x2, y2) top-right, (x3, y3) bottom-left, (x4, y4)
     * bottom-right of the bitmap, straightened into a rectangle as wide as its longer horizontal
     * side and as high as its longer vertical side.
     */
    fun getScannedBitmap(
        bitmap: Bitmap, x1: Float, y1: Float, x2: Float, y2: Float,
        x3: Float, y3: Float, x4: Float, y4: Float
    ): Bitmap {
        val width = max(1, max(hypot(x2 - x1, y2 - y1), hypot(x4 - x3, y4 - y3)).toInt())
        val height = max(1, max(hypot(x3 - x1, y3 - y1), hypot(x4 - x2, y4 - y2)).toInt())
        val matrix = Matrix()
        matrix.setPolyToPoly(
            floatArrayOf(x1, y1, x2, y2, x4, y4, x3, y3), 0,
            floatArrayOf(0f, 0f, width.toFloat(), 0f, width.toFloat(), height.toFloat(), 0f, height.toFloat()), 0,
            4
        )
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    /** Paper whiter and ink darker: contrast × 1.5 about the middle, a little brighter, colours kept. */
    fun getMagicColorBitmap(bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        val contrast = 1.5f
        val offset = 128 * (1 - contrast) + 30
        return filtered(bitmap, ColorMatrix(floatArrayOf(
            contrast, 0f, 0f, 0f, offset,
            0f, contrast, 0f, 0f, offset,
            0f, 0f, contrast, 0f, offset,
            0f, 0f, 0f, 1f, 0f
        )))
    }

    fun getGrayBitmap(bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        return filtered(bitmap, ColorMatrix().apply { setSaturation(0f) })
    }

    /** Black or white by luminance: below BW_THRESHOLD black, else white. */
    fun getBWBitmap(bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            pixels[i] = if (luminance(pixels[i]) < BW_THRESHOLD) Color.BLACK else Color.WHITE
        }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    private fun filtered(bitmap: Bitmap, colorMatrix: ColorMatrix): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(colorMatrix) }
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    private fun luminance(color: Int): Int =
        (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000
}
