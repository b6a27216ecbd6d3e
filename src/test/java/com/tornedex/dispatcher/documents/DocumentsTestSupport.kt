package com.tornedex.dispatcher.documents

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.scanlibrary.DocumentsListFragment
import com.scanlibrary.ScanActivity
import com.scanlibrary.ScannerFragment
import com.scanlibrary.adapter.BitmapsListAdapter
import com.scanlibrary.dialogs.ImageSelectTypeBottomSheet
import com.tornedex.dispatcher.AppTest
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.adapter.DocListAdapter
import com.tornedex.dispatcher.ui.document_list.DocumentListFragment
import com.tornedex.dispatcher.ui.loadDetails.LoadDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * What the documents tests share: the Documents tab of a load reached from the dashboard search,
 * its rows, the document type dialog, the scanner driven as a user does (the camera is a device:
 * the test answers its intent with a picture), and pictures of a document.
 */
abstract class DocumentsTestSupport : AppTest() {

    /**
     * Shared by every documents test; each helper drives the screens the way a user would and
     * waits for the app's background work to finish.
     */
    companion object {
        /** FileUpload's document bucket. */
        const val BUCKET = "YOUR_BUCKET_NAME"

        /**
         * The dark desk behind the page in documentPicture.
         */
        const val BACKGROUND = 0xFF202020.toInt()
        /** A mid-gray band across the document: luminance 110, below the black and white threshold. */
        const val BAND = 0xFF6E6E6E.toInt()
    }

    /**
     * FileProvider keeps its roots (the first test's app folders) in a static cache; each test has
     * its own folders.
     */
    @Before
    fun forgetFileProviderRoots() {
        // A fresh map makes the next uri re-read its roots from this test's folders. With the
        // stale cache, uris would point into an earlier test's folders.
        ReflectionHelpers.setStaticField(FileProvider::class.java, "sCache", HashMap<String, Any>())
    }

    /** The camera and storage permissions, as the user grants them when asked. */
    fun grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Searches the load by its WO number on the dashboard; a single hit opens its details. */
    fun openLoad(woNum: String, loggedIn: Boolean = false): LoadDetailActivity {
        grantPermissions()
        // With loggedIn, a session must already be stored; otherwise the helper logs in with USER
        // first.
        val dashboard = if (loggedIn) startApp() else startLoggedIn(USER, PASSWORD)
        // The search has a single hit, so it starts the details itself; next returns that started
        // activity.
        return next(searchLoad(dashboard, woNum))
    }

    /** Opens the load and its Documents tab, and waits for its documents. */
    fun openDocuments(woNum: String, loggedIn: Boolean = false): LoadDetailActivity {
        val details = openLoad(woNum, loggedIn)
        details.mviewDataBinding.navView.selectedItemId = R.id.navigation_documents
        // Both conditions are needed: the documents have arrived and no loader dialog still covers
        // the screen.
        waitUntil { documents(details).viewModel.documentsMutableLiveData.value != null && !loading() }
        // A layout pass binds the rows. findViewHolderForAdapterPosition returns null for a row
        // that was never bound.
        layout(details.window.decorView, 480, 1600)
        // Robolectric keeps one queue of activities started for result: the load list's start of
        // the details is not this screen's
        while (shadowOf(details).nextStartedActivityForResult != null) continue
        return details
    }

    fun documents(details: LoadDetailActivity): DocumentListFragment = details.documentListFragment

    fun documentRows(details: LoadDetailActivity): RecyclerView =
        documents(details).requireView().findViewById(R.id.rv)!!

    /** The file names the Documents tab lists. */
    fun names(details: LoadDetailActivity): List<String> {
        val rv = documentRows(details)
        layout(details.window.decorView, 480, 1600)
        // Every row must fit in the 1600-pixel-high window. A row that is not laid out gives null,
        // and the cast then throws.
        return (0 until rv.adapter!!.itemCount).map {
            (rv.findViewHolderForAdapterPosition(it) as DocListAdapter.DocumentViewHolder).binding.txtDocType.text.toString()
        }
    }

    fun row(details: LoadDetailActivity, position: Int): DocListAdapter.DocumentViewHolder {
        layout(details.window.decorView, 480, 1600)
        return documentRows(details).findViewHolderForAdapterPosition(position) as DocListAdapter.DocumentViewHolder
    }

