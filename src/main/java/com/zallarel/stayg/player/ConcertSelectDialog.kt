/*
 * Dialog that lists the channel's concerts from PlayerViewModel so the user can pick one, and
 * closes itself when there is nothing to pick. onCreate inflates the playlist layout and calls
 * showConcerts, which either installs a ConcertListAdapter wired to the given click listener or
 * posts a dismiss. binding is lateinit and assigned in onCreate, so showConcerts must not run
 * before it.
 */
package com.zallarel.stayg.player

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.ConcertInfo
import app.databinding.PlaylistBinding
import app.ui2.BaseDialog
import player.PlayerViewModel

class ConcertSelectDialog(context: Context, val playerViewModel: PlayerViewModel, val lifecycleOwner: LifecycleOwner, val onItemClickListener: OnConcertClickListener)
    : BaseDialog(context) {
    lateinit var binding: PlaylistBinding

    companion object {
        /**
         * The context is force-unwrapped, so a null context throws here rather than inside the
         * dialog.
         */
        fun create(context: Context?, playerViewModel: PlayerViewModel, lifecycleOwner: LifecycleOwner, onItemClickListener: OnConcertClickListener): ConcertSelectDialog {
            return ConcertSelectDialog(context!!, playerViewModel, lifecycleOwner, onItemClickListener)
        }
    }

    fun showConcerts() {
        binding.playerController = this
        binding.footer.visibility = View.VISIBLE
        val channel = playerViewModel.channelInfo.value
        // Closes when there is no channel, no concert list, an empty list, or is_combine_ticket()
        // returns false.
        if (channel == null || channel.concerts == null
                || playerViewModel.channelInfo.value?.concerts!!.size <= 0
                || !playerViewModel.is_combine_ticket()) {
            // Dismiss is posted to the root view instead of being called directly, so it runs
            // after onCreate has returned.
            binding.root.post { dismiss() }
            return
        }

        with(binding.recyclerView) {
            adapter = ConcertListAdapter(context, playerViewModel.channelInfo.value?.concerts!!, onItemClickListener)
        }
    }

    interface OnConcertClickListener {
        fun onConcertClick(position: Int, concertInfo: ConcertInfo)
    }

    // the player's callbacks from the concert dialogs
    interface DialogCallback {
        fun onDialogConfirm(view: android.view.ViewGroup)
        fun onDialogTab(position: Int)
        fun onDialogDismiss()
    }

    /**
     * Every close path, including the early close in showConcerts, resets the settings page to 0.
     */
    override fun dismiss() {
        super.dismiss()
        playerViewModel.setSettingsPage(0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Giving the binding a lifecycle owner lets LiveData-backed bindings follow that owner's
        // lifecycle.
        binding.setLifecycleOwner(lifecycleOwner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.LayoutIds.playlist, null, false)
        setContentView(binding.root)
        showConcerts()
    }
}
