/*
 * Drives the chat with drivers end to end through the app's screens against the stub server. It
 * covers five jobs: the drivers list with its unread counts, status and name filter; a
 * conversation's paging, sides, read marking and swipe reload; sending a typed message and its
 * push; a push arriving while a conversation is open; and a gallery image going to S3 and opening
 * full size. Each test starts from login through ChatTestSupport's openDrivers and openChat. It
 * then reads rows back through that class's helpers and checks the server's stored notes, request
 * log and pushes sent.
 */
package com.tornedex.dispatcher.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.firebasenotification.MyFireBaseMessagingService
import com.tornedex.dispatcher.ui.chat.CustomIncomingImageMessageViewHolder
import com.tornedex.dispatcher.ui.chat.CustomIncomingTextMessageViewHolder
import com.tornedex.dispatcher.ui.chat.CustomOutcomingImageMessageViewHolder
import com.tornedex.dispatcher.ui.chat.CustomOutcomingTextMessageViewHolder
import com.tornedex.dispatcher.ui.chat.activity.PhotoViewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The four jobs of the chat with drivers, each from the program's start. */
class ChatJobsTest : ChatTestSupport() {

    @Test
    fun driversListShowsUnreadCountsAndOnlineStatusAndFiltersByName() {
        // openDrivers returns only once the list's adapter has at least one row, so the rows can
        // be read at once.
        val drivers = openDrivers()
        val rows = driverRows(drivers)
        // With no search text, all twelve drivers in the data file are listed.
        assertEquals(12, rows.size)
        val mike = driverRow(drivers, MIKE)
        assertEquals("Online", text(mike, R.id.driverOnline_status))
        assertEquals(View.VISIBLE, mike.findViewById<View>(R.id.unReadMsg_count).visibility)
        assertEquals("2", text(mike, R.id.unReadMsg_count))
        assertEquals("1", text(driverRow(drivers, "Carlos Garcia"), R.id.unReadMsg_count))
        val sarah = driverRow(drivers, "Sarah Williams")
        assertEquals("Offline", text(sarah, R.id.driverOnline_status))
        // With nothing unread, the count is INVISIBLE rather than GONE, so it keeps its space in
        // the row; an assertion of GONE would fail here.
        assertEquals(View.INVISIBLE, sarah.findViewById<View>(R.id.unReadMsg_count).visibility)

        // two letters leave the list as it is; three filter by name, ignoring case
        drivers.mviewDataBinding.mSearchText.setText("mi")
        // Two letters are below the filter's threshold, so all twelve rows stay.
        assertEquals(12, driverRows(drivers).size)
        drivers.mviewDataBinding.mSearchText.setText("mik")
        // setText alone, with no key events, is enough to filter, so the list reacts to the text
        // change itself.
        assertEquals(listOf(MIKE), driverRows(drivers).map { text(it, R.id.driver_name) })
        // Once the box holds text, the clear icon is shown.
        assertEquals(View.VISIBLE, drivers.mviewDataBinding.mClearIcon.visibility)
    }

