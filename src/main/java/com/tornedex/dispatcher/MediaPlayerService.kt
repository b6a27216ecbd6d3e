/*
 * Shares one MediaPlayer across the app and tracks the id of the last clip asked for. playAudio
 * reuses that player for each new URL and tells the current AudioListener when playback starts and
 * ends. destroy releases everything.
 */
package com.tornedex.dispatcher

import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnPreparedListener

object MediaPlayerService {

    var  player: MediaPlayer? = null
     var audioListener: AudioListener?=null

    var id :String = ""

    fun setMediaListener(audioListener: AudioListener) {
        // Let the previous listener know it is being replaced
        this.audioListener?.onCompleted()
        this.audioListener = audioListener
    }

    fun playAudio(url : String ,id : String ) {
        this.id = id
        // Stop and reset put an existing player back to idle so it can take a new data source.
        player?.stop()
        player?.reset()
        player = if (player == null) MediaPlayer() else player
        player?.let {
            it.setDataSource(url)
            it.prepareAsync()
            it.setOnPreparedListener(OnPreparedListener { player ->
                player.start()
                audioListener?.onPlaying()
            })

            it.setOnCompletionListener(OnCompletionListener { player->
                audioListener?.onCompleted()
            })
        }

    }

    fun pauseAudio() {
        player?.pause()
    }

    fun isPlaying() : Boolean {
        return player?.isPlaying ?: false
    }

    fun isAlReadyPlaying(id : String) : Boolean {
        // Only the last id given to playAudio counts, even if that clip has ended or paused.
        return this.id.equals(id)
    }



    fun destroy(){
        // With no player, the listener and id are kept.
        if (player!=null) {
            player?.stop()
            audioListener?.onCompleted()
            player?.release()
            player = null
            audioListener = null
            this.id = ""
        }
    }

}
