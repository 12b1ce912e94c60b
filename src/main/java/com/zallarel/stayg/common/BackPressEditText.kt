/*
 * Edit text that intercepts the back key before the input method sees it: when the key is released
 * it calls an optional listener and then clears focus.
 */
package com.zallarel.stayg.common

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class BackPressEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun interface OnBackPressListener {
        fun onBackPressed()
    }

    private var onBackPressListener: OnBackPressListener? = null

    fun setOnBackPressListener(listener: OnBackPressListener?) {
        onBackPressListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                // The listener runs while the field still has focus.
                onBackPressListener?.onBackPressed()
                clearFocus()
            }
            // Both the down and the up event are consumed, so the keyboard never acts on back
            // itself.
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
