/*
 * A full-screen chat input dialog, built on a search-panel layout, that reports sends, submits,
 * closes, attach taps and text changes to a ChatInputListener. The caller makes it with create and
 * then calls showWith. The show() call runs onCreate, which inflates the binding and calls
 * bindListeners; that fills the item list and sets the send button. showWith then copies state
 * from the caller's buttons and seeds the text, and prepareText focuses the input after a delay.
 * Each close action wired here goes through hideKeyboardAndDismiss, so the keyboard is hidden
 * before dismiss.
 */
package com.zallarel.stayg.chat

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.SearchPanelBinding
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.BackPressEditText
import com.zallarel.stayg.common.objects.EasyInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.airbnb.lottie.LottieAnimationView

//채팅 입력 다이얼로그
class ChatInputDialog(context: Context, text: String, info: EasyInfo?, showButton: Boolean, listener: ChatInputListener) : Dialog(context, AppResources.StyleRes.UNDEFINED) {

    /**
     * Null until onCreate inflates it, so the methods that use binding!! must only run after
     * show().
     */
    var binding : SearchPanelBinding? = null
    /**
     * Replaced by showWith and written into the input by prepareText.
     */
    var text = text
    val info     = info
    val showButton = showButton
    val listener = listener

    /**
     * Starts true, so the first playAnimation plays CONTRACT and sets this to false; the next call
     * plays EXPAND, and so on.
     */
    var expanded = true

    interface ChatInputListener {
        fun onSubmit()
        fun onCancel()
        fun onSend(text : String)
        fun onAttachClick(btnSimple : View)
        fun onClosed(text : String)
        fun onTextChanged(s : CharSequence?, vis : Int)
    }

    companion object {
        fun create(context: Context,text: String?, info: EasyInfo?, showButton: Boolean, listener: ChatInputListener) : ChatInputDialog {
            // A null draft becomes an empty string, so the dialog never holds null text.
            return ChatInputDialog(context, text ?: "", info, showButton, listener)
        }
    }

    //키보드 숨기고 종료
    fun hideKeyboardAndDismiss(sendByEnter: Boolean) {

        //키보드 숨기기
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding!!.searchInput.windowToken, 0)

        //입력창 텍스트 전달
        if (!sendByEnter) {
            // On the send path the text has already gone out through onSend, so onClosed is
            // skipped. Every other close passes the unsent input text back here.
            listener.onClosed(binding!!.searchInput.text.toString())
        }

