/*
 * Data-binding adapters that layouts reach through custom attributes. Each method takes the bound
 * view plus the attribute values and applies them right away: adapter wiring, toasts, visibility,
 * progress tint, an entry animation, a dialog, and date and address text. @JvmStatic makes them
 * static methods, which generated binding code needs to call an object's adapters.
 */
package com.tornedex.dispatcher.utils

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BindingAdapter
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.tornedex.dispatcher.adapter.DashBoardAdapter
import com.tornedex.dispatcher.model.LoadDetailStop
import com.tornedex.dispatcher.ui.dashboard.LoadData
import com.tornedex.dispatcher.ui.load.ListLoadData
import java.text.SimpleDateFormat

object BindingUtils {

    /**
     * Data binding calls this only when both app:adapter and app:data are set, and it attaches the
     * adapter to the RecyclerView.
     */
    @JvmStatic
    @BindingAdapter("app:adapter", "app:data")
    fun bind(
        recyclerView: RecyclerView,
        adapter: DashBoardAdapter,
        data: List<LoadData>
    ) {
        recyclerView.adapter = adapter
    }

    /**
     * Shows a short toast each time binding applies a non-null message. A null message shows
     * nothing, while an empty string still produces an empty toast.
     */
    @JvmStatic
    @BindingAdapter("app:toastMessage")
    fun displayToast(view: View, message: String?) {
        message?.let { Toast.makeText(view.context, it, Toast.LENGTH_SHORT).show() }
    }

    /**
     * A true value shows the view. A false value uses GONE rather than INVISIBLE, so the view
     * takes no layout space.
     */
    @JvmStatic
    @BindingAdapter("app:button")
    fun displayButton(view: View, visibility: Boolean?) {
        if (visibility!!) {
            view.visibility = View.VISIBLE

        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Tints the ProgressBar's indeterminate drawable with SRC_IN, which keeps the drawable's shape
     * and replaces its colours. A null loader is ignored.
     */
    @JvmStatic
    @BindingAdapter("progressColor")
    fun setProgressBarColor(loader: ProgressBar?, color: Int) {
        if (loader != null) {
            loader.indeterminateDrawable.setColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Animates scale and alpha to 1 with a fast-out-slow-in curve, so a view preset smaller or
     * transparent grows into place. A false value leaves the view as it is.
     */
    @JvmStatic
    @BindingAdapter("android:animation")
    fun setAnimation(view: View, isAnimation: Boolean) {
        if (isAnimation) {
            view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setInterpolator(FastOutSlowInInterpolator())
                .start()
        }
    }

    /**
     * Each time binding applies this attribute, it builds and shows a new dialog titled "Choose
     * item" on the view's context.
     */
    @JvmStatic
    @BindingAdapter("app:alert")
    fun setAlert(view: View, data: ListLoadData) {
        val builder = AlertDialog.Builder(view.context)
        builder.setTitle("Choose item")
        val dialog = builder.create()
        dialog.show()

    }

    @JvmStatic
    @BindingAdapter("bind:imageUrl")
    fun setImageUrl(imageView: ImageView, url: String) {
        url.let {
            imageView.context.also {

            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:setdate")
    fun setdate(view: TextView, data: String) {
        // data is either "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss"
        val dateTime = data.split(" ")
        // The time pattern is chosen only when there is a second space-separated part that is
        // neither blank nor 00:00:00. A time of 14:30:00 shows as MMM dd followed by 02:30 PM,
        // while midnight shows the date only. Input that does not match the chosen pattern makes
        // parse throw ParseException.
        view.text =
            if (dateTime.size > 1 && dateTime[1].trim().toString().length > 0 && !dateTime[1].trim().toString().equals("00:00:00")) {
                // date with a time part
                SimpleDateFormat("MMM dd hh:mm a").format(
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                        data
                    )
                )
            } else {
                // date only
                SimpleDateFormat("MMM dd").format(SimpleDateFormat("yyyy-MM-dd").parse(data))
            }
    }

    //for LoadDetail dates view
    @JvmStatic
    @BindingAdapter("app:setdateload", "app:settimeload")
    fun setdateLoadDetail(view: TextView, date: String?, time: String?) {
        // Reads the first 10 characters of date as yyyy-MM-dd and shows them as MMM dd, then
        // appends a space and characters 11 to 18 of time, the HH:mm:ss after a date and
        // separator. A null or empty value drops its part. Shorter strings make substring throw.
        view.text =
            (if (date != null && date.length > 0) {
                SimpleDateFormat("MMM dd").format(
                    SimpleDateFormat("yyyy-MM-dd").parse(
                        date.substring(0, 10)
                    )
                )
            } else {
                ""
            }) +
                    if (time != null && time.length > 0) {
                        " " + time.substring(11, 19)
                    } else {
                        ""
                    }
    }

    /**
     * Builds one line from address1, address2, city, state and zip, skipping any field that is
     * null or blank after trimming. The first three fields get ", ", state gets a space, and zip
     * gets nothing. A, C, S, Z gives "A, C, S Z", and a missing zip leaves a trailing space. The
     * value appended is the untrimmed field.
     */
    @JvmStatic
    @BindingAdapter("app:setstopaddress")
    fun setstopLocation(view: TextView, loadDetailStop: LoadDetailStop) {
        view.text =
            (if (loadDetailStop.address1 != null && loadDetailStop.address1.toString().trim()
                    .toString().length > 0
            ) {
                loadDetailStop.address1.toString() + ", "
            } else {
                ""
            }) +
                    (if (loadDetailStop.address2 != null && loadDetailStop.address2.toString().trim()
                            .toString().length > 0
                    ) {
                        loadDetailStop.address2.toString() + ", "
                    } else {
                        ""
                    }) +
                    (if (loadDetailStop.city != null && loadDetailStop.city.toString().trim()
                            .toString().length > 0
                    ) {
                        loadDetailStop.city.toString() + ", "
                    } else {
                        ""
                    }) +
                    (if (loadDetailStop.state != null && loadDetailStop.state.toString().trim()
                            .toString().length > 0
                    ) {
                        loadDetailStop.state.toString() + " "
                    } else {
                        ""
                    }) +
                    if (loadDetailStop.zip != null && loadDetailStop.zip.toString().trim()
                            .toString().length > 0
                    ) {
                        loadDetailStop.zip.toString()
                    } else {
                        ""
                    }
    }


}
