package com.tornedex.dispatcher.ui.chat

import android.content.Context
import android.widget.Toast

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions

import java.io.File

import org.greenrobot.eventbus.EventBus

class UploadChatPhoto(
    var mContext: Context,
    var localFilePath: File,
    var serverfilePath: String,
    var fileType: String
) {
    lateinit var s3: AmazonS3
    lateinit var transferUtility: TransferUtility

    val IDENTITY_POOL_ID = "YOUR_IDENTITY_POOL_ID"
    val IDENTITY_POOL_ID_Regions = Regions.US_WEST_2
    val regions = Regions.AP_SOUTHEAST_1
    val BUCKET_NAME = "example-chat-bucket"


    /**
     * Order matters: s3 must exist before the TransferUtility is built, and the upload starts
     * immediately on construction.
     */
    init {
        credentialsProvider()
        setTransferUtility()
        setFileToUpload()
    }

    /*
    * Create a new CognitoCachingCredentialsProvide()
    */
    fun credentialsProvider() {

        val credentialsProvider = CognitoCachingCredentialsProvider(
            mContext,
            IDENTITY_POOL_ID,
            IDENTITY_POOL_ID_Regions
        )

        setAmazonS3Client(credentialsProvider)

    }

    /*
     * Create the Amazon3 client
     */
    fun setAmazonS3Client(credentialsProvider: CognitoCachingCredentialsProvider) {
        // The setting dispatcher.s3 (an endpoint URL) points the client at the S3 replacement,
        // which checks no signature, so it signs with fixed credentials there.
        val s3Endpoint = System.getProperty("dispatcher.s3")
        s3 = if (s3Endpoint == null) AmazonS3Client(credentialsProvider)
        else AmazonS3Client(BasicAWSCredentials("stub", "stub"))

        s3.setRegion(Region.getRegion(regions))
        if (s3Endpoint != null) {
            s3.setEndpoint(s3Endpoint)
            s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
    }

    /*
     * Create the TransferUtility
     */
    fun setTransferUtility() {
        // The builder form is used here, unlike the download class, and takes the same client and
        // context.
        transferUtility = TransferUtility.builder()
            .context(mContext)
            .s3Client(s3)
            .build()
    }

    /*
     * Set the files to upload to the TransferUtility
     */
    fun setFileToUpload() {
        // Only failures while starting the transfer are caught here; failures during the transfer
        // arrive at onError.
        try {
            val transferObserver: TransferObserver
            transferObserver = transferUtility.upload(
                BUCKET_NAME,     /* The bucket to upload to */
                serverfilePath,    /* The key for the uploaded object */
                localFilePath        /* The file where the data to upload exists */
            )

            uploadtransferObserverListener(transferObserver)

        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(mContext, e.message, Toast.LENGTH_LONG).show()
        }

    }

    /*
     * A TransferListener class that can listen to a upload task and be notified
     * when the status changes.
     */
    fun uploadtransferObserverListener(transferObserver: TransferObserver) {

        transferObserver.setTransferListener(object : TransferListener {

            // State names are compared case-insensitively as strings; only COMPLETED triggers a
            // post here, and failures are posted from onError.
            override fun onStateChanged(id: Int, state: TransferState) {
                if ("COMPLETED".equals(state.toString(), ignoreCase = true)) {
                    // Subscribers receive the key and type captured at construction, not any value
                    // from the transfer itself.
                    EventBus.getDefault()
                        .post(ChatDocUploadStatus(true, serverfilePath, fileType))

                }
            }

            override fun onProgressChanged(
                id: Int,
                bytesCurrent: Long,
                bytesTotal: Long
            ) {

            }

            override fun onError(
                id: Int,
                ex: Exception
            ) {
                ex.printStackTrace()
                EventBus.getDefault()
                    .post(ChatDocUploadStatus(false, serverfilePath, fileType))
            }
        })
    }

}
