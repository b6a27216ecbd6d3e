/*
 * Plays one media file of an incident in an ExoPlayer view locked to landscape, and reports back
 * whether playback reached the end. onCreate reads a media index and a JSON-encoded incident from
 * the intent. It then builds the player, attaches it to the view and starts the chosen file
 * through setMedia. The activity is its own player listener: reaching STATE_ENDED sets a flag, and
 * onBackPressed turns that flag into RESULT_OK or RESULT_CANCELED. onStop remembers whether
 * playback was wanted so onStart can resume it, and onDestroy releases the player.
 */
package com.tornedex.dispatcher.ui.dashcam.activity

import android.content.pm.ActivityInfo
import android.net.TrafficStats
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ActivityIncidentLandScapeBinding
import com.tornedex.dispatcher.models.reqres.PracableIncidentDetails
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.mvvmtrail.base.BaseActivity

class IncidentLandScapeActivity : BaseActivity<ActivityIncidentLandScapeBinding, IncidentPlayerViewModel>(), Player.Listener {
    private var player: ExoPlayer? = null
    private lateinit var mediaDataSourceFactory: DefaultDataSource.Factory
    var item: PracableIncidentDetails? = null
    var currentIndex = 0
    var fullScreenEnable = false
    var isSBSVideo = false
    private var mStartRX: Long = 0
    private var mStartTX: Long = 0
    var rxBytes: Long = 0
    var txBytes: Long = 0
    var isVideoCompleated = false
    private var resumeOnStart = false

    override fun getBindingVariable(): Int = -1
    override fun getLayoutId(): Int = R.layout.activity_incident_land_scape
    private val viewModelInstance: IncidentPlayerViewModel
            by lazy {
                ViewModelProvider(this).get(IncidentPlayerViewModel::class.java)
            }

    override fun getViewModel(): IncidentPlayerViewModel = viewModelInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The index defaults to 0 when the extra is absent, and selects the entry in the
        // incident's media list.
        currentIndex = intent.getIntExtra(AppConstants.KEY_CURRENT_INDEX, 0)
        if (intent != null) {
            val bundle: String? = intent.getStringExtra(AppConstants.KEY_PARCEL)
            // The parcel extra carries the incident as JSON, which the shared object mapper turns
            // into the model.
            item = CommonUtils.objectMapper.readValue(bundle, PracableIncidentDetails::class.java)
        }
        // Device-wide totals of received and sent bytes, captured as baselines when the screen
        // opens.
        mStartRX = TrafficStats.getTotalRxBytes()
        mStartTX = TrafficStats.getTotalTxBytes()
        setVideoAspectRatio()
        // This must run before setData: setMedia acts through player?.apply and would silently do
        // nothing on a null player, and it reads the lateinit mediaDataSourceFactory.
        prepareMediaPlayer()
        player?.addListener(this)
        mviewDataBinding.playerView.player = player
        setData()
        listeners()
        setPortraitModeN()
    }

    private fun listeners() {
        mviewDataBinding.ivMinimiz.setOnClickListener { onBackPressed() }
        mviewDataBinding.mCloseButton.setOnClickListener { onBackPressed() }
    }

    private fun setData() {
        try {
            // Any exception from setMedia, such as an index outside the media list, is caught. The
            // screen then stays open with no source loaded.
            this.setMedia(currentIndex)
        } catch (ignored: Exception) {
        }
    }

    private fun setPortraitModeN() {
        mviewDataBinding.playerView.rotation = 0F
        fullScreenEnable = false
        mviewDataBinding.ivMinimiz.visibility = View.VISIBLE
        mviewDataBinding.playerView.scaleX = 1f
        mviewDataBinding.playerView.scaleY = 1f
        // Despite the method name, this forces landscape orientation and uses FILL resizing, so
        // video stretches to the view's bounds.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mviewDataBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        mviewDataBinding.frameLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
    }

    private fun setMedia(position: Int) {
        player?.apply {
            // A playing source is stopped before a new one is loaded, and the byte counters are
            // reset.
            if (isPlaying) {
                stop()
                txBytes = 0
                rxBytes = 0
            }
            // mediaFiles takes precedence. mediaFilesE is consulted only when mediaFiles is null.
            if (item?.mediaFiles != null) {
                if (item?.mediaFiles?.get(position)?.source == "SIDE_BY_SIDE") {
                    isSBSVideo = true
                }
                // An entry with no mediaFile URI yields no source, so nothing is prepared or
                // played.
                item?.mediaFiles!![position].mediaFile?.let { MediaItem.fromUri(it) }?.let {
                    setMediaSource(ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(it))
                    prepare()
                    play()
                }
            } else if (item?.mediaFilesE != null) {
                if (item?.mediaFilesE?.get(position)?.source == "SIDE_BY_SIDE") {
                    isSBSVideo = true
                }
                item?.mediaFilesE!![position].mediaFile?.let { MediaItem.fromUri(it) }?.let {
                    setMediaSource(ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(it))
                    prepare()
                    play()
                }
            }
        }
    }

    private fun setVideoAspectRatio() {
        val displayWidth = CommonUtils.getDisplayWidth(this)
        // For a width of 1080, the height is 607.5 and the ratio is about 1.778. The result is
        // always 16:9 whatever the width.
        val videoHeight = ((displayWidth.toDouble() * 9 / 16).toFloat())
        val aspectRatio = displayWidth.toFloat() / videoHeight
        mviewDataBinding.frameLayout.setAspectRatio(aspectRatio)
    }

    private fun prepareMediaPlayer() {
        mediaDataSourceFactory = DefaultDataSource.Factory(this)
        val factory = DefaultMediaSourceFactory(mediaDataSourceFactory)
        // setMedia builds its own ProgressiveMediaSource from the same data source factory rather
        // than using this factory.
        player = ExoPlayer.Builder(this).setMediaSourceFactory(factory).build()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            // The flag is never reset, so once the video has ended, leaving the screen always
            // reports success.
            isVideoCompleated = true
        }
    }

    override fun onBackPressed() {
        if (isVideoCompleated) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    override fun onStart() {
        super.onStart()
        if (resumeOnStart) {
            player?.play()
        }
    }

    override fun onStop() {
        super.onStop()
        // Saving playWhenReady before pausing means a video the user had already paused stays
        // paused after returning.
        resumeOnStart = player?.playWhenReady == true
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }
}
