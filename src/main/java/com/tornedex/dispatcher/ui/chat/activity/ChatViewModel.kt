/*
 * Backs the dispatcher's chat screen with one driver. It loads a page of messages into observable
 * LiveData, posts outgoing text or attachment messages and marks messages as seen, and after a
 * successful text send it pushes a notification to the driver. Each network call sets isLoading,
 * runs in viewModelScope and clears isLoading on success or error. The remaining methods prepare
 * camera and gallery image selection, asking for permission first, and build the bucket path for
 * uploading a chosen file. The caller sets user_Id, driverToken and deviceType beforehand, because
 * requests read them from these fields.
 */
package com.tornedex.dispatcher.ui.chat.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.models.api.Api
import com.tornedex.dispatcher.models.api.NetworkResponse
import com.tornedex.dispatcher.models.reqres.ChatMessagesRequest
import com.tornedex.dispatcher.models.reqres.ChatNotification
import com.tornedex.dispatcher.models.reqres.MessageResponseData
import com.tornedex.dispatcher.models.reqres.Messages
import com.tornedex.dispatcher.ui.chat.UploadChatPhoto
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.DateUtils
import com.tornedex.mvvmtrail.base.BaseViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException

class ChatViewModel : BaseViewModel() {

    /**
     * Each page fetched by getMessages replaces the whole list; pages are not appended.
     */
    var messages = MutableLiveData<ArrayList<Messages>>()
    var address = MutableLiveData<String>()
    /**
     * Holds the file the camera app writes into, so the activity can read it once the capture
     * result returns.
     */
    var mCameraFile: File? = null

    /**
     * The driver this chat is with; it goes into the notification request, the upload path and the
     * driverUser_Id of image messages.
     */
    var user_Id: Int = 0
    var status: Int = 0
    var deviceType: String? = null
    var driverToken: String? = null
    var driverName: String? = null

    /**
     * Optional directory for camera files; when null, getImageFile falls back to DCIM/Camera.
     */
    var mFileDir: File? = null

    /**
     * Each code serves both the permission request and startActivityForResult, so the activity can
     * route either callback by the same value.
     */
    val CAMERA_IMAGE = 101
    val GALLERY_REQUEST_CODE = 102

    /**
     * Sends AppConstants.offSet with index and the driver id. The server decides the page
     * contents. On error, messages keeps its previous value.
     */
    fun getMessages(index: Int, user_Id: Int) {
        isLoading.value = true
        viewModelScope.launch {
            val response =
                Api.repository.getMessages(ChatMessagesRequest(AppConstants.offSet, index, user_Id))
            when (response) {
                is NetworkResponse.Success -> {
                    isLoading.value = false
                    messages.value = response.body as ArrayList<Messages>
                }
                is NetworkResponse.Error -> {
                    isLoading.value = false
                }
                // A null response takes no action.
                null -> {}
            }
        }
    }

    /**
     * The notification goes out only for a non-empty description, so attachment messages from
     * sendImage, whose description is null, trigger no push.
     */
    fun sendMessage(messages: Messages) {
        isLoading.value = true
        viewModelScope.launch {
            val response = Api.repository.sendMessage(messages)
            when (response) {
                is NetworkResponse.Success -> {
                    isLoading.value = false
                    val data = response.body as MessageResponseData
                    if (messages.description != null && messages.description!!
                            .isNotEmpty()
                    ) {
                        sendChatNotification(messages.description!!)
                    }
                }
                is NetworkResponse.Error -> {
                    isLoading.value = false
                    val error = response.error
                    // Errors that carry a message are shown as a toast; the rest are only logged.
                    if (error.message != null) {
                        toastMessageString.value = error.message
                    } else {
                        Log.e("sendMessage_onError", error.toString())
                    }
                }
                null -> {}
            }
        }
    }

    /**
     * Reads user_Id, driverToken and deviceType from this view model's fields at call time. The
     * other arguments are fixed values, passed as they stand.
     */
    fun sendChatNotification(message: String) {
        isLoading.value = true
        val request = ChatNotification(
            user_Id, message, 1, 3,
            1, "Hey! you have received a new chat message",
            "Chat Notification", driverToken, deviceType
        )
        viewModelScope.launch {
            val response =
                Api.repository.sendChatNotification(request)
            when (response) {
                is NetworkResponse.Success -> {
                    isLoading.value = false
                    val data: JsonObject = response.body as JsonObject
                }
                is NetworkResponse.Error -> {
                    isLoading.value = false
                    val error = response.error
                    if (error.message != null) {
                        toastMessageString.value = error.message
                    } else {
                        Log.e("sendMessage_onError", error.toString())
                    }
                }
            }
        }
    }