    /** Pulls the list down: the swipe layout calls the listener its screen registered. */
    fun pullToRefresh(swipe: SwipeRefreshLayout) {
        // The spinner shows before the listener runs, as in a real pull, so the screen can turn it
        // off when it finishes.
        swipe.isRefreshing = true
        // mListener is private to SwipeRefreshLayout; a screen that registered no listener fails
        // here.
        val listener = org.robolectric.util.ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener?>(swipe, "mListener")
            ?: throw AssertionError("no refresh listener registered")
        listener.onRefresh()
    }

    /** True while a loader (the awako Loader's dialog) shows. */
    fun loading(): Boolean = loaders().any { it.isShowing }

    /** The loader dialogs shown so far, with their messages. */
    fun loaders(): List<Dialog> = ShadowDialog.getShownDialogs().filter { dialog ->
        dialog is android.app.AlertDialog && texts(dialog.window!!.decorView).any { it.contains("Please Wait") }
    }

    /**
     * A loader with several matching texts yields several messages.
     */
    fun loaderMessages(): List<String> = loaders().flatMap { d -> texts(d.window!!.decorView).filter { it.contains("Please Wait") } }

    /**
     * Walks the view tree depth first. TextView subclasses such as Button count too; other leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    // ---------------------------------------------------------------- the type dialog and the scanner

    /** Taps the FAB: the document type dialog. */
    fun typeDialog(details: LoadDetailActivity): AlertDialog {
        documents(details).requireView().findViewById<View>(R.id.fab)!!.performClick()
        idle()
        // Throws ClassCastException if the FAB led to any dialog other than an androidx
        // AlertDialog.
        val dialog = latestDialog() as AlertDialog
        // The dialog must be measured before its spinner and buttons can be found and clicked.
        layout(dialog.window!!.decorView, 400, 400)
        return dialog
    }

