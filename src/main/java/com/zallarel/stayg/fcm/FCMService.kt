/*
 * Receives Firebase Cloud Messaging token refreshes. onCreate builds an FcmViewModel through the
 * application's AndroidViewModelFactory. Each non-empty new token is then stored under FCM_TOKEN
 * in PreferenceManager and passed to that view model.
 */
package com.zallarel.stayg.fcm

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.fcm.FcmViewModel
import app.manager.PreferenceManager
import com.google.firebase.messaging.FirebaseMessagingService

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

        Log.i(FCMService::class.java.simpleName, "onNewToken")

        // An empty token is skipped, so the stored value and the view model stay unchanged.
        if(newToken.isEmpty().not()){
            PreferenceManager().putString("FCM_TOKEN", newToken)
            fcmViewModel.updateToken(newToken)
        }
    }

}
