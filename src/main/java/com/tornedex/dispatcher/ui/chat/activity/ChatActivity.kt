/*
 * Runs a dispatcher's chat with one driver, whose id, name, online status, token and device type
 * are read from the launching intent into the view model. Pages of messages come through
 * viewModel.messages into messages(), which clears the list for the first page, appends later
 * pages, marks unread driver messages as seen and resolves signed image URLs in coroutines. Sent
 * text and picked images are posted on EventBus and delivered to message() while the activity is
 * registered, which puts them at the start of the list. Upload results reach docUpload(), which
 * sends the image message. Registration happens in onStart and is undone in onDestroy.
 */
package com.tornedex.dispatcher.ui.chat.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.algolia.instantsearch.voice.VoiceSpeechRecognizer
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.MediaPlayerService
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ActivityMessageListBinding
import com.tornedex.dispatcher.models.reqres.Messages
import com.tornedex.dispatcher.ui.chat.ChatDocUploadStatus
import com.tornedex.dispatcher.ui.chat.CustomIncomingImageMessageViewHolder
import com.tornedex.dispatcher.ui.chat.CustomIncomingTextMessageViewHolder
import com.tornedex.dispatcher.ui.chat.CustomOutcomingImageMessageViewHolder
import com.tornedex.dispatcher.ui.chat.CustomOutcomingTextMessageViewHolder
import com.tornedex.dispatcher.ui.chat.DownloadChatPhoto
import com.tornedex.dispatcher.ui.chat.adapter.GridMenuAdapter
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.DateUtils
import com.tornedex.mvvmtrail.base.BaseActivity
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.stfalcon.chatkit.utils.DateFormatter

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatActivity : BaseActivity<ActivityMessageListBinding, ChatViewModel>(),
    MessageInput.InputListener,
    MessageInput.AttachmentsListener,
    MessageInput.TypingListener,
    MessagesListAdapter.SelectionListener,
    MessagesListAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
    VoiceSpeechRecognizer.ResultsListener, MessageHolders.ContentChecker<Messages> {

    /**
     * Created on first access through getViewModel and scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModelInstance: ChatViewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    override fun getViewModel(): ChatViewModel = viewModelInstance
    /**
     * Last message that message() received without a readTime; a later event that carries a
     * readTime updates this remembered message rather than the event's own object.
     */
    var messages1: Messages? = null
    protected var imageLoader: ImageLoader? = null
    protected var messagesAdapter: MessagesListAdapter<Messages>? = null
    /**
     * Paging offset passed to getMessages. messages() adds AppConstants.offSet after each page, so
     * requests go 0, offSet, 2 × offSet; onRefresh sets it back to 0.
     */
    var index = 0
    /**
     * Turns false once a page comes back empty, which stops onLoadMore from requesting more until
     * onRefresh sets it true again.
     */
    private var dataAvilable: Boolean = true
    val CONTENT_TYPE_VOICE: Byte = 1
    /**
     * Logs a failed signed URL coroutine instead of letting the exception reach the main thread;
     * the message just keeps no image.
     */
    private val signedUrlErrors = CoroutineExceptionHandler { _, e -> Log.e("ChatActivity", "signed URL", e) }

    override fun getBindingVariable(): Int = -1

    override fun getLayoutId(): Int = R.layout.activity_message_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mviewDataBinding.mToolBar.setNavigationOnClickListener { onBackPressed() }
        // Loads nothing into the view; it only makes the image clickable to open PhotoViewActivity
        // with the URL under "Image_Url". It must exist before initAdapter, which hands it to the
        // adapter at construction.
        imageLoader = object : ImageLoader {
            override fun loadImage(imageView: ImageView, url: String?, payload: Any?) {
                imageView.setOnClickListener {
                    val intent = Intent(this@ChatActivity, PhotoViewActivity::class.java)
                    intent.putExtra("Image_Url", url)
                    startActivity(intent)
                }
            }
        }
        // Missing int extras fall back to 0; missing string extras leave the fields null.
        viewModel.apply {
            user_Id = intent.getIntExtra("UserId", 0)
            driverName = intent.getStringExtra("DriverName")
            status= intent.getIntExtra("OnlineStatus", 0)
            driverToken = intent.getStringExtra("DriverToken")
            deviceType = intent.getStringExtra("DeviceType")
        }

        mviewDataBinding.mDriver.text = viewModel.driverName
        // Any nonzero status counts as online.
        if (viewModel.status != 0) {
            mviewDataBinding.driverOnlineStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.online_status, 0, 0, 0)
            mviewDataBinding.driverOnlineStatus.text = "Online"
        } else {
            mviewDataBinding.driverOnlineStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.offline_status, 0, 0, 0)
            mviewDataBinding.driverOnlineStatus.text = "Offline"
        }

        // The adapter must be in place before the first page is requested and observed below.
        initAdapter()
        mviewDataBinding.input.setInputListener(this)
        mviewDataBinding.input.setTypingListener(this)
        mviewDataBinding.input.setAttachmentsListener(this)
        // Records that the chat screen is open and for which driver; only onBackPressed sets
        // inChatScreen back to false.
        Dapplication.inChatScreen = true
        Dapplication.chatDriverUserId = viewModel.user_Id
        mviewDataBinding.swipRefresh.setOnRefreshListener(this)
        viewModel.getMessages(index, viewModel.user_Id)
        viewModel.messages.observe(this) {
            // Passes the current index, so the assignment inside messages() leaves it unchanged.
            messages(it, index)
        }

        val attachmentButton: ImageButton =
            mviewDataBinding.input.findViewById(R.id.messageAttachmentButton)
        // Replaces chatkit's attachment click, so onAddAttachments stays empty. Each click builds
        // a fresh layout manager and menu adapter for the two-column grid.
        attachmentButton.setOnClickListener {
            mviewDataBinding.attachmentLayout.visibility =
                View.VISIBLE                                    // Making Attachment Layout VISIBLE
            val layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
            mviewDataBinding.rvMenu.layoutManager = layoutManager
            mviewDataBinding.rvMenu.itemAnimator = DefaultItemAnimator()
            val adapter = GridMenuAdapter(this)
            adapter.setOnItemClickListener(object : GridMenuAdapter.GridMenuListener {
                override fun itemClicked(itemClicked: String) {
                    // Only the "Camera" and "Gallery" labels act; any other item is ignored and
                    // the panel stays open.
                    when (itemClicked) {
                        "Camera" -> {
                            viewModel.captureImage(this@ChatActivity)
                        }
                        "Gallery" -> {
                            viewModel.chooseImage(this@ChatActivity)
                        }
                    }
                }

                override fun dismissPopup() {
                }
            })

            mviewDataBinding.rvMenu.adapter = adapter
        }
    }

    private fun initAdapter() {
        // Incoming slots get the Custom*Outcoming* holders and layouts and outgoing slots the
        // Incoming ones, so which side a message renders on follows these pairs.
        val holdersConfig = MessageHolders()
            .setIncomingTextConfig(
                CustomOutcomingTextMessageViewHolder::class.java,
                R.layout.item_custom_outcoming_text_message
            )
            .setOutcomingTextConfig(
                CustomIncomingTextMessageViewHolder::class.java,
                R.layout.item_custom_incoming_text_message
            )
            .setIncomingImageConfig(
                CustomOutcomingImageMessageViewHolder::class.java,
                R.layout.item_custom_outcoming_image_message
            )
            .setOutcomingImageConfig(
                CustomIncomingImageMessageViewHolder::class.java,
                R.layout.item_custom_incoming_image_message
            )
        // Chatkit compares "0" with each message's user id to decide whether it is outgoing.
        messagesAdapter = MessagesListAdapter<Messages>("0", holdersConfig, imageLoader)
        messagesAdapter?.enableSelectionMode(this)
        messagesAdapter?.setLoadMoreListener(this)
        messagesAdapter?.registerViewClickListener(R.id.messageUserAvatar) { view: View, message: Messages ->
            // Do nothing
        }
        mviewDataBinding.messagesList.setAdapter(messagesAdapter)
        // Headers read "Today", "Yesterday", or a day-month-year date for anything older.
        messagesAdapter?.setDateHeadersFormatter { date ->
            when {
                DateFormatter.isToday(date) -> "Today"
                DateFormatter.isYesterday(date) -> "Yesterday"
                else -> DateFormatter.format(date, DateFormatter.Template.STRING_DAY_MONTH_YEAR)
            }
        }
    }

    override fun onStartTyping() {

    }

    override fun onStopTyping() {
    }

    override fun onSubmit(input: CharSequence?): Boolean {
        // The trim drops spaces and control characters, so input of only whitespace shows the
        // toast and sends nothing.
        if (input.toString().trim { it <= ' ' }.isEmpty()) {
            Toast.makeText(this, "Message should not be empty", Toast.LENGTH_LONG).show()
        } else {
            val message = Messages()
            message.apply {
                description = input.toString()
                // Concatenation turns the numeric id into the string field.
                driverUser_Id = "" + viewModel.user_Id
                sender = "Dispatcher"
                sentAt = DateUtils.getCurrentDateTime(DateUtils.date_FORMAT_YYYY_MM_DD_HH_MM_SS_A)
            }
            viewModel.sendMessage(message)
            // Delivered to message(), which is what puts the new message on screen.
            EventBus.getDefault().post(message)
            // Changing the list in place does not notify LiveData observers, so messages() is not
            // called again for this message.
            viewModel.messages.value?.add(message)
        }
        // Returning true tells chatkit to clear the input field, including after the empty-message
        // toast.
        return true
    }

    override fun onAddAttachments() {
    }

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // page and totalItemsCount are ignored; paging relies on index alone.
        if (dataAvilable)
            viewModel.getMessages(index, viewModel.user_Id)
    }

    override fun onSelectionChanged(count: Int) {
    }

    override fun onRefresh() {
        // A new adapter replaces the old one, dropping what was shown, and index 0 makes the next
        // page clear the list too.
        initAdapter()
        index = 0
        dataAvilable = true
        viewModel.getMessages(index, viewModel.user_Id)
    }

    fun messages(woNotes: List<Messages>, index: Int) {
        // Checked before index is reassigned, so only the page requested at offset 0 clears
        // existing rows.
        if (this.index == 0) {
            messagesAdapter?.clear()
        }
        this.index = index
        // Chatkit's reverse flag is true, so the page is added in reversed order below the
        // messages already shown.
        messagesAdapter?.addToEnd(woNotes, true)
        var messageArray: ArrayList<Messages> = ArrayList()
        // The body runs once because of the break at its end.
        while (woNotes != null) {
            for (messages in woNotes) {
                // Gives each message an id before the adapter updates it by id.
                if (messages.getId() == null)
                    messages.setId()

                // A driver message with no read time is stamped with the current time here and
                // collected for messageSeen after the loop; dispatcher messages are left alone.
                if (messages.readTime.isNullOrEmpty()) {
                    if (messages.sender == "Driver") {
                        messages.readTime =
                            DateUtils.getCurrentDateTime(DateUtils.date_FORMAT_YYYY_MM_DD_HH_MM_SS_A)
                        messageArray.add(messages)
                    }
                }
                // Signed attachment URLs are built off the main thread; a failure only leaves that
                // message without its image. image_Url is set on the main thread once the URL is
                // ready, and the message is then updated in the adapter.
                lifecycleScope.launch(signedUrlErrors) {
                    if (!messages.attachment.isNullOrEmpty()) {
                        val signedUrl = withContext(Dispatchers.IO) {
                            val downloadChatPhoto =
                                DownloadChatPhoto(this@ChatActivity, messages.attachment!!)
                            downloadChatPhoto.generateSignedUrl(messages.attachment!!)
                        }

                        if (messages.attachmentType == "Image") {
                            messages.image_Url = signedUrl
                            messagesAdapter?.update(messages)
                        }
                    }
                }

                // Queued per message, so a page of n messages refreshes the whole list and calls
                // perFromTouch n times.
                lifecycleScope.launch {
                    messagesAdapter?.notifyDataSetChanged()
                    perFromTouch()
                }
            }
            if (messageArray.size > 0) {
                for (message in messageArray) {
                    // Reports each newly stamped driver message by its server id.
                    viewModel.messageSeen(message.server_Id, message)
                }
            }
            break
        }

        // An empty page marks the end of history for onLoadMore.
        if (woNotes.size == 0)
            dataAvilable = false

        // Ends the pull-to-refresh spinner started by onRefresh.
        if (mviewDataBinding.swipRefresh.isRefreshing) {
            mviewDataBinding.swipRefresh.isRefreshing = false
        }
        this.index += AppConstants.offSet
    }

    override fun onResults(possibleTexts: Array<out String>) {
        // Fills the input with the first recognised text, or empties it when there is none.
        mviewDataBinding.input.getInputEditText().setText(possibleTexts.firstOrNull() ?: "")
    }

    override fun hasContentFor(message: Messages?, type: Byte): Boolean {
        // True only for the voice type when the message is "Audio" with a non-empty attachment;
        // every other case reports no content.
        if (type == CONTENT_TYPE_VOICE) {
            if (message?.attachmentType == "Audio")
                return !message?.attachment.isNullOrEmpty()
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches hide the attachment panel, post a local placeholder through
        // setLocalImagefilePath, then start the upload whose result arrives in docUpload.
        if (requestCode == viewModel.CAMERA_IMAGE && resultCode == Activity.RESULT_OK) {  // CAPTURING IMAGE FROM CAMERA
            mviewDataBinding.attachmentLayout.visibility = View.GONE
            // The camera writes to the view model's mCameraFile, so that file's path is used
            // rather than the returned data.
            val imagePath: Uri = Uri.fromFile(viewModel.mCameraFile)
            setLocalImagefilePath(imagePath)
            viewModel.uploadToBucket(imagePath, "Image", this)

        } else if (requestCode == viewModel.GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK &&
            null != data?.data
        ) {
            mviewDataBinding.attachmentLayout.visibility = View.GONE
            val realPath =
                viewModel.getRealPathFromURI(data.data!!, this@ChatActivity)       // SELECTING IMAGE FROM GALLERY
            val imagePath: Uri = Uri.fromFile(File(realPath))
            setLocalImagefilePath(imagePath)
            viewModel.uploadToBucket(imagePath, "Image", this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both grant paths need grantResults[0] to be granted and their permission (CAMERA, or
        // READ_EXTERNAL_STORAGE for the gallery) to be held before capture or selection starts.
        if (requestCode == viewModel.CAMERA_IMAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Capture starts only after the camera permission was just granted and is
                // confirmed as held.
                viewModel.CaptureCameraImage(this)
            }

        } else if (requestCode == viewModel.GALLERY_REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.SelectGalleryImage(this)
        }
    }

    private fun setLocalImagefilePath(imagePath: Uri) {
        // Builds a dispatcher image message with only a local path; message() shows that path as
        // its image before the upload finishes.
        val message = Messages()
        message.apply {
            description = null
            driverUser_Id = "" + viewModel.user_Id
            sender = "Dispatcher"
            sentAt = DateUtils.getCurrentDateTime(DateUtils.date_FORMAT_YYYY_MM_DD_HH_MM_SS_A)
            localAttachmentUrl = imagePath.path
            attachment = null
            attachmentType = "Image"
        }
        EventBus.getDefault().post(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(messages: Messages) {
        // An event with a readTime counts as a read receipt and keeps the remembered message; any
        // other event becomes the remembered one.
        this.messages1 = if (messages.readTime != null) this.messages1 else messages
        if (messages.readTime != null) {
            // Updates the remembered message, not the receipt object, and refreshes its row.
            this.messages1?.readTime = "123"
            messagesAdapter?.update(this.messages1)
        } else {

            if (messages.getId() == null) {
                messages.setId()
                this.messages1 = messages
            }
            // A local file path is shown straight away and then cleared, so the pending image is
            // displayed before upload. Remote attachments get a signed URL off the main thread.
            // A signed URL may be ready only after addToStart below, and the message is then
            // updated in the adapter; a failure leaves the message without its image.
            lifecycleScope.launch(signedUrlErrors) {
                // The local path becomes the image URL and is then cleared, so the placeholder
                // shows the picked file at once.
                if (!messages.localAttachmentUrl.isNullOrEmpty()) {
                    messages.image_Url = messages.localAttachmentUrl
                    messages.localAttachmentUrl = ""
                } else if (!messages.attachment.isNullOrEmpty()) {
                    val signedUrl = withContext(Dispatchers.IO) {
                        val downloadChatPhoto =
                            DownloadChatPhoto(this@ChatActivity, messages.attachment!!)
                        downloadChatPhoto.generateSignedUrl(messages.attachment!!)
                    }

                    if (messages.attachmentType == "Image") {
                        messages.image_Url = signedUrl
                        messagesAdapter?.update(messages)
                    }
                }
            }
            // Added at the bottom of the chat with a scroll to it; the launched coroutine may
            // finish after this and update the row.
            messagesAdapter?.addToStart(messages, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart; MediaPlayerService is torn down with the screen.
        EventBus.getDefault().unregister(this)
        MediaPlayerService.destroy()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, so returning to the activity
        // only registers once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set only on back navigation; finish() then closes the chat.
        Dapplication.inChatScreen = false
        finish()
    }

    /**
     * Called when an upload reports its server path. A finished upload sends the image message
     * that references the uploaded file; a failed one is told in a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun docUpload(docUploadStatus: ChatDocUploadStatus) {
        // A false flag means the upload failed, so no image message is sent.
        if (!docUploadStatus.boolean) {
            Toast.makeText(this, "Failed to upload", Toast.LENGTH_LONG).show()
            return
        }
        lifecycleScope.launch {
            viewModel.sendImage(docUploadStatus.serverfilePath, docUploadStatus.fileType)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val r = Rect()
        // A touch outside the open attachment panel closes it and is consumed, so it does not
        // reach the views below. Raw screen coordinates are compared with the panel's on-screen
        // rectangle.
        if (mviewDataBinding.attachmentLayout.visibility === View.VISIBLE) {    // Handling Touch Outside the Attachment Options
            mviewDataBinding.attachmentLayout.getGlobalVisibleRect(r)
            if (!r.contains(ev!!.rawX.toInt(), ev.rawY.toInt())) {
                mviewDataBinding.attachmentLayout.visibility =
                    View.GONE
                return true
            }
        } else if (mviewDataBinding.shareLocationLyt.visibility === View.VISIBLE) { // Handling Touch Outside the Location Offer Options
            mviewDataBinding.shareLocationLyt.getGlobalVisibleRect(r)
            if (!r.contains(ev!!.rawX.toInt(), ev.rawY.toInt())) {
                mviewDataBinding.shareLocationLyt.visibility = View.GONE
                mviewDataBinding.input.visibility = View.VISIBLE
                mviewDataBinding.messagesList.visibility = View.VISIBLE
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun perFromTouch() {
        // Builds an ACTION_UP event at x 200, y 300 whose event time is 100 ms after its down
        // time, marked as coming from a touchscreen.
        val eventSource = InputDevice.SOURCE_TOUCHSCREEN

        val detachTime = SystemClock.uptimeMillis()
        var attachTime = detachTime + 100

        val y = 300f
        val x = 200f
        val MetaState = 0
        // Set attributes which describe a specified motion event
        var gesture = MotionEvent.obtain(
            detachTime, attachTime, MotionEvent.ACTION_UP, x, y, MetaState
        )
        gesture.source = eventSource // Set source which generates event
    }
}
