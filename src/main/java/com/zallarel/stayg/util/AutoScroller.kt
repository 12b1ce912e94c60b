/*
 * Advances a ViewPager2 by one page on a repeating timer, driven by delayed messages on a
 * main-looper Handler. start records the pager and animation settings but schedules nothing, so
 * resume or resetTimer must follow to queue the first tick DEFAULT_INTERVAL_MS later. Each tick
 * runs scrollToNext, which moves one item forward and then calls resetTimer again, so ticks keep
 * repeating until pause/stopScroll removes the queued message or auto scroll is disabled. With a
 * positive duration the move is a fake-drag animation, and at its end the pager jumps without
 * animation back toward the front when the target lands in the last pageStep items.
 */
package com.zallarel.stayg.util

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.viewpager2.widget.ViewPager2

class AutoScroller {

    companion object {
        /**
         * The only message code the handler acts on; scheduleNext and stopScroll remove queued
         * messages by this code, so at most one tick is pending.
         */
        const val WHAT_SCROLL = 0
        /**
         * The fixed delay between ticks; the duration passed to start does not change it.
         */
        const val DEFAULT_INTERVAL_MS = 5000L
    }

    private var pager:ViewPager2? = null
    /**
     * Zero or less makes scrollToNext use ViewPager2's own smooth scroll; a positive value makes
     * it use the fake-drag animation, running for that many milliseconds.
     */
    private var animationDurationMillis = 0L
    /**
     * Used only by the wrap-around arithmetic at the end of a fake-drag animation, never to size
     * the forward step.
     */
    private var pageStep = 1
    private var autoScrollEnabled = true
    /**
     * resetTimer schedules only while this is false; the shown code only ever sets it to false.
     */
    private var scrollPending = false

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(msg.what == WHAT_SCROLL) {
                scrollToNext()
            }
        }
    }

    /**
     * Stores settings only and schedules nothing; durationMillis is the animation duration, not
     * the delay between pages.
     */
    fun start(viewpager: ViewPager2, durationMillis:Long = 0L, pageStep:Int = 1) {
        pager = viewpager
        animationDurationMillis = durationMillis
        this.pageStep = pageStep
    }

    private fun scrollToNext() {
        try {
            pager?.let { p ->
                val next = p.currentItem + 1
                if(animationDurationMillis <= 0) {
                    pager?.setCurrentItem(next, true)
                } else {
                    pager?.let {
                        animateToPage(it, next, animationDurationMillis)
                    }
                }
            }
            // Re-arming after every tick, even when no pager is set yet, keeps the chain of ticks
            // alive until it is paused or disabled.
            scrollPending = false
            resetTimer()
        } catch (e:Exception){}
    }

    /**
     * The animator runs from 0 to the total pixel distance, for example a 1000 px wide horizontal
     * pager moving one page covers 1000 minus Util.dpToPx(66f) pixels; vertical pagers use the
     * full height per page.
     */
    private fun animateToPage(pager: ViewPager2, target: Int, duration: Long, interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(), itemWidth: Int = pager.width - Util.dpToPx(66f).toInt(), itemHeight: Int = pager.height) {
        var previousValue = 0
        val animator = ValueAnimator.ofInt(
            0, if(pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) itemWidth * (target - pager.currentItem)
            else (target - pager.currentItem) * itemHeight)
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // Each update drags only by the change since the previous frame, so the summed drags
            // equal the total distance.
            val currentPixels = (currentValue - previousValue).toFloat()
            // The offset is negated because a negative fake-drag offset moves the pager toward
            // later pages.
            pager.fakeDragBy(-currentPixels)
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                pager.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                pager.endFakeDrag()
                // 마지막 페이지에 도달하면 앞쪽 위치로 되돌린다.
                if (target == (this@AutoScroller.pager?.adapter?.itemCount!! - pageStep)) {
                    this@AutoScroller.pager?.setCurrentItem(pageStep, false)
                } else if (target > (this@AutoScroller.pager?.adapter?.itemCount!! - pageStep)) {
                    this@AutoScroller.pager?.setCurrentItem(pageStep + target - (this@AutoScroller.pager?.adapter?.itemCount!! - pageStep), false)
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    fun setAutoScrollEnabled(enabled: Boolean) {
        autoScrollEnabled = enabled
    }

    // Names used by MainBannerView and LoopingPageChangeListener.
    fun setAutoScroll(enabled: Boolean) = setAutoScrollEnabled(enabled)
    fun resume() = resetTimer()
    fun pause() = stopScroll()

    fun resetTimer() {
        // Disabling auto scroll does not remove a tick already queued; that tick still fires and
        // advances once, but this check then stops it from re-arming.
        if (autoScrollEnabled && !scrollPending) {
            scrollPending = false
            try {
                handler.removeMessages(WHAT_SCROLL)
            } catch (e:Exception){}
            scheduleNext(DEFAULT_INTERVAL_MS)
        }
    }

    private fun scheduleNext(delayMillis: Long) {
        try {
            // Removing before sending replaces any pending tick, so repeated resets postpone the
            // next scroll instead of stacking several.
            handler.removeMessages(WHAT_SCROLL)
            handler.sendEmptyMessageDelayed(WHAT_SCROLL, delayMillis)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopScroll() {
        // Removes any queued tick whether or not auto scroll is enabled.
        try {
            scrollPending = false
            handler.removeMessages(WHAT_SCROLL)
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }
}