        dismiss()
    }

    fun toggleSelection() {

        binding?.run {

            // Shows the bar when closeIcon is unselected and hides it when selected, then flips
            // the selection, so the bar ends visible exactly when closeIcon ends selected.
            if (closeIcon.isSelected) {
                bottomBar.visibility = View.GONE
            }
            else {
                bottomBar.visibility = View.VISIBLE
            }

            closeIcon.isSelected = !closeIcon.isSelected
        }
    }

    //확장/축소 애니메이션 재생
    fun playAnimation() {

        // A new Lottie view is built on each call and holds only a single play (repeatCount 0).
        val animView = LottieAnimationView(context).apply {

            when (expanded) {
                true  -> setAnimation(AppResources.LottieRes.CONTRACT)
                else  -> setAnimation(AppResources.LottieRes.EXPAND)
            }

            repeatCount = 0
            scaleType   = ImageView.ScaleType.CENTER_INSIDE
        }

        // Flipped before playback, so the next call picks the opposite clip.
        expanded = !expanded

        animView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                // The temporary view is removed only when the animation ends, so leftContainer
                // holds it only while it plays.
                binding?.leftContainer?.removeView(animView)
            }
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationStart(p0: Animator) {}
        })

        //애니메이션 넣기
        binding?.run {
            leftContainer.addView(animView)
            animView.playAnimation()
            searchIcon.startAnimation(AnimationUtils.loadAnimation(context, AppResources.AnimationRes.CIRCLE_ROTATE_ONCE))
        }
    }

    //전송 버튼 표시 여부 설정
    fun setButtonVisible(show : Boolean) {

        binding?.run {
            clearIcon.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    //아이템 리스트 넣기
    fun setupRecycler() {

        if (binding == null)
            return

        // The list is filled only when info has at least one item. Otherwise closeIcon, which
        // opens that list, stays hidden.
        if (info != null && info.items != null && info.items!!.size > 0) {

            binding!!.resultList.apply {
                adapter = EasyItemAdapter(context, info.items!!, object : EasyItemAdapter.ItemClickListener {
                    override fun onTagClicked(message: String) {

                        binding?.run {
                            // Adds the tag text after the current text and moves the cursor to the
                            // end, so "hi" plus tag "ok" gives "hiok".
                            searchInput.setText(String.format("%s%s", searchInput.text, message))
                            searchInput.setSelection(searchInput.length())
                        }
                    }
                }, wideLayout = false)
                overScrollMode = View.OVER_SCROLL_NEVER
            }

            binding!!.closeIcon.visibility = View.VISIBLE
        }
        else {
            binding!!.closeIcon.visibility = View.GONE
        }
    }

    //리스너 달기
    fun bindListeners() {

        if (binding == null)
            return

        binding!!.run {
            // Clicks that land on the root view itself close the dialog like a back press and
            // report the text through onClosed.
            root.setOnClickListener(::onCloseClick)

            searchInput.setOnBackPressListener {
                hideKeyboardAndDismiss(sendByEnter = false)
            }

            clearIcon.setOnClickListener(object : DebouncedClickListener() {
                override fun onEveryClick(v: View) {

                    val text = binding!!.searchInput.text.toString()

                    // Empty input sends nothing, yet the dialog still closes with sendByEnter
                    // true, so neither onSend nor onClosed fires.
                    if (text.isNotEmpty()) {
                        listener.onSend(text)
                    }

                    hideKeyboardAndDismiss(sendByEnter = true)
                }
            })

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged( s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    // Guards against the watcher firing when no binding is present.
                    binding ?: return

                    // The send icon is shown only while the input holds text. The resulting
                    // visibility is passed to onTextChanged so the caller can follow the same
                    // state.
                    binding!!.clearIcon.visibility = if (binding!!.searchInput.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // 입력 변경 전달
                    listener.onTextChanged(s, binding!!.clearIcon.visibility)

                    //사이즈를 변경한다.
                    if (binding!!.searchInput.lineCount > 1) {
                        // More than one line switches to the taller background, and going back to
                        // one line restores the normal one.
                        binding!!.rightContainer.setBackgroundResource(AppResources.DrawableRes.IC_SEARCH_BAR_BG_BIG)
                    }
                    else {
                        binding!!.rightContainer.setBackgroundResource(AppResources.DrawableRes.IC_SEARCH_BAR_BG)
                    }

                    //입력창을 자른다.
                    if (s.length > 200) {
                        // Keeps the first 200 characters, so a 250-character paste leaves 200.
                        // This setText fires the watcher again, but that pass sees exactly 200
                        // characters and does not trim, so it stops after one round.
                        binding!!.searchInput.setText(s.subSequence(0, 200))
                        binding!!.searchInput.setSelection(binding!!.searchInput.length())
                    }
                }
            })

            // Hidden by default. setupRecycler, called just below, shows it again only if there
            // are items.
            binding!!.closeIcon.visibility = View.GONE
            binding!!.closeIcon.setOnClickListener(::onEmojiClick)

            searchIcon.setOnClickListener(::onExpandClick)
            backIcon.setOnClickListener(::onSubmitClick)
        }

        //아이템 리스트 설정
        setupRecycler()
        //버튼 표시 여부
        setButtonVisible(showButton)
    }

    fun onCloseClick(btnSimple: View) {
        hideKeyboardAndDismiss(sendByEnter = false)
    }

    fun onEmojiClick(view: View) {
        listener.onAttachClick(view)
    }


    //확장 버튼 클릭
    fun onExpandClick(view: View) {
        // The listener hears onCancel before the expand or contract animation starts.
        listener.onCancel()
        //애니메이션 표시
        playAnimation()
    }

    //제출 버튼 클릭
    fun onSubmitClick(view: View) {
        //제출 이벤트 전달
        listener.onSubmit()
        //종료
        hideKeyboardAndDismiss(sendByEnter = false)
    }

    //입력창에 포커스 주고 키보드 표시하기
    fun focusInput() {

        binding!!.searchInput.apply {
            setSelection(length())
            // Lets requestFocus succeed on a touch device, where a view that can't take focus in
            // touch mode would refuse it.
            isFocusableInTouchMode = true
            requestFocus()
        }

        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(binding!!.searchInput, 0)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent; setContentView attaches it below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.LayoutIds.SEARCH_PANEL, null, false)

        window!!.apply {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Match-parent layout makes the dialog window cover the whole screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        setContentView(binding!!.root)
        // Runs after setContentView, so every view the listeners touch already belongs to the
        // window.
        bindListeners()
    }

    //다이얼로그 보여주기
    fun showWith(btnSimple: View, btnBack: View?, text: String?) {
        // show() comes first because the first show runs onCreate, which creates binding; before
        // it, the binding?.run below would do nothing.
        show()

        this.text = if (text.isNullOrEmpty()) "" else text
        this.binding?.run {

            searchInput.setText(this@ChatInputDialog.text)
            prepareText()

            // closeIcon copies the selected and enabled state of the caller's btnSimple.
            closeIcon.isSelected = btnSimple.isSelected
            closeIcon.isEnabled  = btnSimple.isEnabled

            val adapter = resultList.adapter
            // With no adapter or no items, both closeIcon and the bottom bar are hidden whatever
            // btnSimple says. Otherwise the bar follows btnSimple's selection.
            if (adapter == null || adapter.itemCount <= 0) {
                closeIcon.visibility = View.GONE
                bottomBar.visibility = View.GONE
            }
            else {
                bottomBar.visibility = if (btnSimple.isSelected) View.VISIBLE else View.GONE
            }

            if (btnBack != null) {
                backIcon.isSelected = btnBack.isSelected
                backIcon.isEnabled  = btnBack.isEnabled
                // Only GONE on the caller's button hides backIcon; INVISIBLE there still shows it
                // here.
                backIcon.visibility = if (btnBack.visibility != View.GONE) View.VISIBLE else View.GONE
            }
            else {
                backIcon.visibility = View.GONE
            }
        }
    }

    //텍스트 설정
    fun prepareText() {
        binding!!.searchInput.setText(text)
        // Focus and the keyboard are requested 200 ms later on the input's handler, not right
        // away.
        binding!!.searchInput.postDelayed({ focusInput() }, 200)
    }
}
