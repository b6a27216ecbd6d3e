package com.tornedex.dispatcher

import android.app.Application
import com.androidnetworking.AndroidNetworking
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.ListStatus
import com.tornedex.dispatcher.utils.Status
import com.tornedex.dispatcher.utils.UnAssignStatus

/**
 * The application: keeps the app-wide instance, the display formats chosen by the user's time
 * format, and the fixed lists the screens offer (statuses, states, document types ...).
 */
class Dapplication : Application() {

    companion object {
        /** Also read from Java as the static field Dapplication.instance. */
        lateinit var instance: Dapplication

        @JvmName("instanceOf")
        fun getInstance(): Dapplication = instance

        val Instance: Dapplication
            @JvmName("instanceCapital") get() = instance

        /** Date-time and time patterns for display; 24-hour ones when the stored format is 1. */
        var DATE_TIME_DISPLAY = AppConstants.DATE_TIME_12_DISPLAY
        var TIME_DISPLAY = AppConstants.TIME_DISPLAY

        /** True while the dashboard is alive; a push then goes to it instead of a notification. */
        var appOpen = false
        fun setApplicationOpen(open: Boolean) {
            appOpen = open
        }

        /** True while the chat screen is shown, so chat pushes raise no notification. */
        var inChatScreen = false

        /** The user id of the driver whose chat screen was opened last. */
        var chatDriverUserId = 0

        /** Status names a load can be changed to once settled (no UnAssigned). */
        val listStatus: Array<String> = ListStatus.getStatus()

        /** Every status name, "UnAssigned" included. */
        val status: Array<String> = Status.getStatus()

        /**
         * Dashboard tiles in this order; 3, 8 and 9 make one "In Transit" tile, so these give six
         * tiles.
         */
        val ordered_Status_id: IntArray = intArrayOf(7, 1, 2, 3, 8, 9, 4, 5)

        /** The statuses an unassigned load can take, with their ids at the same index. */
        val status_unAssign_loadDetails: Array<String> = UnAssignStatus.getStatus()
        val status_id_status_unAssign_loadDetails: IntArray =
            UnAssignStatus.values().map { it.status }.toIntArray()

        val states: Array<String> = arrayOf(
            "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL",
            "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE",
            "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD",
            "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY"
        )

        val contact_type: Array<String> = arrayOf("Pickup", "Delivery")

        val lumper_paid_by: Array<String> = arrayOf("Company", "Driver", "Shipper", "Receiver")

        /** Index 2 is "Other", whose name the user types. */
        val DOCUMENT_TYPE: Array<String> = arrayOf("BOL", "POD", "Other", "Rate Confirmation", "Lumper Receipt")
    }

    override fun onCreate() {
        instance = this
        super.onCreate()
        AndroidNetworking.initialize(applicationContext)
        setDateTimeFormat()
        // No google-services configuration is bundled, so the options are given here; the token
        // request then fails and the dashboard's failure branch runs.
        if (FirebaseApp.getApps(this).isEmpty() && FirebaseApp.initializeApp(this) == null) {
            FirebaseApp.initializeApp(
                this, FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000000")
                    .setApiKey("AIzaSy000000000000000000000000000000000")
                    .setProjectId("dispatcher-app")
                    .setGcmSenderId("100000000000")
                    .build()
            )
        }
    }

    /**
     * Fills DATE_TIME_DISPLAY and TIME_DISPLAY from the stored time format (1 = 24 hours).
     */
    fun setDateTimeFormat() {
        if (AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).getTimeFormat() == 1) {
            DATE_TIME_DISPLAY = "MMM dd, yyyy HH:mm"
            TIME_DISPLAY = "HH:mm"
        } else {
            DATE_TIME_DISPLAY = AppConstants.DATE_TIME_12_DISPLAY
            TIME_DISPLAY = AppConstants.TIME_DISPLAY
        }
    }
}