    /** Picks a type in the dialog (and types a name) and taps Select. */
    fun selectType(dialog: AlertDialog, type: String, name: String? = null) {
        val spinner = dialog.findViewById<Spinner>(R.id.sp_doc_type)!!
        // Throws NoSuchElementException if the spinner does not offer the type.
        val index = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == type }
        // the real spinner's selection: it tells its listener after the layout, with the row's view
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            spinner.setSelection(index)
            // This layout is what delivers the selection to the listener while the property is
            // set.
            layout(dialog.window!!.decorView, 400, 400)
        } finally {
            // Cleared even if the selection fails, so spinners in later tests keep the default
            // behaviour.
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        if (name != null) dialog.findViewById<EditText>(R.id.edt_type)!!.setText(name)
        dialog.findViewById<Button>(R.id.btn_select)!!.performClick()
        idle()
    }

    /** The scanner the Documents tab started for result, launched with its intent. */
    fun startedScanner(details: LoadDetailActivity): Pair<Intent, ScanActivity> {
        // This pops the queue; openDocuments drained the entries that did not belong to this
        // screen.
        val forResult = shadowOf(details).nextStartedActivityForResult
            ?: throw AssertionError("the scanner was not started")
        assertEquals(ScanActivity::class.java.name, forResult.intent.component!!.className)
        // Robolectric does not start the activity on its own; it is launched here with the intent
        // the tab built.
        val scan = launch(ScanActivity::class.java, forResult.intent)
        layout(scan.window.decorView)
        return forResult.intent to scan
    }

    fun scanner(scan: ScanActivity): ScannerFragment =
        scan.supportFragmentManager.findFragmentByTag(ScannerFragment.TAG) as ScannerFragment

    fun pages(scan: ScanActivity): DocumentsListFragment =
        scan.supportFragmentManager.findFragmentByTag(DocumentsListFragment.TAG) as DocumentsListFragment

    /** The FAB's bottom sheet, then Camera or Gallery. */
    private fun chooseSource(scan: ScanActivity, source: Int) {
        scan.mViewBinding.floatingActionButton.performClick()
        idle()
        val sheet = scan.supportFragmentManager.findFragmentByTag(ImageSelectTypeBottomSheet.TAG) as ImageSelectTypeBottomSheet
        sheet.requireView().findViewById<View>(source)!!.performClick()
        idle()
    }

    /**
     * Takes a picture: the camera app (a device) gets the scanner's ACTION_IMAGE_CAPTURE intent,
     * writes the picture where its EXTRA_OUTPUT says and answers RESULT_OK; returns the crop step.
     */
    fun takePicture(scan: ScanActivity, picture: Bitmap): ScannerFragment {
        chooseSource(scan, com.scanlibrary.R.id.mCameraSelect)
        val camera = shadowOf(scan).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // the file behind the FileProvider's uri ("cache" = the app's cache folder, provider_paths.xml)
        assertEquals("cache", output.pathSegments[0])
        // For example, ".../cache/pics/x.jpg" becomes File(cacheDir, "pics/x.jpg").
        val file = File(scan.cacheDir, output.pathSegments.drop(1).joinToString("/"))
        // The file must be fully written before the result arrives, because the scanner reads it
        // as soon as it gets RESULT_OK.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // The reply carries no data; the scanner finds the picture at its own EXTRA_OUTPUT.
        shadowOf(scan).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        return cropStep(scan)
    }

    /** Picks a picture in the gallery (its intent answered with the picture's uri); returns the crop step. */
    fun pickPicture(scan: ScanActivity, picture: Bitmap): ScannerFragment {
        chooseSource(scan, com.scanlibrary.R.id.mGallerySelect)
        val gallery = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val file = File.createTempFile("gallery", ".png")
        // PNG is lossless, so the scanner sees exactly the pixels drawn.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(scan).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return cropStep(scan)
    }

    /** Lets the crop step load, fit and outline the picture. */
    fun cropStep(scan: ScanActivity): ScannerFragment {
        idle()
        layout(scan.window.decorView)
        val fragment = scanner(scan)
        // The picture is decoded in the background; until it is ready, bitmap stays null.
        waitUntil { fragment.bitmap != null }
        // A second pass fits the image view and its outline to the loaded bitmap.
        layout(scan.window.decorView)
        return fragment
    }

    /** Re-lays the crop step out after the picture changed (rotation, Back). */
    fun settle(scan: ScanActivity) {
        // A second pass lays out what the first one changed.
        layout(scan.window.decorView)
        layout(scan.window.decorView)
    }

    /** The bitmap the crop step shows. */
    fun shown(fragment: ScannerFragment): Bitmap =
        (fragment.mViewBinding.sourceImageView.drawable as BitmapDrawable).bitmap

    /** Drags a view by (dx, dy) as a finger does. */
    fun drag(view: View, dx: Float, dy: Float) {
        // The gesture starts at (10, 10) inside the view, so the view must be larger than that to
        // accept the down event.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Two moves, halfway and then the full distance. For dx 40 and dy -20, the finger goes to
        // (30, 0) and then (50, -10).
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10f + dx / 2, 10f + dy / 2, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10f + dx, 10f + dy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 10f + dx, 10f + dy, 0))
        idle()
    }

    /** The page rows of the scanner's pages list. */
    fun pageRow(scan: ScanActivity, position: Int): BitmapsListAdapter.BitmapsListViewHolder {
        layout(scan.window.decorView)
        val grid = pages(scan).mViewBinding.mDynamicGrid
        return grid.findViewHolderForAdapterPosition(position) as BitmapsListAdapter.BitmapsListViewHolder
    }

    /**
     * A photo of a white page on a dark desk: 600 × 800, the page from (left, top) to (right,
     * bottom), with a mid-gray band across its middle third.
     */
    fun documentPicture(left: Float = 100f, top: Float = 150f, right: Float = 500f, bottom: Float = 650f): Bitmap {
        // The page corners must lie inside 600 × 800 for the whole page to show.
        val picture = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        picture.eraseColor(BACKGROUND)
        val canvas = Canvas(picture)
        canvas.drawRect(RectF(left, top, right, bottom), Paint().apply { color = Color.WHITE })
        // With the defaults, third is 500 / 3 ≈ 166.7, so the band runs from y ≈ 316.7 to y ≈
        // 483.3.
        val third = (bottom - top) / 3
        canvas.drawRect(RectF(left, top + third, right, bottom - third), Paint().apply { color = BAND })
        return picture
    }

    /**
     * Integer weights in thousandths; the division truncates. A gray of 110 on every channel gives
     * 110, and white gives 255.
     */
    fun luminance(color: Int): Int =
        (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000

    /** The documents the server holds for a work order. */
    fun serverDocuments(woId: Int): List<JsonObject> = synchronized(server.lock()) {
        // The copies are made under the lock, so the test keeps a snapshot that later requests
        // cannot change, and its own edits never reach the server.
        server.data().where("documents") { it.get("ContainerId").asInt == woId }.map { it.deepCopy() }
    }

    /** Number of pages of a PDF file's bytes (its page objects). */
    fun pdfPages(bytes: ByteArray): Int =
        Regex("/Type\\s*/Page(?![A-Za-z])").findAll(String(bytes, Charsets.ISO_8859_1)).count()
}
