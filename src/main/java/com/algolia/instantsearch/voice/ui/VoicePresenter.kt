/*
 * Translates speech recognizer callbacks and listening-state changes into calls on a VoiceUI.
 * Starting to listen shows the ripple, the suggestions and the activated microphone. Partial
 * results replace the subtitle with the first hypothesis, and final results go straight to the
 * onResults callback. Errors switch every element to the error title and subtitle. One flag
 * records whether any partial result arrived, and it decides whether the hint comes back when
 * listening stops.
 */
package com.algolia.instantsearch.voice.ui

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import com.algolia.instantsearch.voice.VoiceSpeechRecognizer

/**
 * Handles speech recognition events and controls [VoiceUI] state.
 *
 * @param ui: UI to control.
 * @param onResults: Callback receiving the recognized words.
 */
class VoicePresenter(
    private val ui: VoiceUI,
    private val onResults: (ArrayList<String>) -> Unit
) : RecognitionListener, VoiceSpeechRecognizer.StateListener {

    /**
     * Set by onPartialResults and cleared only by onError; while it is true, stopping listening
     * keeps the hint hidden so the recognized text stays in view.
     */
    private var hasPartialResults = false

    override fun onResults(results: Bundle) {
        // The !! throws if the bundle has no recognition list.
        onResults(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!)
    }

    override fun onPartialResults(partialResults: Bundle) {
        val results = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!
        ui.setSuggestionVisibility(false)
        ui.setTitle(VoiceUI.Title.Listen)
        // Only the first hypothesis is shown; an empty list leaves the current subtitle as it is.
        results.firstOrNull()?.capitalize()?.let { ui.setSubtitle(it) }
        hasPartialResults = true
    }

    override fun isListening(isListening: Boolean) {
        if (isListening) {
            ui.setHintVisibility(false)
            ui.setRippleActivity(true)
            ui.setSuggestionVisibility(true)
            ui.setTitle(VoiceUI.Title.Listen)
            ui.setSubtitle(VoiceUI.Subtitle.Listen)
            ui.setMicrophoneState(VoiceMicrophone.State.Activated)
        } else {
            if (!hasPartialResults) ui.setHintVisibility(true)
            ui.setRippleActivity(false)
            ui.setMicrophoneState(VoiceMicrophone.State.Deactivated)
        }
    }

    override fun onError(error: Int) {
        ui.setHintVisibility(true)
        ui.setRippleActivity(false)
        ui.setSuggestionVisibility(false)
        ui.setMicrophoneState(VoiceMicrophone.State.Deactivated)
        ui.setTitle(VoiceUI.Title.Error)
        ui.setSubtitle(VoiceUI.Subtitle.Error)
        hasPartialResults = false
    }

    override fun onReadyForSpeech(params: Bundle) {}
    override fun onBeginningOfSpeech() {}
    override fun onRmsChanged(rmsdB: Float) {}
    override fun onBufferReceived(buffer: ByteArray) {}
    override fun onEndOfSpeech() {}
    override fun onEvent(eventType: Int, params: Bundle) {}
}
