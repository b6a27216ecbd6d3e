package com.tornedex.dispatcher.firebasenotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.tornedex.dispatcher.Dapplication
import com.tornedex.dispatcher.data.local.prefs.AppPreferencesHelper
import com.tornedex.dispatcher.model.PushBody
import com.tornedex.dispatcher.models.reqres.Messages
import com.tornedex.dispatcher.model.eventBus.CheckNotification
import com.tornedex.dispatcher.ui.splash.SplashActivity
import com.tornedex.dispatcher.utils.AppConstants
import com.tornedex.dispatcher.utils.AppLogger
import com.tornedex.dispatcher.utils.CommonUtils
import com.tornedex.dispatcher.utils.DateUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Receives the device's push token and the pushes sent to this dispatcher. A push whose data
 * carries status "0" says the account was deactivated: the open dashboard is told through
 * CheckNotification; with no dashboard open the stored login is cleared and the notification
 * opens the app with fromSplashNotification. Other pushes (chat messages) raise a notification,
 * or, while that driver's (the data's driver_Id) chat screen is showing, go to it as his Messages.
 */
class MyFireBaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Android keeps the user's sound and importance settings per channel id, so this id must
         * stay the same.
         */
        private const val CHANNEL_ID = "dispatcher"

        /**
         * Keeps the device token in the "ah_firebase" preferences, where the dashboard compares it.
         */
        fun storeRegIdInPref(token: String) {
            // apply updates the in-memory preferences at once, so a sendTokenToServer right after
            // reads the new token.
            Dapplication.instance.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE)
                .edit().putString("fireBaseToken", token).apply()
        }

        /**
         * Registers (1, on login) or unregisters (0, on logout) the stored device token for the
         * logged-in user. The body is built now, so a logout may clear the login right after.
         */
        fun sendTokenToServer(status: Int) {
            val login = AppPreferencesHelper(Dapplication.instance, AppPreferencesHelper.PREF_KEY_LOGIN)
            val body = PushBody()
            // An empty string goes out when no token was ever stored.
            body.Token = Dapplication.instance.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE)
                .getString("fireBaseToken", "")
            // Sent as text: "1" registers, "0" unregisters.
            body.Status = "" + status
            body.User_Id = login.getCurrentUserId()
            body.Type = "Android"
            // The reply is only logged; a failed call is not retried.
            AndroidNetworking.post(AppConstants.BASE_URL + AppConstants.REGISTER_TOKEN)
                .addJSONObjectBody(JSONObject(CommonUtils.objectToJsonWithNull(body)))
                .addHeaders("Authorization", login.getAccessToken())
                .setTag(AppConstants.REGISTER_TOKEN)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsString(object : StringRequestListener {
                    override fun onResponse(response: String) {
                        AppLogger.e("sendTokenToServer", "" + response)
                    }

                    override fun onError(anError: ANError) {
                        AppLogger.e("sendTokenToServer", "" + anError.errorBody)
                    }
                })
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Only a logged-in user has an id to register the token under; otherwise the dashboard
        // stores and sends it after the next login, as it finds it differs from the stored one.
        if (AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).getAccessToken() != null) {
            storeRegIdInPref(token)
            sendTokenToServer(1)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Notification payload fields win over data keys; when both are missing the title or text
        // is null.
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"]
        val body = remoteMessage.notification?.body ?: remoteMessage.data["body"]
        // status is compared as text, so a push without it, or with 0 sent as a number, counts as
        // an ordinary message.
        if (remoteMessage.data["status"] == "0") {
            if (Dapplication.appOpen) {
                EventBus.getDefault().post(CheckNotification())
            } else {
                // Login is cleared before the notification, so a tap opens the splash screen
                // logged out.
                AppPreferencesHelper(this, AppPreferencesHelper.PREF_KEY_LOGIN).clearLogIn()
                showNotification(title, body, Intent(this, SplashActivity::class.java).putExtra("fromSplashNotification", true))
            }
        } else if (Dapplication.inChatScreen && remoteMessage.data["driver_Id"] == "" + Dapplication.chatDriverUserId) {
            EventBus.getDefault().post(Messages().apply {
                description = remoteMessage.data["message"]
                driverUser_Id = remoteMessage.data["driver_Id"]
                sender = "Driver"
                // sentAt is the device time at receipt, not the time the driver sent it.
                sentAt = DateUtils.getCurrentDateTime(DateUtils.date_FORMAT_YYYY_MM_DD_HH_MM_SS_A)
            })
        } else {
            showNotification(title, body, Intent(this, SplashActivity::class.java))
        }
    }

    private fun showNotification(title: String?, body: String?, intent: Intent) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Needed from Android O on; creating an existing channel again leaves it unchanged.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Dispatcher", NotificationManager.IMPORTANCE_HIGH))
        }
        // NEW_TASK is required to start an activity from a service; CLEAR_TASK drops the old back
        // stack so the app starts fresh from the splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent
        // whose extras the newest replaces. A tap on an older one uses the latest intent.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Milliseconds cut to Int give each notification its own id; two in the same millisecond
        // share an id, so the second replaces the first.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
