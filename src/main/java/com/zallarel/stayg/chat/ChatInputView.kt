/*
 * A chat input bar whose text goes to a PlayerViewModel as a chat message. Call bind first: it
 * stores the view model and popup callback and attaches all listeners, and the send and focus
 * handlers depend on them. setScreenOrientation sets the landscape flag. In landscape, sending or
 * pressing back hides the whole view instead of only the keyboard. The setVisibility override
 * reports every visibility change to onVisibleChangeListener and hides the keyboard whenever the
 * view becomes GONE.
 */
package com.zallarel.stayg.chat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.databinding.SearchHistoryBinding
import app.dialog.VisibleChangeListener
import player.PlayerViewModel
import app.player.ui.PopupCallback
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.base.BaseLifecycleView
import com.zallarel.stayg.common.BackPressEditText
import com.zallarel.stayg.common.objects.EasyInfo
import com.zallarel.stayg.util.Util

class ChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLifecycleView(context, attrs, defStyleAttr) {

    /**
     * Written only by setScreenOrientation, and read by the send and back-press handlers.
     */
    private var landscape = false

    /**
     * Assigned in bind. The send and focus handlers read it, so reading it before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playerViewModel: PlayerViewModel

    /**
     * Inflated and attached to this view during construction, so the child views exist before bind
     * runs.
     */
    val binding = SearchHistoryBinding.inflate(LayoutInflater.from(context), this, true)

    var onTextListener: TextChangeListener? = null

    private var popupCallback: PopupCallback? = null

    var onSimpleClickListener: View.OnClickListener? = null

