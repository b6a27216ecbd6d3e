/*
 * Builds a Cognito credentials provider, then an S3 client on top of it, then a transfer utility
 * on top of that client, and caches each one in this singleton. The client is used to make
 * seven-day pre-signed GET URLs for object keys in one fixed bucket. When the system property
 * dispatcher.s3 is set, the identity client and the S3 client both use that endpoint, and S3
 * switches to path-style addressing. The property and context seen on the first call decide how
 * each cached instance is set up.
 */
package com.tornedex.dispatcher.service

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.amazonaws.HttpMethod
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AwsS3Service {
    val IDENTITY_POOL_ID: String = "YOUR_IDENTITY_POOL_ID"
    val IDENTITY_POOL_ID_Regions: Regions = Regions.US_WEST_2

    /**
     * Each cache stays null until its getter first runs, and nothing here resets it afterwards.
     */
    private var credProvider: CognitoCachingCredentialsProvider? = null
    private var amzonS3Client: AmazonS3Client? = null
    private var transferUtility: TransferUtility? = null

    val regions: Regions = Regions.AP_SOUTHEAST_1
    val BUCKET_NAME: String = "example-bucket"

    /**
     * Receives the finished URL as a string on the main thread.
     */
    interface OnUrlGenerated {
        fun urlGenerated(url: String)
    }

    internal fun getCredProvider(context: Context): CognitoCachingCredentialsProvider? {

        if (credProvider == null) {
            // With the setting dispatcher.s3 (the S3 replacement's URL) the identity client asks
            // the Cognito stand-in there.
            val s3Endpoint = System.getProperty("dispatcher.s3")
            // Without the property, the provider is given the pool's US_WEST_2 region; with it,
            // the remaining arguments are null and the identity client carries the endpoint.
            credProvider = if (s3Endpoint == null) CognitoCachingCredentialsProvider(
                context, IDENTITY_POOL_ID, IDENTITY_POOL_ID_Regions
            ) else CognitoCachingCredentialsProvider(context, null, IDENTITY_POOL_ID, null, null,
                AmazonCognitoIdentityClient(AnonymousAWSCredentials()).apply { setEndpoint(s3Endpoint) }, null)
        }
        return credProvider
    }

    internal fun getS3Client(context: Context): AmazonS3Client? {

        if (amzonS3Client == null) {
            // The client uses regions (AP_SOUTHEAST_1), not the identity pool's region.
            amzonS3Client = AmazonS3Client(getCredProvider(context), Region.getRegion(regions))
            amzonS3Client!!.setRegion(Region.getRegion(regions))
            // The setting dispatcher.s3 points the client at the S3 replacement.
            System.getProperty("dispatcher.s3")?.let {
                amzonS3Client!!.setEndpoint(it)
                // Path-style access puts the bucket name in the URL path instead of the host name,
                // so one custom endpoint serves every bucket.
                amzonS3Client!!.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
            }
        }
        return amzonS3Client
    }

    private fun getTransferUtility(context: Context): TransferUtility? {
        if (transferUtility == null) {
            // Shares the cached S3 client, so the endpoint and path-style settings carry over to
            // transfers.
            transferUtility = TransferUtility.builder()
                .s3Client(getS3Client(context))
                .awsConfiguration(AWSMobileClient.getInstance().configuration)
                .context(context)
                .build()
        }
        return transferUtility
    }


    // The context must be an AppCompatActivity; the URL is generated on IO and delivered on Main.
    fun generateSignedUrl(imgUrl: String, mContext: Context, onUrlGenerated: OnUrlGenerated) {
        (mContext as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            // The expiry is now plus 604,800,000 ms (1000·60·60·24·7), which fits in an Int before
            // toLong widens it.
            val currDate = Date()
// Add 7 days to the "now" date before creating the pre-signed URL
            val expiryDate = Date(currDate.getTime() + (1000 * 60 * 60 * 24 * 7).toLong())
            val req =
                GeneratePresignedUrlRequest(BUCKET_NAME, imgUrl).withMethod(HttpMethod.GET)
                    .withExpiration(expiryDate)
            // imgUrl is used as the object key in BUCKET_NAME, and the URL follows the endpoint
            // and addressing style set in getS3Client.
            val url = getS3Client(mContext)!!.generatePresignedUrl(req)
            withContext(Dispatchers.Main) {
                // If the activity's lifecycle ends first, lifecycleScope cancels the coroutine and
                // the callback never runs.
                onUrlGenerated.urlGenerated(url.toString())
            }
        }

    }
}
