package com.tornedex.dispatcher.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tornedex.dispatcher.ui.assign.AssignLoadActivity
import com.tornedex.dispatcher.ui.dashcam.adapter.EventDetails
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Helpers shared by the screens: date and number formatting, JSON, dialogs, screen sizes, the
 * line-item URLs per assignee type and the dashcam event names.
 */
object CommonUtils {

    /**
     * Parses date with inPattern and formats it with outPattern; text that does not match
     * inPattern gives an empty string.
     */
    fun convertDateFormat(date: String, inPattern: String, outPattern: String): String {
        return try {
            // New formatters on each call avoid sharing SimpleDateFormat, which is not
            // thread-safe. Both use the default locale and time zone. Parsing is lenient, so
            // out-of-range fields roll over instead of failing. A bad pattern throws
            // IllegalArgumentException, which is not caught.
            SimpleDateFormat(outPattern).format(SimpleDateFormat(inPattern).parse(date)!!)
        } catch (e: ParseException) {
            AppLogger.e("convertDateFormat", "" + e.message)
            ""
        }
    }

    /**
     * JSON of any model with null fields written out as JSON nulls.
     */
    fun objectToJsonWithNull(any: Any?): String = GsonBuilder().serializeNulls().create().toJson(any)

    /**
     * JSON of any model; null fields are left out.
     */
    fun objectToJson(any: Any?): String = Gson().toJson(any)

    /**
     * Jackson mapper for models passed between screens as text; unknown keys are ignored.
     */
    val objectMapper: ObjectMapper = ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * The objectMapper property already compiles to getObjectMapper(), so this function needs
     * another JVM name to avoid a clash.
     */
    @JvmName("objectMapperInstance")
    fun getObjectMapper(): ObjectMapper = objectMapper

