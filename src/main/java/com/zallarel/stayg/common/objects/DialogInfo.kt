/*
 * Describes a dialog's title, message, button labels, listener and type, and takes the default
 * button labels from the given Context's string resources. Each secondary constructor delegates to
 * the primary one with a fixed set of arguments, so callers can pick a common combination without
 * naming every field.
 */
package com.zallarel.stayg.common.objects

import android.content.Context
import androidx.annotation.Keep
import com.zallarel.stayg.R

@Keep
class DialogInfo(
    val context: Context,
    var title: String = "",
    var message: String = "",
    var leftBtnText: String = context.getString(R.string.dialog_left_button_text),
    var rightBtnText: String = context.getString(R.string.dialog_right_button_text),
    var isFontPoppins: Boolean = false,
    var dialogListener: DialogListener? = null,
    var type: Int = TYPE_TWO_BUTTON
) {
    /**
     * Chains through the three-argument constructor, so a message-only dialog gets
     * TYPE_TWO_BUTTON.
     */
    constructor(context: Context, message: String) : this(context, message, TYPE_TWO_BUTTON)
    constructor(context: Context, message: String, type: Int) : this(context, "", message, context.getString(R.string.dialog_left_button_text), context.getString(R.string.dialog_right_button_text), false, null, type)
    constructor(context: Context, message: String, dialogListener: DialogListener, type: Int) : this(context, "", message, context.getString(R.string.dialog_left_button_text), context.getString(R.string.dialog_right_button_text), false, dialogListener, type)
    /**
     * Passes an empty left label and forces TYPE_RIGHT_BUTTON for a single-button dialog.
     */
    constructor(context: Context, title: String, message: String, rightBtnText: String) : this(context, title, message, "", rightBtnText, false, null, TYPE_RIGHT_BUTTON)
    constructor(context: Context, message: String, leftBtnText: String, rightBtnText: String, dialogListener: DialogListener?, type: Int) : this(context, "", message, leftBtnText, rightBtnText, false, dialogListener, type)

    /**
     * Callbacks for both buttons, cancel and dismiss; implementers must supply all four.
     */
    interface DialogListener {
        fun onRightButtonClick()
        fun onLeftButtonClick()
        fun onCancel()
        fun onDismiss()
    }

    /**
     * Values for type; the constructor that blanks the left label pairs it with TYPE_RIGHT_BUTTON.
     */
    companion object {
        const val TYPE_TWO_BUTTON = 0
        const val TYPE_RIGHT_BUTTON = 1
    }
}
