/*
 * Checks the branches the documents flow depends on: the camera permission asked before the type
 * dialog, the upload loader closing when the server refuses or the network is gone, the standalone
 * list's pull to refresh, where the crop outline starts, which way rotations turn, what Done saves
 * for each filter, and what Back drops. Each test sets up through DocumentsTestSupport and the
 * stub server. Where an upload is tested, the scan result is handed back by hand with
 * receiveResult and a prepared file, so no pages are scanned.
 */
package com.tornedex.dispatcher.documents

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.document_list.DocumentListActivity
import com.tornedex.dispatcher.ui.load.LoadListActivity
import com.tornedex.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The rules and branches the documents jobs rest on. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsRulesTest : DocumentsTestSupport() {

    @Test
    fun theFabAsksForTheCameraBeforeTheType() {
        val details = openDocuments("WO30001")
        // With the camera denied, the FAB asks for it instead of opening the dialog, and the
        // request names CAMERA alone.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        documents(details).requireView().findViewById<android.view.View>(R.id.fab)!!.performClick()
        idle()
        assertEquals("Please enable Camera permission", latestToast())
        val request = shadowOf(details).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The test grants the permission and then delivers the answer to the activity itself; a
        // granted answer opens the type dialog with its spinner.
        details.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        val dialog = latestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<android.view.View>(R.id.sp_doc_type) != null)
    }

    @Test
    fun theUploadLoaderClosesAlsoWhenTheServerRefusesTheDocument() {
        val details = openDocuments("WO30002")
        selectType(typeDialog(details), "POD")
        // openDocuments emptied the started-for-result queue, so the next entry is the scanner
        // that choosing POD just started.
        val scanIntent = shadowOf(details).nextStartedActivityForResult.intent
        // the load was deleted while its document was being scanned
        synchronized(server.lock()) { server.data().remove("workOrders", 4002) }
        val pdf = File.createTempFile("POD_", ".pdf")
        // A minimal PDF text is enough, since this test follows the upload and not the file's
        // content.
        pdf.writeText("%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF\n")
        shadowOf(details).receiveResult(scanIntent, Activity.RESULT_OK,
            Intent().putExtra("FILE_PATH", pdf.absolutePath).putExtra("WORKORDER_ID", "4002"))
        idle()
        // The loader is read from the shown dialogs right after the result is handed back, while
        // the upload is still running.
        assertTrue(loaderMessages().contains("Uploading Document\nPlease Wait..."))

        waitUntil(20000) { latestToast() == "Failed to Add Document" }
        // The file still reaches the bucket, so it is uploaded before the server is asked to
        // register it; the refusal leaves no document behind, and the loader must still close.
        assertTrue(server.s3Keys(BUCKET).contains("Company/1/workorder/4002/Documents/" + pdf.name))
        assertTrue(serverDocuments(4002).isEmpty())
        waitUntil { !loading() }
    }

    @Test
    fun aScanReturnedOfflineClosesTheUploadLoaderAndSaysSo() {
        val details = openDocuments("WO30002")
        selectType(typeDialog(details), "POD")
        val scanIntent = shadowOf(details).nextStartedActivityForResult.intent
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // With no active network the upload is not tried at all: the toast says so and no loader
        // is left showing, even though the PDF is empty.
        shadowOf(cm).setActiveNetworkInfo(null)
        val pdf = File.createTempFile("POD_", ".pdf")
        shadowOf(details).receiveResult(scanIntent, Activity.RESULT_OK,
            Intent().putExtra("FILE_PATH", pdf.absolutePath).putExtra("WORKORDER_ID", "4002"))
        idle()
        assertEquals("No network connection. Failed to Upload", latestToast())
        assertFalse(loading())
    }

    @Test
    fun theDocumentListScreenRefreshesWhenPulled() {
        grantPermissions()
        // The standalone list is reached through the dashboard search, and the load list's first
        // result is passed as the data extra.
        val dashboard = startLoggedIn(USER, PASSWORD)
        dashboard.mviewDataBinding.mEditSearch.setText("WO30001")
        dashboard.mviewDataBinding.mEditSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list: LoadListActivity = next(dashboard)
        waitUntil { list.viewModel.arraylistMutableLiveData.value != null }
        val load = list.viewModel.arraylistMutableLiveData.value!![0]

        val screen = launch(DocumentListActivity::class.java, Intent().putExtra("data", load))
        // Two rows and no loader mean the first load is done before the store changes.
        waitUntil { screen.adapter!!.itemCount == 2 && !loading() }
        synchronized(server.lock()) {
            server.data().add("documents", Store.obj("ContainerId", 4001, "ContainerName", "workorder",
                "createdUserId", 11, "Url", "Company/1/workorder/4001/Documents/BOL_20260919_090000.pdf",
                "FileName", "BOL_20260919_090000.pdf", "createdAt", "2026-09-19T09:00:00.000Z"))
        }
        val swipe = screen.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        pullToRefresh(swipe)
        waitUntil { screen.adapter!!.itemCount == 3 }
        // The new document is read third from the adapter's own list, and the spinner is off again
        // after the reload.
        assertEquals("BOL_20260919_090000.pdf", screen.adapter!!.documents[2].fileName)
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun cornersFollowThePageElseTheWholePicture() {
        val details = openDocuments("WO30002")
        selectType(typeDialog(details), "BOL")
        val scan = startedScanner(details).second

        val crop = takePicture(scan, documentPicture())
        // The crop step may hold the picture at another size, so expected corners are scaled by
        // its width over 600: points 0 and 3 are the page's top-left and bottom-right (100,150 and
        // 500,650), 1 lies on its right edge and 2 on its bottom edge, within 3 pixels.
        val scale = crop.bitmap!!.width / 600f
        val points = crop.mViewBinding.polygonView.points
        assertEquals(100 * scale, points[0]!!.x, 3f)
        assertEquals(150 * scale, points[0]!!.y, 3f)
        assertEquals(500 * scale, points[3]!!.x, 3f)
        assertEquals(650 * scale, points[3]!!.y, 3f)
        assertEquals(500 * scale, points[1]!!.x, 3f)
        assertEquals(650 * scale, points[2]!!.y, 3f)

        // Back drops this picture; a plain picture with no page in it is then outlined by the
        // whole bitmap, from 0,0 to its width and height.
        scan.onBackPressed()
        idle()
        val blank = android.graphics.Bitmap.createBitmap(600, 800, android.graphics.Bitmap.Config.ARGB_8888)
        blank.eraseColor(BACKGROUND)
        val whole = takePicture(scan, blank)
        val outline = whole.mViewBinding.polygonView.points
        assertEquals(0f, outline[0]!!.x, 0.5f)
        assertEquals(0f, outline[0]!!.y, 0.5f)
        assertEquals(whole.bitmap!!.width.toFloat(), outline[3]!!.x, 0.5f)
        assertEquals(whole.bitmap!!.height.toFloat(), outline[3]!!.y, 0.5f)
    }

    @Test
    fun rotatingLeftTurnsCounterClockwiseAndRightClockwise() {
        val details = openDocuments("WO30002")
        selectType(typeDialog(details), "BOL")
        val scan = startedScanner(details).second
        // a red mark in the picture's top-right corner
        val picture = documentPicture()
        // The mark spans 520..590 by 10..80 of the 600 by 800 picture, so it lies in the top-right
        // corner.
        android.graphics.Canvas(picture).drawRect(520f, 10f, 590f, 80f,
            android.graphics.Paint().apply { color = Color.RED })
        val crop = takePicture(scan, picture)

        fun red(x: Float, y: Float): Boolean {
            val b = crop.bitmap!!
            // x and y are fractions of the bitmap's size, and the loose colour test allows for
            // JPEG error.
            val c = b.getPixel((x * (b.width - 1)).toInt(), (y * (b.height - 1)).toInt())
            return Color.red(c) > 180 && Color.green(c) < 90
        }
        assertTrue(red(0.93f, 0.05f))
        // Left turns counter-clockwise: the 800 by 600 result maps (x, y) to (y, 599 - x), so the
        // sample at (557, 40) moves to (40, 42), fractions 0.05 and 0.07.
        crop.mViewBinding.rotateLeft.performClick()
        settle(scan)
        assertTrue("left: the mark goes to the top-left", red(0.05f, 0.07f))
        crop.mViewBinding.rotateRight.performClick()
        settle(scan)
        // The first right turn undoes the left one and the second turns clockwise from the
        // original, mapping (x, y) to (799 - y, x): (557, 40) becomes (759, 557), fractions 0.95
        // and 0.93.
        crop.mViewBinding.rotateRight.performClick()
        settle(scan)
        assertTrue("right: the mark goes to the bottom-right", red(0.95f, 0.93f))
    }

    @Test
    fun doneSavesTheFilterShownAndOriginalIsTheCrop() {
        val details = openDocuments("WO30002")
        selectType(typeDialog(details), "BOL")
        val scan = startedScanner(details).second
        // Reads a saved page back from its file and returns the luminance at its centre, which
        // lies in the gray band.
        fun savedMiddle(index: Int): Int {
            val page = File(scan.bitMapPath[index]).inputStream().use { BitmapFactory.decodeStream(it) }
            return luminance(page.getPixel(page.width / 2, page.height / 2))
        }

        // as shown after Next: magic colour
        takePicture(scan, documentPicture()).mViewBinding.mNextClick.performClick()
        idle()
        scanner(scan).mViewBinding.mDoneButton.performClick()
        idle()
        // With no filter tapped, Done saves magic colour, which lifts the band above 120.
        assertTrue(savedMiddle(0) > 120)

        // Original: the crop itself; B&W of it: black
        var crop = takePicture(scan, documentPicture())
        crop.mViewBinding.mNextClick.performClick()
        idle()
        crop.mViewBinding.original.performClick()
        // Original saves the crop unchanged, so the band stays at 110, give or take 8.
        crop.mViewBinding.mDoneButton.performClick()
        idle()
        assertEquals(110.0, savedMiddle(1).toDouble(), 8.0)

        crop = takePicture(scan, documentPicture())
        crop.mViewBinding.mNextClick.performClick()
        idle()
        crop.mViewBinding.BWMode.performClick()
        idle()
        crop.mViewBinding.mDoneButton.performClick()
        idle()
        // Black and white saves the band dark; the bound is looser than the exact 0 seen on screen
        // because the page is decoded back from its file.
        assertTrue(savedMiddle(2) < 30)
    }

    @Test
    fun backDropsTheCropAndAsksBeforeDroppingPages() {
        val details = openDocuments("WO30002")
        selectType(typeDialog(details), "BOL")
        val (scanIntent, scan) = startedScanner(details)

        takePicture(scan, documentPicture())
        // At the crop step with no saved page, Back discards the picture without asking and the
        // title returns to the type.
        scan.onBackPressed()
        idle()
        assertTrue(scan.bitMapPath.isEmpty())
        assertEquals("BOL", scan.mViewBinding.topAppBar.title)

        takePicture(scan, documentPicture()).mViewBinding.mNextClick.performClick()
        idle()
        scanner(scan).mViewBinding.mDoneButton.performClick()
        idle()
        // Once a page is saved, Back asks first: No keeps the scanner open, Yes finishes it with
        // RESULT_CANCELED.
        scan.onBackPressed()
        idle()
        val question = latestDialog() as AlertDialog
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(scan.isFinishing)
        scan.onBackPressed()
        idle()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).resultCode)

        // a cancelled scan uploads nothing
        shadowOf(details).receiveResult(scanIntent, Activity.RESULT_CANCELED, null)
        idle()
        assertTrue(server.s3Keys(BUCKET).none { it.startsWith("Company/1/workorder/4002/") })
        assertNull(loaderMessages().firstOrNull { it.startsWith("Uploading") })
    }
}
