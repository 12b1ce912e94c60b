/*
 * Full-screen dialog that lists the current channel's concerts as muted video tiles. onCreate sets
 * up the window, inflates the layout and builds the list from playerViewModel.channelInfo. A
 * scroll listener then hands the visible range to ConcertAdapter so that on-screen tiles play, and
 * dismiss releases the adapter's players. Tile clicks go to the listener passed in.
 */
package app.player.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import player.PlayerViewModel
import com.zallarel.stayg.R
import app.databinding.AbstractDialogScreenBinding
import com.zallarel.stayg.util.Util

@SuppressLint("ClickableViewAccessibility")
class ConcertDialog(activity: Activity, playerViewModel: PlayerViewModel,
                    lifecycleOwner: LifecycleOwner,
                    onItemClickListener: ConcertSheetDialog.OnConcertClickListener):
  Dialog(activity, R.style.FullScreenDialog) {

  companion object {
    fun create(activity: Activity, playerViewModel: PlayerViewModel,
               lifecycleOwner: LifecycleOwner,
               onItemClickListener: ConcertSheetDialog.OnConcertClickListener): ConcertDialog {
      return ConcertDialog(activity, playerViewModel, lifecycleOwner, onItemClickListener)
    }
  }

  private lateinit var binding: AbstractDialogScreenBinding

  private val playerViewModel = playerViewModel
  private val lifecycleOwner = lifecycleOwner
  private val itemClickListener = onItemClickListener

  /**
   * The binding gets its dialog reference before the check, and with no channel info or an empty
   * concert list the dialog dismisses itself from inside onCreate. The adapter drops the first
   * concert, so a channel with one concert shows an empty list.
   */
  private fun setupConcertList() {
    binding.dialog = this

    val concerts = playerViewModel.channelInfo.value?.concerts?.takeIf { it.size > 0 } ?: run {
      dismiss()
      return
    }

    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = RecyclerView.VERTICAL
    val adapter = ConcertAdapter(context, concerts, itemClickListener, true)
    binding.recyclerView.run {
      setLayoutManager(layoutManager)
      setAdapter(adapter)
      overScrollMode = View.OVER_SCROLL_NEVER
      // RecyclerView also calls onScrolled with zero deltas after a layout changes the visible
      // range, so the first visible tiles start without a user scroll.
      addOnScrollListener(ConcertScrollListener(layoutManager, adapter))
    }
  }

  /**
   * Players are released after the window closes. When setup bailed out early there is no adapter,
   * and a dialog never shown has no binding, so nothing is released.
   */
  override fun dismiss() {
    super.dismiss()
    if (::binding.isInitialized) (binding.recyclerView.adapter as? ConcertAdapter)?.releaseAll()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Data binding observes LiveData only once a lifecycle owner is set; the window attaches after
    // onCreate, so binding is initialized here.
    binding.lifecycleOwner = lifecycleOwner
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    Util.setSystemBarsHidden(window!!, false)
    window!!.run {
      // A not-focusable window does not take key input focus, while touches still reach it.
      setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
      setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    val inflater = LayoutInflater.from(context)
    binding = DataBindingUtil.inflate(inflater, R.layout.concert_dialog, null, false)
    setContentView(binding.root)

    setupConcertList()
  }

  /**
   * Both fields are set from non-null arguments in init, so the !! reads in onScrolled cannot
   * fail.
   */
  class ConcertScrollListener(layoutManager: LinearLayoutManager, adapter: ConcertAdapter):
    RecyclerView.OnScrollListener() {
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: ConcertAdapter? = null

    init {
      this.layoutManager = layoutManager
      this.adapter = adapter
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      val firstIndex = layoutManager!!.findFirstVisibleItemPosition()
      val lastIndex = layoutManager!!.findLastVisibleItemPosition()
      adapter!!.updatePlayback(firstIndex, lastIndex)
    }
  }
}
