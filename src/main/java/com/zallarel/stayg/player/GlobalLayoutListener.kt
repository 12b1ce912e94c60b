package com.zallarel.stayg.player

import android.view.View
import android.view.ViewTreeObserver

/** On each layout pass of the player's main layout, keeps the activity's screen size up to date. */
class GlobalLayoutListener(private val view: View, private val activity: PlayerActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.width > 0 && view.height > 0) {
            activity.screenWidth = view.width
            activity.screenHeight = view.height
        }
    }
}
