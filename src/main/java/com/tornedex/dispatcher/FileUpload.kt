package com.tornedex.dispatcher

import android.app.ProgressDialog
import android.content.Context
import android.util.Log
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.tornedex.dispatcher.utils.AppLogger
import java.io.File

/**
 * Has methods of AWS file upload and download
 * constructor to pass path,fileName,taskType(file upload, fileDownload)
 * */
class FileUpload(mcontext: Context, path: String, var fileName: String, taskType: Int, var myListener: MyListener?) {
    // Not filled from the constructor argument; only set through the setter
    var path: String? = null
    var s3: AmazonS3? = null
    var transferUtility: TransferUtility? = null
    var workOrderID: String? = null
    var progressDialog: ProgressDialog? = null
    var mcontext: Context = mcontext

    val IDENTITY_POOL_ID = "YOUR_IDENTITY_POOL_ID"//  to us-west-2 region
    val BUCKET_NAME = "YOUR_BUCKET_NAME"
    val IDENTITY_POOL_ID_Regions = Regions.US_WEST_2
    val regions = Regions.AP_SOUTHEAST_1

    var fileToDownload :File?= null
    var fileToUpload :File?= null

    init {
        // The S3 client must exist before the transfer utility is built from it, so these two
        // calls keep this order.
        this.credentialsProvider()
        this.setTransferUtility()
        // Only UPLOAD_DOCUMENT and DOWNLOAD_DOCUMENT start a transfer; any other taskType leaves
        // both files null and starts nothing. The file comes from the constructor argument, not
        // the path property.
        if(taskType== UPLOAD_DOCUMENT){
            fileToUpload= File(path)
            this.setFileToUpload()
        }
        else if(taskType == DOWNLOAD_DOCUMENT){
            fileToDownload= File(path)
            this.setFileToDownload()
        }

    }

    /**
     * Identities are resolved in IDENTITY_POOL_ID_Regions, while the bucket is addressed in
     * regions; the two may differ.
     */
    fun credentialsProvider() {

        // Initialize the Amazon Cognito credentials provider; with the setting dispatcher.s3 (the
        // S3 replacement's URL) its identity client asks the Cognito stand-in there.
        val s3Endpoint = System.getProperty("dispatcher.s3")
        val credentialsProvider = if (s3Endpoint == null) CognitoCachingCredentialsProvider(
                mcontext,
                IDENTITY_POOL_ID,
                IDENTITY_POOL_ID_Regions
        ) else CognitoCachingCredentialsProvider(mcontext, null, IDENTITY_POOL_ID, null, null,
                AmazonCognitoIdentityClient(AnonymousAWSCredentials()).apply { setEndpoint(s3Endpoint) }, null)

        setAmazonS3Client(credentialsProvider)

    }

    fun setAmazonS3Client(credentialsProvider: CognitoCachingCredentialsProvider) {

        // Create an S3 client
        s3 = AmazonS3Client(credentialsProvider)

        // Set the region of your S3 bucket
        s3!!.setRegion(Region.getRegion(regions))
        // The setting dispatcher.s3 points the client at the S3 replacement.
        System.getProperty("dispatcher.s3")?.let {
            s3!!.setEndpoint(it)
            s3!!.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }

    }

    fun setTransferUtility() {
        transferUtility = TransferUtility(s3, mcontext)
    }


    fun setFileToUpload() {

        // A synchronous failure is printed and reported to myListener as false.
        try {
            val observer = transferUtility!!.upload(
                    BUCKET_NAME,     /* The bucket to upload to */
                    fileName,    /* The key for the uploaded object */
                    fileToUpload        /* The file where the data to upload exists */
            )

            uploadtransferObserverListener(observer)

        } catch (e: Exception) {
            e.printStackTrace()
            listenerCallBack(false)

        }
    }

    fun setFileToDownload() {
        try {

            // The object stored under fileName is written to fileToDownload, the local path given
            // to the constructor.
            val observer = transferUtility!!.download(
                    BUCKET_NAME,
                    fileName,     /* The key for the object to download */
                    fileToDownload        /* The file to download the object to */
            )

            downloadtransferObserverListener(observer)

        } catch (e: Exception) {
            e.printStackTrace()
            listenerCallBack(false)
        }
    }

    /**
     * myListener gets true once the state reaches COMPLETED and false from onError; other states,
     * including FAILED, give no callback.
     */
    fun uploadtransferObserverListener(transferObserver: TransferObserver) {

        transferObserver!!.setTransferListener(object : TransferListener {

            override fun onStateChanged(id: Int, state: TransferState) {
                Log.e("UPLOAD_DOWNLOAD", "" + state)

                // The comparison ignores case, so any casing of the state name matches.
                if ("COMPLETED".equals(state.toString(), true)) {
                    Log.e("COMPLETED", "File Uploaded Successfully")
                    listenerCallBack(true)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // Each callback gives the whole-number share done, e.g. 512 of 2048 bytes gives
                // 25; with bytesTotal 0 the division yields NaN, which toInt turns into 0.
                var percentage = (bytesCurrent.toDouble() / bytesTotal * 100).toInt()
                // Log percentage transferred
                Log.e("UPLOAD_DOWNLOAD", "" + percentage)

            }

            override fun onError(id: Int, ex: Exception) {
                // Handle errors
                Log.e("UPLOAD_DOWNLOAD", "Failed to upload")
                Log.e("UPLOAD_DOWNLOAD", ex.message.toString())
                listenerCallBack(false)

            }

        })
    }

    /**
     * Same callback rules as uploads: true on COMPLETED, false from onError, nothing for other
     * states.
     */
    fun downloadtransferObserverListener(transferObserver: TransferObserver) {
        AppLogger.e("downloadtransferObserverListener", "downloadtransferObserverListener")
        transferObserver!!.setTransferListener(object : TransferListener {


            override fun onStateChanged(id: Int, state: TransferState) {
                Log.e("UPLOAD_DOWNLOAD", state.toString())
                if ((state === TransferState.FAILED) || (state === TransferState.WAITING_FOR_NETWORK)) {

                }

                // COMPLETED is compared by identity, because enum constants are singletons.
                if( state==TransferState.COMPLETED){
                    AppLogger.e("COMPLETED", "File Downloaded Successfully")
                    listenerCallBack(true)
                }


            }

            override fun onProgressChanged(id: Int, current: Long, total: Long) {
                // Whole-number share, e.g. 3 of 4 bytes gives 75; a zero total gives NaN, which
                // becomes 0.
                var done = (((current.toDouble() / total) * 100.0).toInt())
                Log.e("UPLOAD_DOWNLOAD", "" + done)


            }


            override fun onError(id: Int, ex: Exception) {
                // Handle errors
                Log.e("UPLOAD_DOWNLOAD", "Failed to upload")
                Log.e("UPLOAD_DOWNLOAD", ex.message.toString())
                listenerCallBack(false)

            }

        })
    }

    /**
     * With no listener set, the result is dropped.
     */
    private fun listenerCallBack(value: Boolean) {
        if (myListener != null)
            myListener!!.callback(value)
    }

    interface MyListener {
        fun callback(result: Boolean)   // you can declare any parameter as per your requirement
    }

    companion object {
        var UPLOAD_DOCUMENT = 1
        var DOWNLOAD_DOCUMENT = 2
        var DOCUMENT = "document"

    }
}
