package com.tornedex.dispatcher.ui.chat

/**
 * Posted on the default EventBus when a chat upload completes or, with false, fails;
 * serverfilePath is the S3 object key and fileType is passed through unchanged from the uploader.
 */
data class ChatDocUploadStatus(
    val boolean: Boolean = true,
    val serverfilePath: String,
    val fileType: String
)
