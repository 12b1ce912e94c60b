package com.zallarel.stayg.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelProvider
import app.fcm.FcmViewModel
import app.manager.PreferenceManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zallarel.stayg.R
import com.zallarel.stayg.main.MainActivity

class FCMService:FirebaseMessagingService() {
    lateinit var fcmViewModel:FcmViewModel

    override fun onCreate() {
        super.onCreate()
        val factory: ViewModelProvider.AndroidViewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(
            application
        )
        fcmViewModel =
            factory.create(FcmViewModel::class.java)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)

        // Services are not ViewModelStoreOwners, so the ViewModel is built directly from the
        // application factory and not retained across instances.
        Log.i(FCMService::class.java.simpleName, "onNewToken")

        // Empty tokens are skipped; a token is saved locally under FCM_TOKEN before the server
        // update.
        if(newToken.isEmpty().not()){
            PreferenceManager().putString("FCM_TOKEN", newToken)
            // Relies on onCreate having already set fcmViewModel; an unset lateinit throws here.
            fcmViewModel.updateToken(newToken)
        }
    }

    /**
     * Shows the message as a notification. Its data's type and param travel as extras to MainActivity, which
     * hands them to LandingManager when the notification is opened.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("type", data["type"])
            putExtra("param", data["param"])
        }
        val id = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        val pendingIntent = PendingIntent.getActivity(this, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(PUSH_CHANNEL_ID,
            getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH))
        val notification = NotificationCompat.Builder(this, PUSH_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(message.notification?.title ?: data["title"] ?: getString(R.string.app_name))
            .setContentText(message.notification?.body ?: data["body"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        const val PUSH_CHANNEL_ID = "push"
    }
}