    @Test
    fun conversationListsNewestAtBottomBySideMarksReadAndLoadsOlderPages() {
        // openChat waits until a page has been requested, loading has ended and the list has a
        // row.
        val chat = openChat(openDrivers())
        assertEquals(MIKE, chat.mviewDataBinding.mDriver.text.toString())
        assertEquals("Online", chat.mviewDataBinding.driverOnlineStatus.text.toString())

        // the newest page, newest at the bottom; the driver's image comes signed
        waitUntil { messageRows(chat, 1500)[1] is CustomIncomingImageMessageViewHolder }
        // A height of 1500 lays out only the rows that fit, as on a screen; index 0 is the bottom
        // row, the newest.
        assertEquals(NEWEST, messageText(messageRows(chat, 1500)[0]))
        // Opening the conversation asks for exactly one page.
        assertEquals(1, notesRequests())
        // the driver's two unread messages are marked read on the server
        waitUntil { storedNotes(MIKE_USER).takeLast(2).all { !it.get("readTime").isJsonNull } }

        // scrolling up loads the older page, until the first message; then no more requests
        val list = chat.mviewDataBinding.messagesList
        // Scrolling 3000 pixels up in a 1500-pixel list reaches the top of the first page, which
        // asks for the next page; more than nine rows shows the older page was added.
        list.scrollBy(0, -3000)
        waitUntil { notesRequests() == 2 && messageRows(chat, 1500).size > 9 }
        list.scrollBy(0, -6000)
        waitUntil { notesRequests() == 3 }
        // This lays the list out again so it holds the third page's rows before the final scroll.
        messageRows(chat, 1500)
        list.scrollBy(0, -6000)
        // The pause gives a fourth request time to appear if one were made; with all messages
        // loaded, the scroll must ask for nothing.
        Thread.sleep(300)
        // The default height of 30000 lays out every row, so all 20 can be read.
        val all = messageRows(chat)
        assertEquals(3, notesRequests())
        assertEquals(20, all.size)
        assertEquals(NEWEST, messageText(all[0]))
        assertEquals(OLDEST, messageText(all[19]))
        // the driver's messages on one side, the dispatcher's on the other
        val notes = storedNotes(MIKE_USER).reversed()
        for (i in all.indices) {
            val driver = notes[i].get("sender").asString == "Driver"
            val image = !notes[i].get("attachment").isJsonNull
            // The sender picks the side and a non-null attachment picks image over text; for
            // example, a driver's note with an attachment must be an incoming image row.
            val expected = when {
                driver && image -> CustomIncomingImageMessageViewHolder::class.java
                driver -> CustomIncomingTextMessageViewHolder::class.java
                image -> CustomOutcomingImageMessageViewHolder::class.java
                else -> CustomOutcomingTextMessageViewHolder::class.java
            }
            assertEquals("row $i", expected, all[i].javaClass)
        }

        // a swipe reloads the conversation from the newest message
        synchronized(server.lock()) {
            server.data().add("chatNotes", JsonObject().apply {
                addProperty("driverUser_Id", MIKE_USER)
                addProperty("sender", "Driver")
                addProperty("description", "Loaded in Fort Worth.")
                addProperty("sentAt", "2026-12-10 10:45:00 AM")
            })
        }
        val swipe = chat.mviewDataBinding.swipRefresh
        // Setting isRefreshing does not call the listener, so the listener is taken by reflection
        // and called by hand; the app clearing the flag marks the reload as done.
        swipe.isRefreshing = true
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        waitUntil { !swipe.isRefreshing }
        // The reload is the fourth page request, and the note just added is now at the bottom.
        assertEquals(4, notesRequests())
        assertEquals("Loaded in Fort Worth.", messageText(messageRows(chat, 1500)[0]))
        // The newly loaded driver's message is marked read as well.
        waitUntil { !storedNotes(MIKE_USER).last().get("readTime").isJsonNull }
    }

