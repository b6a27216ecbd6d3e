/*
 * Checks the branches and error paths beneath the chat jobs. These are a name search with no match
 * and its clear icon, a drivers list the server refuses, the storage and camera permission gates
 * before the picker and camera, an upload of a missing file, a blank message, and an image link
 * that cannot be signed. As in the job tests, screens are driven from login and the stub server's
 * stored notes, S3 keys and pushes are checked. Three private helpers grant permissions, drain the
 * started intents and tap an item of the attachment menu.
 */
package com.tornedex.dispatcher.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.ui.chat.CustomIncomingImageMessageViewHolder
import com.tornedex.dispatcher.ui.chat.activity.ChatActivity
import com.tornedex.dispatcher.ui.chat.activity.DriversListActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.Collections

/** The rules, branches and error paths the chat jobs rest on. */
class ChatRulesTest : ChatTestSupport() {

    private fun grant(permission: String) {
        // Granting on the application's shadow makes the app's own permission checks pass from
        // then on.
        shadowOf(Dapplication.instance).grantPermissions(permission)
    }

    /** The intents the screen started for a result since the last call, other than permission requests. */
    private fun started(chat: ChatActivity): List<Intent> = generateSequence { shadowOf(chat).nextStartedActivityForResult }
        .filter { it.requestCode >= 0 && it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
        .map { it.intent }.toList()

    /** Opens the attachment menu and taps the icon of [item] ("Camera" or "Gallery"). */
    private fun attach(chat: ChatActivity, item: String) {
        // The attachment button opens the menu; it is laid out 600 pixels tall below so its rows
        // exist before a tap.
        chat.mviewDataBinding.input.findViewById<View>(R.id.messageAttachmentButton).performClick()
        holders(chat.mviewDataBinding.rvMenu, 600).map { it.itemView }
            .first { text(it, R.id.tvTitle) == item }.findViewById<View>(R.id.ivIcon).performClick()
    }

    @Test
    fun driversSearchWithoutMatchShowsNoDataAndTheClearIconRestoresTheList() {
        val drivers = openDrivers()
        val b = drivers.mviewDataBinding
        // Three letters pass the filter's threshold, and no driver's name contains them.
        b.mSearchText.setText("xyz")
        assertEquals(View.VISIBLE, b.mNoData.visibility)
        assertEquals(View.GONE, b.driversListview.visibility)

        // The clear icon empties the box and brings back all twelve rows.
        b.mClearIcon.performClick()
        assertEquals("", b.mSearchText.text.toString())
        assertEquals(View.GONE, b.mNoData.visibility)
        assertEquals(View.VISIBLE, b.driversListview.visibility)
        assertEquals(View.VISIBLE, b.mSearchIcon.visibility)
        assertEquals(View.GONE, b.mClearIcon.visibility)
        assertEquals(12, driverRows(drivers).size)
    }

    @Test
    fun driversListThatTheServerRefusesShowsNoData() {
        val dashboard = startLoggedIn(USER, PASSWORD)
        // The token is swapped after login, so the drivers request goes out with a token the
        // server refuses.
        AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN).setAccessToken("Bearer expired-token")
        dashboard.mviewDataBinding.mNavigationView.menu.performIdentifierAction(R.id.nav_chat, 0)
        val drivers: DriversListActivity = next(dashboard)
        waitUntil { drivers.mviewDataBinding.mNoData.visibility == View.VISIBLE }
        // The adapter may be null; that counts as zero rows.
        assertEquals(0, drivers.mviewDataBinding.driversListview.adapter?.itemCount ?: 0)
    }