    /**
     * server_Id goes through !!, so a null id throws inside the coroutine before any request is
     * sent.
     */
    fun messageSeen(server_Id: Int?, unreadMsg: Messages) {
        isLoading.value = true
        viewModelScope.launch {
            val response =
                Api.repository.messageSeen(server_Id!!, unreadMsg)
            when (response) {
                is NetworkResponse.Success -> {
                    isLoading.value = false
                    val data: JsonObject = response.body as JsonObject
                }
                is NetworkResponse.Error -> {
                    isLoading.value = false
                    val error = response.error
                    toastMessageString.value = error.message
                }
                null -> {}
            }
        }
    }

    /**
     * Names the file IMG_<current millis>.jpg and creates the directory and an empty file up
     * front, so the camera has a target. Returns null only on IOException; other exceptions
     * propagate.
     */
    fun getImageFile(dir: File? = null): File? {
        try {
            val fileName = "IMG_${System.currentTimeMillis()}.jpg"
            val imageDir = dir ?: getCameraDirectory()

            if (!imageDir.exists()) {
                imageDir.mkdirs()  // Create the directory if it doesn't exist
            }

            val file = File(imageDir, fileName)
            file.createNewFile()
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Only builds the path; getImageFile creates the directory when it is missing.
     */
    fun getCameraDirectory(): File {
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return File(storageDir, "Camera")
    }

    /**
     * With no cursor, falls back to the URI's own path. Otherwise reads the DATA column of the
     * first row.
     */
    fun getRealPathFromURI(contentURI: Uri, activity: ChatActivity): String? {
        val cursor: Cursor? =
            activity.contentResolver.query(contentURI, null, null, null, null)
        return if (cursor == null) {
            contentURI.getPath()
        } else {
            cursor.moveToFirst()
            val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            cursor.getString(idx)
        }
    }

    /**
     * Treats uri.path as a local file path and uploads under the company id from login prefs. For
     * example, company 7, driver 42 and file IMG_1.jpg give Company/7/DriverId/42/Chat/IMG_1.jpg.
     */
    fun uploadToBucket(uri: Uri, file_type: String, activity: ChatActivity) {
        val file = File(uri.path!!)
        val imagePath: String = "Company/${
            AppPreferencesHelper(
                Dapplication.instance!!,
                AppPreferencesHelper.PREF_KEY_LOGIN
            ).getCompanyId()
        }/DriverId/$user_Id/Chat/${file.name}"

        Log.e("ImagePath", "$file, $imagePath")

        insert(file, imagePath, file_type, activity)
    }

    /**
     * Constructs UploadChatPhoto with the activity, file, server path and type, and keeps no
     * reference to it.
     */
    fun insert(file: File, serverFilePath: String, file_type: String, activity: ChatActivity) {
        UploadChatPhoto(
            activity,
            file, serverFilePath, file_type
        )
    }

    /**
     * When the permission is missing, this call only requests it with GALLERY_REQUEST_CODE and
     * does not open the picker.
     */
    fun chooseImage(activity: ChatActivity) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity as Activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                GALLERY_REQUEST_CODE
            )
        } else {
            SelectGalleryImage(activity)
        }
    }

    fun SelectGalleryImage(activity: ChatActivity) {
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.type = "image/*"
        activity.startActivityForResult(galleryIntent, GALLERY_REQUEST_CODE)
    }

    fun captureImage(activity: ChatActivity) {
        // 0 is the value of PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != 0) {
            ActivityCompat.requestPermissions(
                activity as Activity,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_IMAGE
            )
        } else {
            CaptureCameraImage(activity)
        }
    }

    /**
     * Launches the camera only when the target file was created. The FileProvider authority is the
     * package name plus a string-resource suffix, and it has to match a provider declared for the
     * app. If no file can be made, nothing happens.
     */
    fun CaptureCameraImage(activity: ChatActivity) {
        mCameraFile = getImageFile(mFileDir)
        if (mCameraFile != null && mCameraFile!!.exists()) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val path =
                activity.packageName + activity.getString(R.string.image_picker_provider_authority_suffix)
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, path, mCameraFile!!)
            )
            activity.startActivityForResult(intent, CAMERA_IMAGE)
        }
    }

    /**
     * Builds an attachment message with a null description, the dispatcher's id from login prefs,
     * sender "Dispatcher" and the current time.
     */
    fun sendImage(serverFilePath: String, fileType: String) {
        val sendMessage = Messages()
        sendMessage.description = null
        sendMessage.driverUser_Id = "" + user_Id
        sendMessage.dispatchUser_Id = "" + AppPreferencesHelper(
            Dapplication.instance!!,
            AppPreferencesHelper.PREF_KEY_LOGIN
        ).getCurrentUserId()
        sendMessage.sender = "Dispatcher"
        sendMessage.sentAt = DateUtils.getCurrentDateTime(DateUtils.date_FORMAT_YYYY_MM_DD_HH_MM_SS_A)
        sendMessage.attachment = serverFilePath
        sendMessage.attachmentType = fileType


        sendMessage(sendMessage)
        // sendMessage only launches a coroutine, so the event is posted before the server has
        // answered.
        if (fileType == "Audio") {
            EventBus.getDefault().post(sendMessage)
        }
    }

}
