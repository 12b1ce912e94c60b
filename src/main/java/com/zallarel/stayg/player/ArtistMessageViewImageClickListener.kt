/*
 * Opens a full image viewer when an image in a member message is tapped. It passes the member's
 * complete starImages list and the tapped position to ArtistImagesFragment, shown on the host
 * activity's fragment manager.
 */
package com.zallarel.stayg.player

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.common.objects.ArtistMembersInfo
import com.zallarel.stayg.player.ArtistMessageView.OnPositionClickListener
import app.player.ui.ArtistImagesFragment

class ArtistMessageViewImageClickListener(
    val info: ArtistMembersInfo,
    val view: RecyclerView
) : OnPositionClickListener {
    override fun onPositionSelected(position: Int) {
        val starImages = info.starImages
        if (starImages != null) {
            try {
                val dialog = ArtistImagesFragment(starImages, position)
                // If the view's context isn't a FragmentActivity, the cast throws; the catch
                // prints the error and no dialog appears.
                dialog.show(
                    (view.context as FragmentActivity).supportFragmentManager,
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