    @Test
    fun galleryAsksForStorageAndCameraForTheCameraEachOpeningOnlyWhenGranted() {
        val chat = openChat(openDrivers())

        // Without the storage permission, Gallery only requests it and starts nothing.
        attach(chat, "Gallery")
        val storage = shadowOf(chat).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), storage.requestedPermissions.toList())
        // started drains the queue, so each later check sees only intents started since the
        // previous one.
        assertEquals(listOf<Intent>(), started(chat))
        // A denial starts nothing.
        chat.onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf<Intent>(), started(chat))
        // The permission is granted before the granted result is reported, so a new check by the
        // app would agree with it.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        chat.onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(Intent.ACTION_PICK), started(chat).map { it.action })

        // the camera app is a device: the app's intent, and the photo it writes to the given file
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // Clearing FileProvider's static cache makes the camera file's URI use the storage
        // directory set just above.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        attach(chat, "Camera")
        val camera = shadowOf(chat).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), camera.requestedPermissions.toList())
        assertEquals(listOf<Intent>(), started(chat))
        grant(Manifest.permission.CAMERA)
        chat.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // single requires exactly one intent, the capture.
        val capture = started(chat).single()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.tornedex.dispatcher.imagepicker.provider", output.authority)
        // Writing bytes to the app's camera file plays the camera app's part; the app uploads from
        // this file.
        val photo = chat.viewModel.mCameraFile!!
        val bytes = ByteArray(900) { (it * 7).toByte() }
        photo.writeBytes(bytes)
        // The result carries no data, so the app must use its own camera file rather than a
        // returned URI.
        shadowOf(chat).receiveResult(capture, Activity.RESULT_OK, null)
        val key = "Company/1/DriverId/$MIKE_USER/Chat/${photo.name}"
        // A text note's attachment is JSON null, so that is checked before reading it as a string.
        waitUntil { storedNotes(MIKE_USER).last().get("attachment").let { !it.isJsonNull && it.asString == key } }
        assertArrayEquals(bytes, server.s3Object("example-chat-bucket", key))
    }

    @Test
    fun anUploadThatCannotStartShowsItsErrorInTheToast() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE)
        val chat = openChat(openDrivers())
        attach(chat, "Gallery")
        val pick = shadowOf(chat).peekNextStartedActivityForResult()
        // The file is never written, so the upload cannot start.
        val missing = File(chat.cacheDir, "IMG_gone.jpg")
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(missing)))
        idle()
        assertEquals("Invalid file: " + missing.path, latestToast())
        Thread.sleep(300)
        idle()
        // Still 20 after the pause: no note was stored for the failed upload.
        assertEquals(20, storedNotes(MIKE_USER).size)
        assertTrue(server.s3Keys("example-chat-bucket").none { it.endsWith("IMG_gone.jpg") })
    }

    @Test
    fun aBlankMessageIsRefusedWithItsToastAndNothingIsSent() {
        val chat = openChat(openDrivers())
        val input = chat.mviewDataBinding.input
        // A message of spaces only counts as blank.
        input.inputEditText.setText("   ")
        input.findViewById<View>(R.id.messageSendButton).performClick()
        assertEquals("Message should not be empty", latestToast())
        // The box is emptied even though the message was refused.
        assertEquals("", input.inputEditText.text.toString())
        assertEquals(NEWEST, messageText(messageRows(chat, 1500)[0]))
        Thread.sleep(300)
        idle()
        assertEquals(20, storedNotes(MIKE_USER).size)
        assertTrue(server.pushesSent().isEmpty())
    }

    @Test
    fun anAttachmentWhoseLinkCannotBeSignedLeavesTheConversationWorking() {
        val drivers = openDrivers()
        // The S3 setting is saved here and restored in the finally block.
        val s3 = System.getProperty("dispatcher.s3")
        val crashes = Collections.synchronizedList(ArrayList<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // without the S3 setting the app asks the identity pool, which can't be reached here
        System.clearProperty("dispatcher.s3")
        // Exceptions that nothing caught, on any thread, are collected so the test can fail on
        // them.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val chat = openChat(drivers)
            // The wait ends after at most 30000 ms, on a crash or on anything the screen logs.
            waitUntil(30000) { crashes.isNotEmpty() || ShadowLog.getLogsForTag("ChatActivity").isNotEmpty() }
            assertEquals(listOf<Throwable>(), crashes.toList())
            val rows = messageRows(chat)
            // The conversation still shows its 15 message rows.
            assertEquals(15, rows.size)
            assertEquals(NEWEST, messageText(rows[0]))
            // The unsigned image is not drawn as an incoming image row.
            assertFalse(rows[1] is CustomIncomingImageMessageViewHolder)
            assertFalse(chat.isFinishing)
        } finally {
            System.setProperty("dispatcher.s3", s3)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
