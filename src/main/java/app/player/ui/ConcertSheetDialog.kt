/*
 * Shows the channel's concerts from the player view model as a sheet-style dialog that the user
 * can drag to resize. onCreate inflates the layout and then runs setupViews, which sets maxHeight
 * and, for a non-expandable sheet, caps the container height and attaches the drag listener. On
 * release, a drag animates the container to full height, dismisses the dialog, or restores the
 * height the drag started from. While the list scrolls, the adapter is told which rows are
 * visible, and dismiss releases the adapter.
 */
package app.player.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.api.response.ResponseChannelInfo
import com.zallarel.stayg.common.objects.ConcertInfo
import com.zallarel.stayg.util.Util
import app.databinding.PlayerListBinding
import app.ui2.BaseDialog
import player.PlayerViewModel

@SuppressLint("ClickableViewAccessibility")
class ConcertSheetDialog(
    private val activity: Activity,
    private val expandable: Boolean,
    private val peekHeight: Int,
    private val playerViewModel: PlayerViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val itemClickListener: OnConcertClickListener,
) : BaseDialog(activity) {

    interface OnConcertClickListener {
        fun onConcertClick(position: Int, concert: ConcertInfo)
    }

    lateinit var binding: PlayerListBinding

    /**
     * startRawY is the pointer's screen Y at ACTION_DOWN. expandedHeight is the container's
     * measured height at that moment and is the base for the drag.
     */
    private var startRawY = 0f
    private var expandedHeight = 0

    /**
     * maxHeight is set in setupViews. A drag below minHeight (56dp) dismisses the dialog.
     */
    private var maxHeight = 0
    private var minHeight = Util.dpToPxInt(56f)
    private var lastRawY = 0f

    // 1 while dragging up, -1 while dragging down
    private var swipeDirection = 0
    /**
     * While an animation runs, the touch listener consumes every event and ignores it.
     */
    private var isAnimating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.playerList, null, false)
        setContentView(binding.root)
        setupViews()
    }

    /**
     * The lifecycle owner is bound only once the dialog is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * If setupViews dismissed early, no adapter was set, so the safe cast yields null and nothing
     * is released.
     */
    override fun dismiss() {
        super.dismiss()
        (binding.recyclerView.adapter as? ConcertAdapter)?.releaseAll()
    }

    private val touchListener = View.OnTouchListener { view, event ->
        if (isAnimating) {
            return@OnTouchListener true
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawY = event.rawY
                startRawY = lastRawY
                swipeDirection = 0
                expandedHeight = binding.frameContainer.measuredHeight
            }

            MotionEvent.ACTION_MOVE -> {
                val rawY = event.rawY
                // A move of 3px or more since the last event sets the direction. For example,
                // lastRawY 500 and rawY 496 gives 4, which means dragging up (1).
                if (lastRawY - rawY >= 3) {
                    swipeDirection = 1
                } else if (lastRawY - rawY <= -3) {
                    swipeDirection = -1
                }
                lastRawY = rawY
                // The new height is the start height plus the upward distance. For example,
                // expandedHeight 600, startRawY 800 and rawY 700 gives 700. If maxHeight is 650,
                // the height is clamped to 650.
                var h = (expandedHeight + (startRawY - rawY)).toInt()

                if (h > maxHeight) {
                    h = maxHeight
                } else if (h < minHeight) {
                    dismiss()
                }

                binding.frameContainer.layoutParams.height = h
                binding.frameContainer.requestLayout()

                val params = binding.frameContainer.layoutParams as ConstraintLayout.LayoutParams

                // ConstraintSet rewrites the container's max height to -1, which replaces the cap
                // applied in setupViews.
                if (params.matchConstraintMaxHeight >= 0) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.constraintLayout)
                    constraintSet.constrainMaxHeight(binding.frameContainer.id, -1)
                    constraintSet.applyTo(binding.constraintLayout)
                }
            }

            MotionEvent.ACTION_UP -> {
                // Expand fully, dismiss, or restore the height the drag started from
                when (swipeDirection) {
                    1 -> {
                        animateHeight(
                            binding.frameContainer,
                            maxHeight
                        )
                    }
                    -1 -> {
                        dismiss()
                    }
                    else -> {
                        if (startRawY - lastRawY >= 3) {
                            animateHeight(
                                binding.frameContainer,
                                maxHeight
                            )
                        } else if (startRawY - lastRawY <= -3) {
                            dismiss()
                        } else {
                            animateHeight(
                                binding.frameContainer,
                                expandedHeight
                            )
                        }
                    }
                }
            }
        }

        true
    }

    private fun setupViews() {
        binding.setViewModel(this)
        // The full height is the content height minus the status bar and a 44dp margin.
        maxHeight =
            Util.getContentHeight(activity) - Util.getStatusBarHeight(activity) - Util.dpToPxInt(
                44f
            )

        // The container is capped at the content height minus the status bar and peekHeight. Only
        // this case gets the drag listener.
        if (!expandable) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.constraintLayout)
            constraintSet.constrainMaxHeight(
                binding.frameContainer.id,
                Util.getContentHeight(activity) - Util.getStatusBarHeight(activity) - peekHeight
            )
            constraintSet.applyTo(binding.constraintLayout)

            binding.frameLayout.setOnTouchListener(touchListener)
        }

        // With no channel info or an empty concert list, the dialog closes and no adapter is set.
        if (playerViewModel.getChannelInfo().value == null
            || (playerViewModel.getChannelInfo().value as ResponseChannelInfo).concerts == null  || playerViewModel.getChannelInfo().value?.concerts!!.size <= 0
        ) {
            dismiss()
            return
        }

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        val adapter = ConcertAdapter(
            context,
            (playerViewModel.getChannelInfo().value as ResponseChannelInfo).concerts!!,
            itemClickListener
        )

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            addOnScrollListener(ConcertScrollListener(layoutManager, adapter))
        }
    }

    /**
     * Passes the first and last visible positions to the adapter after every scroll event, so the
     * adapter can update playback for the visible rows.
     */
    private class ConcertScrollListener(
        private val layoutManager: LinearLayoutManager,
        private val adapter: ConcertAdapter
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            adapter.updatePlayback(firstVisibleItem, lastVisibleItem)
        }

    }

    fun animateHeight(view: View, height: Int) {
        // Animates over 200ms from the current layout height to the target, and updateHeight
        // writes each frame's value.
        val anim = ValueAnimator.ofInt(view.layoutParams.height, height)
        anim.addUpdateListener { valueAnimator -> updateHeight(view, valueAnimator) }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // This blocks the touch listener until the animation ends.
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim.duration = 200
        anim.start()
    }

    private fun updateHeight(view: View, valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        view.layoutParams.height = value
        view.requestLayout()
    }

    companion object {

        /**
         * Passes its arguments unchanged to the constructor.
         */
        fun create(
            activity: Activity,
            expandable: Boolean,
            peekHeight: Int,
            playerViewModel: PlayerViewModel,
            lifecycleOwner: LifecycleOwner,
            onItemClickListener: OnConcertClickListener
        ): ConcertSheetDialog {
            return ConcertSheetDialog(
                activity,
                expandable,
                peekHeight,
                playerViewModel,
                lifecycleOwner,
                onItemClickListener
            )
        }

    }

}
