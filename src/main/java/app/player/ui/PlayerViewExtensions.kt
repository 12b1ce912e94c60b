/*
 * Marks a PlayerView's SurfaceView surface secure, keeping its video out of screenshots; other
 * surface types are left untouched.
 */
package app.player.ui

import android.view.SurfaceView
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView

@OptIn(markerClass = [UnstableApi::class])
fun PlayerView.setSecureVideoSurface() {
	(videoSurfaceView as? SurfaceView)?.run {
		setSecure(true)
	}
}
