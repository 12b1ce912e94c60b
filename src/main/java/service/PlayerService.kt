package service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Background service of the player: the picture-in-picture STOP action starts it with "type" 2,
 * which stops it (and the playback the activity bound to it).
 */
class PlayerService : Service() {
    inner class LocalBinder : Binder() {
        fun getService(): PlayerService = this@PlayerService
    }

    private val binder = LocalBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.getIntExtra("type", 0) == 2) {
            sendBroadcast(Intent(PLAYER_EXIT).setPackage(packageName))
            stopSelf()
        }
        return START_NOT_STICKY
    }

    companion object {
        const val PLAYER_EXIT = "PLAYER_EXIT"
    }
}
