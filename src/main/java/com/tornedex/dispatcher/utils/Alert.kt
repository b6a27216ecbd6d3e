/*
 * Builds and shows an AlertDialog from a Context in one call, through five overloads that differ
 * in message type, button count, button labels and theme. Each overload calls
 * setCancelable(false), so back presses and outside taps do not close the dialog; only a button
 * does. Every button dismisses the dialog first and then runs the caller's listener, if one was
 * given. The first two overloads return nothing, while the others return the created dialog so
 * callers can keep a reference to it.
 */
package com.tornedex.dispatcher.utils

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

object Alert {

    fun showDialog(context: Context, message: String) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setCancelable(false)
        // The fixed "OK" label sits on the negative button, and the only action is to close the
        // dialog.
        builder.setNegativeButton("OK") { dialog, which -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Takes a string resource ID rather than text, and the builder resolves it against the given
     * context.
     */
    fun showDialog(context: Context, message: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setNegativeButton("OK") { dialog, which -> dialog.dismiss() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    fun showDialog(
        context: Context, message: String, onClickListenerText: String,
        onClickListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        val builder = AlertDialog.Builder(
            context
        )
        builder.setMessage(message)
        builder.setCancelable(false)
        // The single button is the negative one with a caller-chosen label; a null listener leaves
        // it as a plain close button.
        builder.setNegativeButton(onClickListenerText) { dialog, which ->
            dialog.dismiss()
            onClickListener?.onClick(dialog, which)
        }
        val alertDialog = builder.create()
        alertDialog.show()
        return alertDialog
    }

    fun showDialog(
        context: Context, message: String, onClickListenerText: String,
        onCancelListenerText: String, onClickListener: DialogInterface.OnClickListener?,
        onCancelListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        val builder = AlertDialog.Builder(
            context
        )
        builder.setMessage(message)
        builder.setCancelable(false)
        // Dismissal comes before the caller's listener, which gets the same dialog and button code
        // that the click produced.
        builder.setPositiveButton(onClickListenerText) { dialog, which ->
            dialog.dismiss()
            onClickListener?.onClick(dialog, which)
        }
        builder.setNegativeButton(onCancelListenerText) { dialog, which ->
            dialog.dismiss()
            onCancelListener?.onClick(dialog, which)
        }
        val alertDialog = builder.create()

        // Any exception from show() is printed and swallowed, so the built dialog is still
        // returned even if it never appeared.
        try {
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return alertDialog
    }

    fun showDialog(
        context: Context,
        theme: Int,
        message: String, onClickListenerText: String,
        onCancelListenerText: String, onClickListener: DialogInterface.OnClickListener?,
        onCancelListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        // Same as the previous overload, except that the builder also takes a theme resource ID
        // that styles the dialog.
        val builder = AlertDialog.Builder(
            context, theme
        )
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(onClickListenerText) { dialog, which ->
            dialog.dismiss()
            onClickListener?.onClick(dialog, which)
        }
        builder.setNegativeButton(onCancelListenerText) { dialog, which ->
            dialog.dismiss()
            onCancelListener?.onClick(dialog, which)
        }
        val alertDialog = builder.create()
        try {
            // As above, a failing show is only logged, and the unshown dialog is still returned.
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return alertDialog
    }
}