    @Test
    fun typedMessageIsStoredShownAtOnceAndPushedButAnEmptyOneIsNotSent() {
        val chat = openChat(openDrivers())
        val input = chat.mviewDataBinding.input
        val send = input.findViewById<View>(R.id.messageSendButton)
        input.inputEditText.setText("On my way to Fort Worth")
        send.performClick()
        // shown at once, at the bottom, on the dispatcher's side
        val sent = messageRows(chat, 1500)[0]
        assertEquals("On my way to Fort Worth", messageText(sent))
        assertTrue(sent is CustomOutcomingTextMessageViewHolder)
        // The box is emptied after the send.
        assertEquals("", input.inputEditText.text.toString())

        // Waiting for the push, the test then expects the note to be stored already.
        waitUntil { server.pushesSent().size == 1 }
        val stored = storedNotes(MIKE_USER).last()
        assertEquals("On my way to Fort Worth", stored.get("description").asString)
        assertEquals("Dispatcher", stored.get("sender").asString)
        // The time is stored as a four-digit year, two-digit fields and an AM or PM suffix.
        assertTrue(stored.get("sentAt").asString.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d [AP]M")))
        val push = server.pushesSent()[0]
        assertEquals(MIKE_USER, push.get("driver_Id").asInt)
        assertEquals("On my way to Fort Worth", push.get("message").asString)
        assertEquals("fcm-driver-101", push.get("token").asString)
        assertEquals("iOS", push.get("type").asString)
        assertEquals("Chat Notification", push.get("title").asString)

        // with nothing typed the send button is off and a tap sends nothing
        assertFalse(send.isEnabled)
        send.performClick()
        // The pause and idle give a send time to reach the server before the counts are read.
        Thread.sleep(300)
        idle()
        // 21 is the data file's 20 messages plus the one sent above.
        assertEquals(21, storedNotes(MIKE_USER).size)
        assertEquals(1, server.pushesSent().size)
    }

    @Test
    fun aDriversPushWhileTheConversationIsOpenShowsHisMessageAtOnce() {
        val chat = openChat(openDrivers())
        // Building the service through Robolectric lets the test call onMessageReceived directly
        // on the test thread.
        val service = Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("dispatcher@fcm")
            .addData("message", "Unloaded in Houston.").addData("driver_Id", "$MIKE_USER").build())
        idle()
        val shown = messageRows(chat, 1500)[0]
        assertEquals("Unloaded in Houston.", messageText(shown))
        assertTrue(shown is CustomIncomingTextMessageViewHolder)
        // The time label must come filled in; text ending in "null" would mean the push's message
        // had no time.
        assertFalse(text(shown.itemView, R.id.messageTime).endsWith("null"))

        // another driver's push is not shown in Mike's conversation: it notifies
        service.onMessageReceived(RemoteMessage.Builder("dispatcher@fcm")
            .addData("message", "At the shipper.").addData("driver_Id", "1103").build())
        idle()
        assertEquals("Unloaded in Houston.", messageText(messageRows(chat, 1500)[0]))
        val manager = chat.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // There is one notification, from the second push; the first, shown in the open
        // conversation, posted none.
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun galleryImageIsUploadedStoredShownAndOpensThePhotoView() {
        // The permission is granted before the screen opens, so tapping Gallery starts the picker
        // with no permission request.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val chat = openChat(openDrivers())
        chat.mviewDataBinding.input.findViewById<View>(R.id.messageAttachmentButton).performClick()
        assertEquals(View.VISIBLE, chat.mviewDataBinding.attachmentLayout.visibility)
        val menu = holders(chat.mviewDataBinding.rvMenu, 600).map { it.itemView }
        menu.first { text(it, R.id.tvTitle) == "Gallery" }.findViewById<View>(R.id.ivIcon).performClick()
        // peek leaves the started intent in the queue, unlike the next-started call.
        val pick = shadowOf(chat).peekNextStartedActivityForResult()
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals("image/*", pick.intent.type)

        // the gallery answers with a picture
        val bytes = ByteArray(1500) { (it % 251).toByte() }
        // The file's name becomes the last part of the S3 key checked below.
        val picture = File(chat.cacheDir, "IMG_20261210_091500.jpg").apply { writeBytes(bytes) }
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Picking an image hides the attachment menu.
        assertEquals(View.GONE, chat.mviewDataBinding.attachmentLayout.visibility)

        // shown at once, uploaded to S3 under the company and driver, then stored with its key
        val key = "Company/1/DriverId/$MIKE_USER/Chat/IMG_20261210_091500.jpg"
        // 21 is the 20 stored messages plus the image note.
        waitUntil { storedNotes(MIKE_USER).size == 21 }
        // The uploaded object must match the picked file byte for byte.
        assertArrayEquals(bytes, server.s3Object("example-chat-bucket", key))
        val stored = storedNotes(MIKE_USER).last()
        assertEquals(key, stored.get("attachment").asString)
        assertEquals("Image", stored.get("attachmentType").asString)
        assertEquals("Dispatcher", stored.get("sender").asString)
        // Unlike a typed message, the image sends no push.
        assertTrue(server.pushesSent().isEmpty())

        // tapping the image opens it full size
        val row = messageRows(chat, 1500)[0]
        assertTrue(row is CustomOutcomingImageMessageViewHolder)
        row.itemView.findViewById<View>(R.id.image).performClick()
        val photo: PhotoViewActivity = next(chat)
        // The photo view gets the local file's path, not an S3 link.
        assertEquals(picture.path, photo.imgUrl)
        assertNotNull(photo.mviewDataBinding.photoView)
    }
}
