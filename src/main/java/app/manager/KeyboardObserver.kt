/*
 * Detects whether the soft keyboard is showing by comparing the content root's height with the
 * window's visible display frame on every global layout pass. `init` must run first: it stores the
 * context in the companion and creates a new instance. `attach` then looks up the root view and
 * registers the layout listener, which reports only when the computed height changes. For example,
 * a root of 2000 px, a visible frame of 1100 px and an 80 px status bar give 2000 - 1180 = 820 px,
 * which is at least 500 and so counts as visible.
 */
package app.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import com.zallarel.stayg.util.Util

class KeyboardObserver {
    /**
     * Starts at 0, so a first pass that also computes 0 sends no callback.
     */
    private var keyboardHeight = 0
    private lateinit var rootView: View
    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Context
        @SuppressLint("StaticFieldLeak")
        private lateinit var instance: KeyboardObserver
        /**
         * Each call overwrites both companion fields, so the most recent context is the one that
         * `attach` and `onLayoutChanged` use.
         */
        fun init(context: Context): KeyboardObserver {
            Companion.context = context
            instance = KeyboardObserver()
            return instance
        }

        private fun onLayoutChanged(observer: KeyboardObserver, listener: KeyboardListener?) {
            val r = Rect()
            observer.rootView.getWindowVisibleDisplayFrame(r)
            val screenHeight = observer.rootView.height
            // visible frame plus status bar subtracted from the root height leaves the keyboard
            val keypadHeight = screenHeight - (r.bottom - r.top + Util.getStatusBarHeightOf(context))
            // Layout passes that give the same height as last time are ignored, so the listener
            // fires once per change.
            if (observer.keyboardHeight != keypadHeight) {
                observer.keyboardHeight = keypadHeight
                // The keyboard counts as visible when it covers at least a quarter of the root
                // height; smaller gaps are still reported, but as hidden.
                if (keypadHeight >= screenHeight / 4) {
                    listener?.onKeyboardVisibilityChanged(true, keypadHeight)
                } else {
                    listener?.onKeyboardVisibilityChanged(false, keypadHeight)
                }
            }
        }
    }

    interface KeyboardListener {
        fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int)
    }

    fun attach(listener: KeyboardListener?) {
        // Throws if `init` was never called, and throws ClassCastException if the stored context
        // is not an Activity.
        rootView = (context as Activity).findViewById(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            onLayoutChanged(this@KeyboardObserver, listener)
        }
    }
}
