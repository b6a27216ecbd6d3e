/*
 * Shows or hides a progress bar when the auto-suggest adapter reports loading, and switches the
 * visibility on the activity's UI thread.
 */
package com.tornedex.dispatcher.dialog

import android.view.View
import android.widget.ProgressBar

import com.tornedex.dispatcher.adapter.AutoSuggestAdapter

class FacilityProgressBarListener(
    private val progressBar: ProgressBar,
    private val dialog: LoadStopsDialog
) : AutoSuggestAdapter.SprogressBar {

    override fun set(show: Boolean) {
        if (show) {
            // Visibility changes only when it differs, so repeated calls with the same flag post
            // nothing, and a bar left INVISIBLE is never changed here.
            if (progressBar.visibility == View.GONE) {
                dialog.requireActivity().runOnUiThread {
                    progressBar.visibility = View.VISIBLE
                }
            }
        } else {
            if (progressBar.visibility == View.VISIBLE) {
                dialog.requireActivity().runOnUiThread {
                    progressBar.visibility = View.GONE
                }
            }
        }
    }
}
