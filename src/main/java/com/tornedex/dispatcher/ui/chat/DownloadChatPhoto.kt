/*
 * Builds an S3 client and a TransferUtility for the chat bucket when the object is constructed,
 * and turns an object key into a GET URL that stays valid for a fixed time. Construction calls
 * credentialsProvider, which creates a Cognito caching provider and passes it to
 * setAmazonS3Client. setTransferUtility then wraps the client that call assigned. Both the
 * transfer utility and generateSignedUrl read the lateinit s3 field, so s3 must be set before
 * either runs. generateSignedUrl takes its key as a parameter rather than reading serverfilePath.
 */
package com.tornedex.dispatcher.ui.chat

import android.content.Context

import com.amazonaws.HttpMethod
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
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest

import java.net.URL
import java.util.Date

class DownloadChatPhoto(
    var mContext: Context,
    var serverfilePath: String
) {

    lateinit var s3: AmazonS3
    lateinit var transferUtility: TransferUtility

    val IDENTITY_POOL_ID = "YOUR_IDENTITY_POOL_ID"
    val IDENTITY_POOL_ID_Regions = Regions.US_WEST_2
    val regions = Regions.AP_SOUTHEAST_1
    val BUCKET_NAME = "example-chat-bucket"


    /**
     * The order matters: setTransferUtility reads s3, so calling it before credentialsProvider
     * would throw UninitializedPropertyAccessException.
     */
    init {
        credentialsProvider()
        setTransferUtility()
    }

    fun generateSignedUrl(imgUrl: String): String {
        var expiration = Date()
        var milli = expiration.time
        // 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which is seven days. The product fits in an
        // Int (maximum about 2.147e9) and is then added to the Long milliseconds of the current
        // time.
        milli += (1000 * 60 )  * 60 * 24 * 7
        expiration.time = milli

        var s3Presigner: GeneratePresignedUrlRequest =
            GeneratePresignedUrlRequest(BUCKET_NAME, imgUrl).withMethod(HttpMethod.GET)
                .withExpiration(expiration)

        // The URL is signed with the credentials, region and endpoint that setAmazonS3Client
        // configured. When dispatcher.s3 is set, the URL uses that endpoint in path style.
        val url: URL = s3.generatePresignedUrl(s3Presigner)
        return url.toString()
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

        // The region is set before setEndpoint, so when a custom endpoint is present it replaces
        // the regional host.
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

        transferUtility = TransferUtility(s3, mContext)

    }

    /**
     * Registers callbacks on an observer that the caller obtains elsewhere; nothing in this class
     * starts a download.
     */
    fun downloadTransferObserverListener(transferObserver: TransferObserver) {
        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if ("COMPLETED".equals(state.toString(), ignoreCase = true)) {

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

            }
        })
    }

}