    var onVisibleChangeListener: VisibleChangeListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update with this view's lifecycle.
        binding.lifecycleOwner = this
    }

    /**
     * Returning false lets the back key continue to normal handling after the keyboard is hidden
     * and focus is cleared.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideKeyboard()
            binding.searchInput2.clearFocus()
        }
        return false
    }

    fun bind(
        playerViewModel: PlayerViewModel,
        popupCallback: PopupCallback
    ) {
        this.popupCallback = popupCallback
        this.playerViewModel = playerViewModel
        binding.viewModel = playerViewModel

        // The empty listener makes the container clickable, so taps on it are consumed and do not
        // reach views behind it.
        binding.recentContainer.setOnClickListener { }
        // This "clear" button actually sends. It sends the current text, then empties the field.
        binding.clearButton.setOnClickListener {
            hideKeyboard()
            // The text must be read before setText("") below, or an empty message would be sent.
            this.playerViewModel.sendChatMessage(binding.searchInput2.text.toString())
            binding.searchInput2.setText("")
            onTextListener?.onClear()
            // Hiding through the overridden setVisibility also notifies onVisibleChangeListener.
            if (landscape) {
                visibility = GONE
            }
        }

        // Turning focusability off and then back on drops any focus the field currently holds and
        // leaves it focusable again.
        binding.searchInput2.isFocusableInTouchMode = false
        binding.searchInput2.isFocusable = false
        binding.searchInput2.isFocusableInTouchMode = true
        binding.searchInput2.isFocusable = true

        binding.searchInput2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Uses the whole field length, not the size of this edit. For example, typing "a"
                // into an empty field gives 1, so the button shows, and deleting it gives 0, which
                // hides the button.
                val length = binding.searchInput2.length()
                binding.clearButton.visibility = if (length == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                if (onTextListener != null) {
                    // Passes the button visibility just computed, either View.GONE or
                    // View.VISIBLE.
                    onTextListener?.onTextChanged(sequence, binding.clearButton.visibility)
                }
                // Switches the container background once the text wraps onto a second line.
                if (binding.searchInput2.lineCount > 1) {
                    binding.resultContainer.setBackgroundResource(AppResources.DrawableRes.multiLineBackground)
                } else {
                    binding.resultContainer.setBackgroundResource(AppResources.DrawableRes.singleLineBackground)
                }
            }
        })

        // If accessLevel is nonzero and a popup callback is set, gaining focus opens the popup
        // anchored at the field and removes focus again, so nothing can be typed. With accessLevel
        // 0, focus stays and typing works normally.
        binding.searchInput2.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val accessLevel = this.playerViewModel.accessLevel
                    if (accessLevel != 0) {
                        val callback = this.popupCallback
                        if (callback != null) {
                            callback.show(v, accessLevel)
                            binding.searchInput2.clearFocus()
                        }
                    }
                }
            }

        binding.searchInput2.setOnBackPressListener(
            BackPressEditText.OnBackPressListener {
                // In landscape, the listener is cleared and the whole bar is hidden; in portrait,
                // only the keyboard is hidden.
                if (landscape) {
                    onTextListener?.onClear()
                    visibility = GONE
                } else {
                    hideKeyboard()
                }
            })

        // Starts hidden. Its clicks are forwarded to onSimpleClickListener.
        binding.searchButton.visibility = View.GONE
        binding.searchButton.setOnClickListener {
            onSimpleClickListener?.onClick(it)
        }
    }

    fun clearInputFocus() {
        binding.searchInput2.clearFocus()
    }

    fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchInput2.windowToken, 0)
        binding.searchInput2.clearFocus()
    }

    /**
     * Does nothing if info is null or has no items, so the previous adapter stays. Clicking a tag
     * appends it to the text and puts the cursor at the end: "hi" plus "!" gives "hi!" with the
     * cursor at 3.
     */
    fun setEasyList(info: EasyInfo?) {
        val items = info?.items
        if (items != null) {
            if (items.size > 0) {
                binding.resultList2.let {
                    it.adapter = EasyItemAdapter(it.context, items, object : EasyItemAdapter.ItemClickListener {
                        override fun onTagClicked(addText: String) {
                            binding.searchInput2.setText(
                                String.format("%s%s", binding.searchInput2.text, addText)
                            )
                            binding.searchInput2.setSelection(binding.searchInput2.length())
                        }
                    }, false)
                    it.overScrollMode = View.OVER_SCROLL_NEVER
                }
            }
        }
    }

    /**
     * Hides the keyboard, then sets the hint colour and the container's end margin: 66dp in
     * landscape and 60dp in portrait.
     */
    fun setScreenOrientation(landscape: Boolean) {
        this.landscape = landscape
        hideKeyboard()
        if (landscape) {
            binding.searchInput2.setHintTextColor(ContextCompat.getColor(context, AppResources.ColorIds.hintLandscape))
            (binding.resultContainer.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = Util.dpToPxInt(66f)
        } else {
            binding.searchInput2.setHintTextColor(ContextCompat.getColor(context, AppResources.ColorIds.hintPortrait))
            (binding.resultContainer.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = Util.dpToPxInt(60f)
        }
    }

    /**
     * The end margin is 60dp while the like guide is shown and 10dp otherwise. Reassigning
     * layoutParams requests a new layout.
     */
    fun setBtnLikeAreaChanged(isLikeGuideOn: Boolean) {
        val params = binding.resultContainer.layoutParams as ViewGroup.MarginLayoutParams
        if (isLikeGuideOn) {
            params.marginEnd = Util.dpToPxInt(60f)
        } else {
            params.marginEnd = Util.dpToPxInt(10f)
        }
        binding.resultContainer.layoutParams = params
    }

    /**
     * The requested focus goes through the focus listener, so with a nonzero accessLevel the popup
     * opens and focus is removed at once.
     */
    fun toggleKeyboard() {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInputFromWindow(binding.searchInput2.windowToken, 0, 0)
        binding.searchInput2.requestFocus()
    }

    /**
     * The listener is notified on every call, even if the value is unchanged. Only GONE hides the
     * keyboard; INVISIBLE does not.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        onVisibleChangeListener?.onVisibleChanged(this)
        if (visibility == GONE) {
            hideKeyboard()
        }
    }

    /**
     * buttonVisible carries the send button's View visibility constant. onClear fires after a send
     * and after a back press in landscape.
     */
    interface TextChangeListener {
        fun onTextChanged(str: CharSequence?, buttonVisible: Int)
        fun onClear()
    }
}