    /**
     * Shows a non-cancelable two-button dialog and returns it.
     */
    fun showDialog(
        context: Context, title: String, message: String,
        okText: String, okListener: DialogInterface.OnClickListener,
        cancelText: String, cancelListener: DialogInterface.OnClickListener
    ): AlertDialog {
        // Because the dialog is non-cancelable, Back and outside taps do nothing; only the two
        // buttons close it.
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(okText, okListener)
            .setNegativeButton(cancelText, cancelListener)
            .show()
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    fun decimalFormat(value: Double): String = DecimalFormat("0.00").format(value)

    /**
     * True when the text is a number.
     */
    fun validateValueData(value: String): Boolean = value.trim().toDoubleOrNull() != null

    /**
     * Uses the system density rather than a context's. For example, 16 dp at density 2.625 gives
     * 42 px.
     */
    fun convertDpToPx(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)

    /**
     * Width in pixels for the current configuration, so it changes with rotation.
     */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getDisplayWidth(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Whole days from d1 to d2 (negative when d2 is earlier).
     */
    fun getDifferenceDays(d1: Date, d2: Date): Long = TimeUnit.MILLISECONDS.toDays(d2.time - d1.time)

    /**
     * Shows a non-cancelable spinner dialog and returns it, for the caller to dismiss.
     */
    fun showLoadingDialog(activity: Activity): ProgressDialog {
        // The dialog belongs to the activity's window; the caller must dismiss it before the
        // activity is destroyed.
        val progressDialog = ProgressDialog(activity)
        progressDialog.setMessage("Please wait...")
        progressDialog.isIndeterminate = true
        // Both of these are needed: one blocks Back, the other blocks taps outside the dialog.
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        return progressDialog
    }

    /**
     * Add/edit endpoint of a line item for the assignee type; other types give an empty path.
     */
    fun getaddLineItemUrl(type: Int): String = when (type) {
        // Both driver slots share one endpoint.
        AssignLoadActivity.DRIVER1, AssignLoadActivity.DRIVER2 -> AppConstants.ADD_EDIT_DRIVER_LINE_ITEM
        AssignLoadActivity.OWNER_OPERATOR -> AppConstants.ADD_EDIT_OWNER_OP_LINE_ITEM
        AssignLoadActivity.CARRIER -> AppConstants.ADD_EDIT_CARRIER_LINE_ITEM
        else -> ""
    }

    /**
     * Same mapping as getaddLineItemUrl, for deletion; other types give an empty path.
     */
    fun getDeleteLineItemUrl(type: Int): String = when (type) {
        AssignLoadActivity.DRIVER1, AssignLoadActivity.DRIVER2 -> AppConstants.DELETE_DRIVER_LINE_ITEM
        AssignLoadActivity.OWNER_OPERATOR -> AppConstants.DELETE_OWNER_OP_LINE_ITEM
        AssignLoadActivity.CARRIER -> AppConstants.DELETE_CARRIER_LINE_ITEM
        else -> ""
    }

    /**
     * Server event type -> its name and the label shown for it (the labels of
     * AppConstants.EVENT_TYPES).
     */
    val eventDetails: HashMap<String, EventDetails> = hashMapOf(
        AppConstants.EVENT_DISTRACTED_DRIVING to EventDetails(AppConstants.EVENT_DISTRACTED_DRIVING, "Distracted Driving"),
        AppConstants.EVENT_FORWARD_COLLISION to EventDetails(AppConstants.EVENT_FORWARD_COLLISION, "Forward Collision Warning"),
        AppConstants.EVENT_HARSH_ACCELERATION to EventDetails(AppConstants.EVENT_HARSH_ACCELERATION, "Harsh Acceleration"),
        AppConstants.EVENT_HARSH_BRAKING to EventDetails(AppConstants.EVENT_HARSH_BRAKING, "Harsh Braking"),
        AppConstants.EVENT_CORNERING to EventDetails(AppConstants.EVENT_CORNERING, "Harsh Cornering"),
        AppConstants.EVENT_TRAFFIC_SPEED_VIOLATED to EventDetails(AppConstants.EVENT_TRAFFIC_SPEED_VIOLATED, "Speed Limit Violation"),
        AppConstants.EVENT_TRAFFIC_STOP_SIGN_VIOLATED to EventDetails(AppConstants.EVENT_TRAFFIC_STOP_SIGN_VIOLATED, "Stop Sign Violation"),
        AppConstants.EVENT_TAIL_GATING_DETECTED to EventDetails(AppConstants.EVENT_TAIL_GATING_DETECTED, "Tailgating"),
        AppConstants.EVENT_MAX_SPEED_EXCEEDED to EventDetails(AppConstants.EVENT_MAX_SPEED_EXCEEDED, "Max Speed Exceeded"),
        AppConstants.EVENT_LANE_DRIFT_FOUND to EventDetails(AppConstants.EVENT_LANE_DRIFT_FOUND, "Lane Drift Found"),
        AppConstants.EVENT_DROWSY_DRIVING_DETECTED to EventDetails(AppConstants.EVENT_DROWSY_DRIVING_DETECTED, "Drowsy Driving Detected")
    )

    /**
     * The eventDetails property already compiles to getEventDetails(), hence the separate JVM
     * name.
     */
    @JvmName("eventDetailsMap")
    fun getEventDetails(): HashMap<String, EventDetails> = eventDetails

    /**
     * Server event type for a label of AppConstants.EVENT_TYPES; "All" (or an unknown label)
     * gives null, meaning no filter.
     */
    fun getEventTypes(label: String): String? =
        eventDetails.values.firstOrNull { it.displayName == label }?.eventName

    /**
     * Readable text of an incident tag, e.g. EATING_OR_DRINKING gives "Eating or Drinking";
     * other tags are shown as they come.
     */
    fun formatTag(tag: String): String = when (tag) {
        // Only these tags are renamed; the else branch returns any other tag unchanged.
        AppConstants.EVENT_TAG_CELLPHONE -> "Cell Phone"
        AppConstants.EVENT_TAG_COLLISION -> "Collision"
        AppConstants.EVENT_TAG_EATING_OR_DRINKING -> "Eating or Drinking"
        AppConstants.EVENT_TAG_NO_SEATBELT -> "No Seatbelt"
        AppConstants.EVENT_TAG_SMOKING -> "Smoking"
        AppConstants.EVENT_TAG_OTHER -> "Other"
        else -> tag
    }
}
