/*
 * Plays the dashcam clips of one incident, showing its title, date, driver, camera source and
 * tags, and lets the user cycle camera sources, open a landscape view or mark coaching complete.
 * onCreate decodes the incident into item, builds the ExoPlayer with this activity as its
 * listener, fills the screen and starts the clip at currentIndex. Clips come from mediaFiles, or
 * from mediaFilesE only when mediaFiles is null, and currentIndex indexes whichever list is in
 * use. When a clip ends, the complete-coaching button is enabled according to the shown title and
 * source labels. onStop pauses playback, onStart resumes it if it was playing, and onDestroy
 * releases the player.
 */
package com.tornedex.dispatcher.ui.dashcam.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.TrafficStats
import android.os.Bundle
import android.view.View

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.tornedex.dispatcher.R
import com.tornedex.dispatcher.databinding.ActivityIncidentPlayerViewBinding
import com.tornedex.dispatcher.models.reqres.PracableIncidentDetails
import com.tornedex.dispatcher.ui.dashcam.adapter.TagAdapter
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.DateUtils
import com.tornedex.mvvmtrail.base.BaseActivity

class IncidentPlayerViewActivity : BaseActivity<ActivityIncidentPlayerViewBinding, IncidentPlayerViewModel>(),
    Player.Listener {

    /**
     * Created on first access, so every getViewModel call gets the same instance held by
     * ViewModelProvider for this activity.
     */
    private val viewModelInstance: IncidentPlayerViewModel by lazy {
        ViewModelProvider(this)[IncidentPlayerViewModel::class.java]
    }

    private var player: ExoPlayer? = null
    /**
     * Set in onStop and cleared in onStart, so that onStart only resumes playback that was running
     * when the activity was stopped.
     */
    private var resumeOnStart = false
    var item: PracableIncidentDetails? = null
    /**
     * Index into mediaFiles, or into mediaFilesE when mediaFiles is null. It starts at 0 and is
     * handed to the landscape screen so that screen opens on the same source.
     */
    var currentIndex = 0
    private lateinit var mediaDataSourceFactory: DefaultDataSource.Factory
    var fullScreenEnable: Boolean = false
    /**
     * Device-wide received and sent byte totals, recorded from TrafficStats in onCreate as a
     * baseline.
     */
    private var mStartRX: Long = 0
    private var mStartTX: Long = 0
    /**
     * Only ever set to true, by setMedia when the chosen source is "SIDE_BY_SIDE"; setPortraitMode
     * reads it to choose the resize modes.
     */
    var isSBSVideo: Boolean = false
    var rxBytes: Long = 0
    var txBytes: Long = 0

    override fun getBindingVariable(): Int  = -1
    override fun getLayoutId(): Int  = R.layout.activity_incident_player_view
    override fun getViewModel(): IncidentPlayerViewModel  = viewModelInstance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentIndex = 0
        if (intent != null) {
            // The incident arrives as a JSON string under KEY_PARCEL; startLandScapeScreen
            // serializes item back the same way.
            val parcel = intent.getStringExtra(AppConstants.KEY_PARCEL)
            item = CommonUtils.getObjectMapper().readValue(parcel, PracableIncidentDetails::class.java)
        }

        mStartRX = TrafficStats.getTotalRxBytes()
        mStartTX = TrafficStats.getTotalTxBytes()

        // prepareMediaPlayer must run before setData, because setMedia returns at once while
        // player is null and no clip would load.
        setVideoAspectRatio()
        prepareMediaPlayer()
        player?.addListener(this)
        mviewDataBinding.playerView.player = player

        loadTags()
        setData()
       listeners()
        // Runs after setData so that isSBSVideo already reflects the first clip's source.
        setPortraitMode()
    }

    private fun coachingStatus() {
        // Hands result code 1000 back to the launching activity and closes this screen.
        setResult(1000)
        finish()

    }


    private fun listeners() {
        mviewDataBinding.mToolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        mviewDataBinding.ivSwitchMode.setOnClickListener {
            if (item != null) {
                // mediaFiles takes precedence over mediaFilesE, as in setData and setMedia.
                    if (item!!.mediaFiles == null && item!!.mediaFilesE != null) {
                        // The index wraps around: with three sources, 0 goes to 1, 1 goes to 2,
                        // and 2 goes back to 0.
                        currentIndex = if (currentIndex == item!!.mediaFilesE!!.size - 1) {
                            0
                        } else {
                            currentIndex + 1

                        }
                        // The source label is updated before the clip switches, and
                        // enableComplateCoaching later compares against this label.
                        mviewDataBinding.tvSource.text =
                            item?.mediaFilesE?.get(currentIndex)?.source?.let { AppConstants.formatSource(it) }

                        setMedia(currentIndex)
                    } else if (item!!.mediaFiles != null) {
                        currentIndex = if (currentIndex == item!!.mediaFiles!!.size - 1) {
                            0
                        } else {
                            currentIndex + 1

                        }
                        mviewDataBinding.tvSource.text =
                            item?.mediaFiles?.get(currentIndex)?.source?.let { AppConstants.formatSource(it) }

                        setMedia(currentIndex)
                    }
            }
        }

        mviewDataBinding.mFullScreen.setOnClickListener{
            startLandScapeScreen()
        }
        mviewDataBinding.btnCompleteCoaching.setOnClickListener { coachingStatus() }
    }

    private fun startLandScapeScreen() {
        // Passes the whole incident plus the current index. Once the new screen covers this one,
        // this activity's onStop pauses its own player.
        val parcel = CommonUtils.getObjectMapper().writeValueAsString(item)
        val intent = Intent(this, com.tornedex.dispatcher.ui.dashcam.activity.IncidentLandScapeActivity::class.java)
        intent.putExtra(AppConstants.KEY_PARCEL, parcel)
        intent.putExtra(AppConstants.KEY_CURRENT_INDEX, currentIndex)
        startActivity(intent)
    }

    private fun setVideoAspectRatio() {
        val width = CommonUtils.getDisplayWidth(this)
        // A height of 0.5625 times the width gives a ratio of about 1.778, which is 16:9; for
        // example, width 1080 gives height 607.5.
        val height = width * 0.5625
        mviewDataBinding.frameLayout.setAspectRatio(width.toFloat() / height.toFloat())
    }


    private fun prepareMediaPlayer() {
        // Kept in a field because setMedia builds every ProgressiveMediaSource from this same
        // factory.
        mediaDataSourceFactory = DefaultDataSource.Factory(this)
        val mediaSourceFactory = DefaultMediaSourceFactory(mediaDataSourceFactory)
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory).build()
    }

    private fun loadTags() {
        // setting tags for the media
        if (item != null) {
            // The tag header and list are shown only for a non-empty tag list; a null item or null
            // tags hide them too.
            if (item!!.tags != null && item?.tags!!.size > 0) {
                mviewDataBinding.mTagText.visibility = View.VISIBLE
                mviewDataBinding.mRecyclerViewTag.visibility = View.VISIBLE
                mviewDataBinding.mRecyclerViewTag.adapter =
                    TagAdapter(this, item?.tags)
            } else {
                mviewDataBinding.mTagText.visibility = View.GONE
                mviewDataBinding.mRecyclerViewTag.visibility = View.GONE
            }
        } else {
            mviewDataBinding.mTagText.visibility = View.GONE
            mviewDataBinding.mRecyclerViewTag.visibility = View.GONE
        }
        // The coaching buttons appear only for bookmarked incidents; otherwise both stay hidden.
        if (item != null && item!!.bookmark) {
            checkCoachingCompletion()
        } else {
            mviewDataBinding.btnCompleteCoaching.visibility = View.GONE
            mviewDataBinding.btnCoachingComplated.visibility = View.GONE
        }
    }

    private fun checkCoachingCompletion() {
        val isCoachingCompleted = item != null && item!!.coachingCompleted
        // Exactly one of the two coaching buttons is shown: the done indicator once coaching is
        // completed, and the action button before that.
        if (isCoachingCompleted) {
            mviewDataBinding.btnCompleteCoaching.visibility = View.GONE
            mviewDataBinding.btnCoachingComplated.visibility = View.VISIBLE

        } else {
            mviewDataBinding.btnCompleteCoaching.visibility = View.VISIBLE
            mviewDataBinding.btnCoachingComplated.visibility = View.GONE
        }

    }

    private fun setData() {
        try {


            // Unknown event types fall back to the raw value's text, which reads "null" when
            // eventType is null.
            if (CommonUtils.getEventDetails().get(item?.eventType) == null) {
                mviewDataBinding.tvIncidentTitle.text = item?.eventType.toString()
            } else {
                mviewDataBinding.tvIncidentTitle.text = CommonUtils.getEventDetails()[item?.eventType]?.displayName
            }

            // Any exception in this block, such as one from a null timestamp, is swallowed by the
            // catch. The rest of setData is then skipped, including setMedia, so nothing plays.
            mviewDataBinding.tvIncidentDate.text = DateUtils.highlightsDateFormat(item?.timestamp!!)
            mviewDataBinding.tvDriver.text = item?.driverName

            if (item?.mediaFiles != null) {
                mviewDataBinding.tvSource.text =
                    item?.mediaFiles?.get(currentIndex)?.source?.let { AppConstants.formatSource(it) }
                // A single camera leaves nothing to switch to.
                if (item?.mediaFiles != null && item?.mediaFiles!!.size == 1) {
                    // a single camera leaves nothing to switch to
                    mviewDataBinding.ivSwitchMode.visibility = View.GONE
                }
            } else if (item?.mediaFilesE != null) {
                mviewDataBinding.tvSource.text =
                    item?.mediaFilesE?.get(currentIndex)?.source?.let { AppConstants.formatSource(it) }
                if (item?.mediaFilesE != null && item?.mediaFilesE!!.size == 1) {
                    // a single camera leaves nothing to switch to
                    mviewDataBinding.ivSwitchMode.visibility = View.GONE
                }
            }
            setMedia(
                currentIndex
            )
        }catch( e:Exception){}
    }

    private fun setMedia(mediaIndex: Int) {
        if (player == null) return
        player?.let {
            // A playing clip is stopped before a new one loads, and the byte counters are reset to
            // 0.
            if (it.isPlaying) {
                it.stop()
                txBytes=0
                rxBytes=0
            }
        }
        if (item?.mediaFiles != null) {

            // The clip is flagged as side-by-side here, and setPortraitMode uses that flag to
            // choose the resize modes.
            if (item?.mediaFiles?.get(mediaIndex)?.source.equals("SIDE_BY_SIDE")) {
                isSBSVideo = true
            }

            // A null mediaFile yields no MediaItem, so the player is given no new source.
            val mediaItem = item!!.mediaFiles!![mediaIndex].mediaFile?.let { MediaItem.fromUri(it) }
            if (mediaItem != null) {
                // Built directly as a progressive source, so the URI is read as a single media
                // file instead of going through the DefaultMediaSourceFactory set on the player.
                val mediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem)
                player?.let {
                    it.setMediaSource(mediaSource)
                    it.prepare()
                    it.play()
                }
            }

        } else if (item?.mediaFilesE != null) {
            if (item?.mediaFilesE?.get(mediaIndex)?.source.equals("SIDE_BY_SIDE")) {
                isSBSVideo = true
            }

            val mediaItem = item!!.mediaFilesE!![mediaIndex].mediaFile?.let { MediaItem.fromUri(it) }
            if (mediaItem != null) {
                val mediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(mediaItem)

                player?.let {
                    it.setMediaSource(mediaSource)
                    it.prepare()
                    it.play()
                }
            }
        }

    }


    private fun setPortraitMode() {
        mviewDataBinding.mAppLayout.visibility = View.VISIBLE
        // Rotation and scale are reset to their defaults before the screen is locked to portrait.
        mviewDataBinding.playerView.rotation = 0F
        fullScreenEnable = false
        mviewDataBinding.mFullScreen.visibility = View.VISIBLE

        mviewDataBinding.playerView.scaleX = 1f
        mviewDataBinding.playerView.scaleY = 1f
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // A side-by-side clip is fitted inside a fixed-width frame without cropping; other clips
        // fill both the frame and the player view.
        if (isSBSVideo) {
            mviewDataBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            mviewDataBinding.frameLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        } else {
            mviewDataBinding.frameLayout.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            mviewDataBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }

        showSystemUI()
    }


    private fun showSystemUI() {
        // Lets the layout fit inside the system bars again and makes the bars visible.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window,
            mviewDataBinding.root).show(WindowInsetsCompat.Type.systemBars())
    }


    /**
     * Enables completion by comparing the on-screen label text. A single source always enables it.
     * With several sources, "Distracted Driving" requires the "Driver Facing" view, and any other
     * title requires "Road Facing". When both lists are non-null, the mediaFilesE block runs last
     * and decides the result.
     */
    private fun enableComplateCoaching() {
        if (item?.mediaFiles != null) {
            if (item?.mediaFiles!!.size == 1) {
                mviewDataBinding.btnCompleteCoaching.isEnabled = true
            } else if (mviewDataBinding.tvIncidentTitle.text.toString() == "Distracted Driving") {
                mviewDataBinding.btnCompleteCoaching.isEnabled = (mviewDataBinding.tvSource.text.toString() == "Driver Facing")

            } else {
                mviewDataBinding.btnCompleteCoaching.isEnabled = (mviewDataBinding.tvSource.text.toString() == "Road Facing")

            }
        }
        if (item?.mediaFilesE != null) {
            if (item?.mediaFilesE!!.size == 1) {
                mviewDataBinding.btnCompleteCoaching.isEnabled = true
            } else if (mviewDataBinding.tvIncidentTitle.text.toString() == "Distracted Driving") {
                mviewDataBinding.btnCompleteCoaching.isEnabled = (mviewDataBinding.tvSource.text.toString() == "Driver Facing")

            } else {
                mviewDataBinding.btnCompleteCoaching.isEnabled = (mviewDataBinding.tvSource.text.toString() == "Road Facing")

            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)

        // Only the end of a clip is acted on, so the user must watch a clip to the end before
        // completion can be enabled.
        if (playbackState == Player.STATE_ENDED) {
            enableComplateCoaching()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Playback errors are only printed; the screen shows nothing.
        error.printStackTrace()

    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        if (resumeOnStart) {
            resumeOnStart = false
            player?.play()
        }
    }

    override fun onStop() {
        super.onStop()
        // playWhenReady is read before pause, because pause sets it to false and the previous
        // state would be lost.
        resumeOnStart = player?.playWhenReady == true
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's decoders and buffers once the activity is gone.
        player?.release()
    }
}
