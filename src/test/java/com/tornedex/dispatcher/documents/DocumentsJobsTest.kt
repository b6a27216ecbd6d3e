/*
 * Drives the documents and scanner features end to end through the app's own screens, each test
 * starting from launch and logging in through DocumentsTestSupport. openDocuments reaches a load's
 * Documents tab by its WO number. The scanner is driven step by step: type dialog, picture source,
 * crop, filter, save, then Done, whose result intent the test hands back to the details screen.
 * The stub server is both what the tab lists and where uploads land, and its store is changed only
 * inside server.lock(), the same lock serverDocuments reads under.
 */
package com.tornedex.dispatcher.documents

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.scanlibrary.ScanActivity
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.ui.document_list.PdfViewActivity
import com.tornedex.stubserver.Store
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The four jobs of the documents and the scanner, each from the program's start. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsJobsTest : DocumentsTestSupport() {

    @Test
    fun aLoadListsItsDocumentsRefreshesAndSaysWhenItHasNone() {
        // WO30001 starts with exactly two documents, and the comparison is order-sensitive, so the
        // BOL row must come before the POD row.
        val details = openDocuments("WO30001")
        assertEquals(listOf("BOL_20260918_071500.pdf", "POD_20260918_154000.pdf"), names(details))

        // a document added meanwhile shows after a pull to refresh
        synchronized(server.lock()) {
            // ContainerId 4001 is the work order behind WO30001, as the scanner intent in the
            // upload test shows, so the new row belongs on this tab.
            server.data().add("documents", Store.obj("ContainerId", 4001, "ContainerName", "workorder",
                "createdUserId", 12, "Url", "Company/1/workorder/4001/Documents/Lumper_Receipt_20260919_080000.pdf",
                "FileName", "Lumper_Receipt_20260919_080000.pdf", "createdAt", "2026-09-19T08:00:00.000Z"))
        }
        val swipe = documents(details).requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        // pullToRefresh turns the spinner on and calls the screen's listener directly, so the
        // later isRefreshing check proves the reload turns it back off.
        pullToRefresh(swipe)
        // The reload is asynchronous, so names are read only once the adapter holds three rows;
        // the new row comes last, after the two already listed.
        waitUntil { documentRows(details).adapter!!.itemCount == 3 }
        assertEquals("Lumper_Receipt_20260919_080000.pdf", names(details)[2])
        assertFalse(swipe.isRefreshing)

        details.finish()
        // loggedIn = true goes through startApp instead of logging in a second time.
        val empty = openDocuments("WO30002", loggedIn = true)
        // WO30002 has no documents, so the list stays empty and a toast says so.
        assertEquals(0, documentRows(empty).adapter!!.itemCount)
        assertEquals("No documents found", latestToast())
    }

    @Test
    fun aDocumentOpensInThePdfViewer() {
        val details = openDocuments("WO30001")
        // Tapping the second row's name downloads that file before the viewer starts, hence the
        // longer wait.
        row(details, 1).binding.txtDocType.performClick()
        waitUntil(20000) { shadowOf(details).peekNextStartedActivity() != null }
        assertEquals("File Downloaded Successfully", latestToast())

        val viewer: PdfViewActivity = next(details)
        // The viewer gets a local path whose bytes must equal the stored object for that key, so
        // the whole file was downloaded.
        val path = viewer.intent.getStringExtra("path")!!
        assertArrayEquals(server.s3Object(BUCKET, "Company/1/workorder/4001/Documents/POD_20260918_154000.pdf"),
            File(path).readBytes())
        // The title joins the file name with a page counter; this PDF has two pages, so the first
        // page shows as [1/2 ].
        waitUntil { viewer.supportActionBar!!.title == "POD_20260918_154000.pdf [1/2 ]" }

        // every listed document has its file: WO30027's rate confirmation opens too
        details.finish()
        val other = openDocuments("WO30027", loggedIn = true)
        row(other, 0).binding.txtDocType.performClick()
        waitUntil(20000) { shadowOf(other).peekNextStartedActivity() != null }
        assertEquals("File Downloaded Successfully", latestToast())
    }

    @Test
    fun aScannedDocumentIsUploadedRegisteredAndListed() {
        val details = openDocuments("WO30001")

        // "Other" needs a typed name
        val dialog = typeDialog(details)
        // A name of only spaces counts as no name: the toast shows, the dialog stays open and no
        // scanner is started.
        selectType(dialog, "Other", "  ")
        assertEquals("Please enter document name", latestToast())
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(details).peekNextStartedActivityForResult())
        selectType(dialog, "Other", "Scale Ticket")
        assertFalse(dialog.isShowing)
        // The typed name, not "Other", becomes DOC_TYPE, and the load's work order id 4001 goes
        // with it.
        val (scanIntent, scan) = startedScanner(details)
        assertEquals("Scale Ticket", scanIntent.getStringExtra("DOC_TYPE"))
        assertEquals("4001", scanIntent.getStringExtra("WORK_ORDER_ID"))

        // page 1 from the camera, cropped to the page and saved in gray
        var crop = takePicture(scan, documentPicture())
        // Next crops to the outlined page and shows the filters, grayMode picks a filter and Done
        // saves the page; idle() settles each tap before the next one.
        crop.mViewBinding.mNextClick.performClick()
        idle()
        crop.mViewBinding.grayMode.performClick()
        idle()
        crop.mViewBinding.mDoneButton.performClick()
        idle()
        // page 2 from the gallery, saved as shown (magic colour)
        crop = pickPicture(scan, documentPicture(60f, 100f, 540f, 700f))
        crop.mViewBinding.mNextClick.performClick()
        idle()
        crop.mViewBinding.mDoneButton.performClick()
        idle()
        assertEquals(2, scan.bitMapPath.size)
        // Page labels have two digits, so the second row reads 02.
        assertEquals("02", pageRow(scan, 1).mViewBinding.tvPage.text.toString())

        // MENU_DONE joins the saved pages into one PDF and finishes the scanner with RESULT_OK,
        // the work order id and the file's path.
        scan.mViewBinding.topAppBar.menu.performIdentifierAction(ScanActivity.MENU_DONE, 0)
        waitUntil { scan.isFinishing }
        val result = shadowOf(scan).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("4001", result.getStringExtra("WORKORDER_ID"))
        val pdf = File(result.getStringExtra("FILE_PATH")!!)
        // The space in the type becomes an underscore, followed by an eight-digit and a six-digit
        // group.
        assertTrue(pdf.name, pdf.name.matches(Regex("Scale_Ticket_\\d{8}_\\d{6}\\.pdf")))

        // back on the Documents tab: uploaded to S3, registered with the server, listed
        shadowOf(details).receiveResult(scanIntent, Activity.RESULT_OK, result)
        val key = "Company/1/workorder/4001/Documents/" + pdf.name
        // Registration is the last server step, so the third registered document means the file is
        // stored; pdfPages then counts one page object per scanned page.
        waitUntil(20000) { serverDocuments(4001).size == 3 }
        assertEquals(2, pdfPages(server.s3Object(BUCKET, key)!!))
        val registered = serverDocuments(4001).last()
        assertEquals(key, Store.str(registered, "Url"))
        assertEquals(pdf.name, Store.str(registered, "FileName"))
        assertEquals(11, Store.intOr(registered, "createdUserId", 0))
        // The tab reloads after registering, and the loader must be gone too, so the list is final
        // when it is read.
        waitUntil { documentRows(details).adapter!!.itemCount == 3 && !loading() }
        assertEquals(pdf.name, names(details)[2])
    }

    @Test
    fun theScannerRotatesMovesCornersFiltersGoesBackAndDeletesPages() {
        val details = openDocuments("WO30002")
        // BOL needs no typed name, so selecting it starts the scanner at once.
        selectType(typeDialog(details), "BOL")
        val scan = startedScanner(details).second
        val crop = takePicture(scan, documentPicture())
        assertEquals("Crop", scan.mViewBinding.topAppBar.title)

        // rotate left: a portrait picture turns landscape
        crop.mViewBinding.rotateLeft.performClick()
        settle(scan)
        // The test picture is 600 by 800, so one left turn makes it wider than tall and one right
        // turn restores it.
        assertTrue(crop.bitmap!!.width > crop.bitmap!!.height)
        crop.mViewBinding.rotateRight.performClick()
        settle(scan)
        assertTrue(crop.bitmap!!.width < crop.bitmap!!.height)

        // move the top-left corner out onto the desk: the crop starts with the desk there
        val polygon = crop.mViewBinding.polygonView
        val before = polygon.points[0]!!
        // Child 0 of the polygon view is the top-left handle; dragging it by -20, -20 moves
        // points[0] by the same amount, within half a pixel.
        drag(polygon.getChildAt(0), -20f, -20f)
        val after = polygon.points[0]!!
        assertEquals(before.x - 20, after.x, 0.5f)
        assertEquals(before.y - 20, after.y, 0.5f)
        crop.mViewBinding.mNextClick.performClick()
        idle()
        assertEquals("Filter", scan.mViewBinding.topAppBar.title)
        val cropped = crop.bitmap!!
        // The moved corner now takes in desk, so the crop's top-left pixel is dark while its
        // bottom-right, still page, is bright.
        assertTrue(luminance(cropped.getPixel(2, 2)) < 80)
        assertTrue(luminance(cropped.getPixel(cropped.width - 5, cropped.height - 5)) > 200)

        // each filter
        val middle = { luminance(shown(crop).getPixel(cropped.width / 2, cropped.height / 2)) }
        // Original and gray leave the band near 110, magic colour lifts it above 120, and black
        // and white drops it to 0 because 110 is below its threshold.
        crop.mViewBinding.original.performClick()
        idle()
        assertEquals(110.0, middle().toDouble(), 8.0)
        crop.mViewBinding.magicColor.performClick()
        idle()
        assertTrue(middle() > 120)
        crop.mViewBinding.grayMode.performClick()
        idle()
        assertEquals(110.0, middle().toDouble(), 8.0)
        crop.mViewBinding.BWMode.performClick()
        idle()
        assertEquals(0, middle())

        // Back to the crop step: the picture is outlined again
        crop.mViewBinding.onBackButton.performClick()
        settle(scan)
        // Going back shows the source picture and its outline again, and the title returns to
        // Crop.
        assertEquals(View.VISIBLE, crop.mViewBinding.mViewOne.visibility)
        assertEquals(View.VISIBLE, polygon.visibility)
        assertEquals("Crop", scan.mViewBinding.topAppBar.title)

        // two pages, then the first deleted after the question
        crop.mViewBinding.mNextClick.performClick()
        idle()
        crop.mViewBinding.mDoneButton.performClick()
        idle()
        takePicture(scan, documentPicture()).mViewBinding.mNextClick.performClick()
        idle()
        // takePicture's fragment was not kept, so the crop step is looked up by tag to save the
        // second page.
        scanner(scan).mViewBinding.mDoneButton.performClick()
        idle()
        // The second page's path is kept to prove it survives the first page's deletion.
        val second = scan.bitMapPath[1]
        pageRow(scan, 0).mViewBinding.mDeleteDocument.performClick()
        idle()
        val question = latestDialog() as AlertDialog
        // Declining the question keeps both pages.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(2, scan.bitMapPath.size)
        pageRow(scan, 0).mViewBinding.mDeleteDocument.performClick()
        idle()
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming removes only the first page; the remaining page is renumbered 01, and since a
        // page remains the empty message stays hidden.
        assertEquals(listOf(second), scan.bitMapPath)
        assertEquals("01", pageRow(scan, 0).mViewBinding.tvPage.text.toString())
        assertNotEquals(View.VISIBLE, pages(scan).mViewBinding.mNoDocuments.visibility)
    }
}
