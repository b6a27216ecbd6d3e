/*
 * Callback pair for playback starting and for playback reaching its end.
 */
package com.tornedex.dispatcher

interface AudioListener {
    fun onCompleted()
    fun onPlaying()
}
