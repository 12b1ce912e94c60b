/*
 * Shows a picker of eight profile images plus a nickname field, and hands the chosen pair to a
 * listener as a ProfileInfo. initialize must run first: it wires every click and text listener,
 * fills the two parallel lists that setProfile indexes, measures the heights that setUiOrientation
 * uses, and loads the eight images. The current choice lives in selectedIndex and the last
 * accepted nickname in nickname. submitProfile checks both and reports problems by error code.
 * Hiding the view through setVisibility(GONE) clears the selection and the input, so each opening
 * starts fresh.
 */
package com.zallarel.stayg.chat

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import app.config.DomainConfig
import app.databinding.PlayerScreenBinding
import app.dialog.CustomDialog
import player.PlayerViewModel
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.base.BaseLifecycleView
import com.zallarel.stayg.common.objects.DialogInfo
import com.zallarel.stayg.common.objects.ProfileInfo
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util

class ChattingProfileView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseLifecycleView(context, attrs, defStyle) {

    /**
     * onError receives 0 when no image is selected and 1 when the nickname field is empty.
     */
    interface ProfileListener {
        fun onSubmit(plyInfo: ProfileInfo)
        fun onError(code: Int)
    }

    /**
     * Set by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var playerViewModel: PlayerViewModel
    /**
     * After initialize this holds the smaller of content width and content height, while minHeight
     * keeps the content height.
     */
    private var maxHeight = 0
    private var minHeight = 0

    private var isLandscape = false

    private val binding: PlayerScreenBinding = PlayerScreenBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Parallel lists of eight entries: the frame at position i in profileItems is marked by
     * selectionMarks[i].
     */
    private val profileItems = ArrayList<FrameLayout>()
    private val selectionMarks = ArrayList<FrameLayout>()

    /**
     * -1 means nothing is selected; otherwise it is a position 0 to 7.
     */
    private var selectedIndex = -1

    /**
     * Last text of at most 20 characters seen by the watcher, used to restore the field when the
     * limit is exceeded.
     */
    private var nickname = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.setLifecycleOwner(this)
    }

    override fun setVisibility(visibility: Int) {

        // setText("") also fires the text watcher, which hides the clear button.
        if (visibility == View.GONE) {
            setProfile(-1)
            binding.commentInput.setText("")
        }
        super.setVisibility(visibility)
    }

    /**
     * Depends on maxHeight and minHeight, which stay 0 until initialize has run.
     */
    fun setUiOrientation(isLandscape: Boolean) {
        this.isLandscape = isLandscape

        if (this.isLandscape) {
            androidx.constraintlayout.widget.ConstraintSet().let {
                it.clone(binding.commentLayout)
                // Landscape pins the chat height exactly. For example, with maxHeight 1080 px and
                // a density of 3, 48dp is 144 px, so min and max are both 936 px.
                it.constrainMaxHeight(binding.chat.id, maxHeight - Util.dpToPxInt(48f))
                it.constrainMinHeight(binding.chat.id, maxHeight - Util.dpToPxInt(48f))
                it.applyTo(binding.commentLayout)
            }
        } else {
            androidx.constraintlayout.widget.ConstraintSet().let {
                it.clone(binding.commentLayout)
                // Portrait lets the chat range from the smaller screen dimension (maxHeight) up to
                // the content height (minHeight).
                it.constrainMaxHeight(binding.chat.id, minHeight)
                it.constrainMinHeight(binding.chat.id, maxHeight)
                it.applyTo(binding.commentLayout)
            }
        }
    }

    fun submitProfile(listener: ProfileListener) {

        // The keyboard is hidden first, so it also closes on the error paths.
        Util.toggleSoftInput(context, binding.commentInput, false)

        if (selectedIndex < 0) {
            listener.onError(0)
            return
        }

        // Only an empty field is rejected here; whitespace-only text passes.
        if (binding.commentInput.text.isNullOrEmpty()) {
            listener.onError(1)
            return
        }

        val profileInfo = ProfileInfo()
        profileInfo.setName(binding.commentInput.text.toString())
        // The path is one-based, so selectedIndex 0 gives profile_image_01.jpg. This matches the
        // numbering of the images loaded in initialize.
        profileInfo.setPath(String.format("commons/profiles/profile_image_0%d.jpg", selectedIndex + 1))

        listener.onSubmit(profileInfo)
        // Runs after the listener returns, so the listener still sees the view before its
        // selection and input are cleared.
        setVisibility(View.GONE)
    }
    fun initialize(viewModel: PlayerViewModel, listener: ProfileListener) {
        playerViewModel = viewModel
        binding.setViewModel(playerViewModel)

        // A tap on the outer layout dismisses the view. Taps on the inner areas have their own
        // listeners, so they consume the click and only hide the keyboard.
        binding.commentLayout.setOnClickListener(this::onOutsideClicked)
        binding.chat.setOnClickListener(this::onBackgroundClicked)
        binding.bottomLayout.setOnClickListener(this::onTitleClicked)
        binding.infoLayout.setOnClickListener(this::onNicknameAreaClicked)

        binding.backButton.setOnClickListener(this::onCloseClicked)
        binding.topLayout.setOnClickListener { this.onConfirmClicked(listener, it) }
        // Returning true consumes the Done action; any other action falls through to default
        // handling.
        binding.commentInput.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitProfile(listener)
                return@setOnEditorActionListener true
            }
            false

        }

        binding.cheerCountText.setOnClickListener(this::onClearClicked)

        binding.commentInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {

                // The clear button shows only while the text has a non-whitespace character.
                if (s.isNullOrEmpty() || s.trim().isEmpty()) {
                    binding.cheerCountText.visibility = View.GONE
                } else {
                    binding.cheerCountText.visibility = View.VISIBLE

                    // Nicknames longer than 20 characters are rejected and the last valid one restored
                    if (s.length > 20) {
                        CustomDialog.create(
                                DialogInfo(
                                        context,
                                            context.getString(
                                                    AppResources.StringRes.nickname_length_exceeded
                                            ),
                                        1
                                )
                        ).show()

                        // Setting the text fires afterTextChanged again, this time with text of 20
                        // characters or fewer, which stores it and ends the cycle. Typing a 21st
                        // character shows the dialog and reverts the field to the 20-character
                        // value.
                        binding.commentInput.setText(nickname)
                    } else {
                        nickname = s.toString()
                    }
                }
            }
        })


        // The insertion order defines each frame's position, which setProfile pairs with the
        // selection mark added at the same place below.
        profileItems.add(binding.cover)
        profileItems.add(binding.lyricsFrame)
        profileItems.add(binding.queue)
        profileItems.add(binding.settingsFrame)
        profileItems.add(binding.shareFrame)
        profileItems.add(binding.likeFrame)
        profileItems.add(binding.cast)
        profileItems.add(binding.cheer)

        selectionMarks.add(binding.gift)
        selectionMarks.add(binding.donate)
        selectionMarks.add(binding.rank)
        selectionMarks.add(binding.menu)
        selectionMarks.add(binding.notice)
        selectionMarks.add(binding.ticket)
        selectionMarks.add(binding.reward)
        selectionMarks.add(binding.shop)

        (0 until 8).forEach {
            // The tag holds the position and is read back as an Int in onProfileItemClicked.
            profileItems[it].tag = it
            profileItems[it].setOnClickListener(this::onProfileItemClicked)
        }

        // Casts context to Activity, so the view must be inflated with an Activity context or this
        // throws ClassCastException.
        maxHeight = Util.getContentWidth(context as Activity)
        minHeight = Util.getContentHeight(context as Activity)

        // Use the smaller screen dimension as the upper height limit
        if (minHeight < maxHeight) maxHeight = minHeight

        // Turns off the overscroll glow on both the scroll view and its first child.
        binding.contentScroll.overScrollMode = View.OVER_SCROLL_NEVER
        binding.contentScroll.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        // The same drawable serves as the placeholder while loading and as the fallback on
        // failure.
        val dw = AppResources.DrawableRes.profile_placeholder
        // Images 01 to 08 are loaded in order into eight image views, using the same path pattern
        // as submitProfile, prefixed with the image domain.
        ImageLoader.initialize(context).loadUri(String.format(DomainConfig.getImageDomain() + "commons/profiles/profile_image_0%d.jpg", 1)).circleCrop().centerCrop().failure(dw).placeholder(dw).applyTo(binding.avatarImage)
        ImageLoader.initialize(context).loadUri(String.format(DomainConfig.getImageDomain() + "commons/profiles/profile_image_0%d.jpg", 2)).circleCrop().centerCrop().failure(dw).placeholder(dw).applyTo(binding.coverImage)
        ImageLoader.initialize(context).loadUri(String.format(DomainConfig.getImageDomain() + "commons/profiles/profile_image_0%d.jpg", 3)).circleCrop().centerCrop().failure(dw).placeholder(dw).applyTo(binding.thumbImage)
        ImageLoader.initialize(context).loadUri(String.format(DomainConfig.getImageDomain() + "commons/profiles/profile_image_0%d.jpg", 4)).circleCrop().centerCrop().failure(dw).placeholder(dw).applyTo(binding.bgImage)
        ImageLoader.initialize(context).loadUri(String.format(DomainConfig.getImageDomain() + "commons/profiles/profile_image_0%d.jpg", 5)).circleCrop().centerCrop().failure(dw).placeholder(dw).applyTo(binding.profileImage)
        ImageLoader.initialize(context).loadUri(String.format(DomainConfig.getImageDomain() + "commons/profiles/profile_image_0%d.jpg", 6)).circleCrop().centerCrop().failure(dw).placeholder(dw).applyTo(binding.badgeImage)
        ImageLoader.initialize(context).loadUri(String.format(DomainConfig.getImageDomain() + "commons/profiles/profile_image_0%d.jpg", 7)).circleCrop().centerCrop().failure(dw).placeholder(dw).applyTo(binding.emblemImage)
        ImageLoader.initialize(context).loadUri(String.format(DomainConfig.getImageDomain() + "commons/profiles/profile_image_0%d.jpg", 8)).circleCrop().centerCrop().failure(dw).placeholder(dw).applyTo(binding.iconImage)
    }



    // region : UI Control
    private fun setProfile(index: Int) {

        // Called with -1 on hide, which leaves every selection mark hidden.
        Util.toggleSoftInput(context, binding.commentInput, false)

        selectedIndex = index

        (0 until 8).forEach {

            // Only the mark at the chosen position is shown, so at most one is visible.
            if (it == index) {
                selectionMarks[it].visibility = View.VISIBLE
            } else {
                selectionMarks[it].visibility = View.GONE
            }
        }
    }


    private fun onOutsideClicked(v: View?) {
        Util.toggleSoftInput(context, binding.commentInput, false)
        setVisibility(View.GONE)
    }
    private fun onBackgroundClicked(v: View?) {
        Util.toggleSoftInput(context, binding.commentInput, false)
    }
    private fun onTitleClicked(v: View?) {
        Util.toggleSoftInput(context, binding.commentInput, false)
    }
    private fun onNicknameAreaClicked(v: View?) {
        Util.toggleSoftInput(context, binding.commentInput, false)
    }
    private fun onProfileItemClicked(v: View?) {
        // The tag was set to the position in initialize.
        setProfile(v?.tag as Int)
    }

    private fun onCloseClicked(v: View?) {
        Util.toggleSoftInput(context, binding.commentInput, false)
        setVisibility(View.GONE)
    }

    /**
     * This clears the field only; nickname keeps its previous value until new text arrives.
     */
    private fun onClearClicked(v: View?) {
        binding.commentInput.setText("")
    }

    /**
     * The clicked view is unused; confirming behaves the same as the keyboard's Done action.
     */
    private fun onConfirmClicked(listener: ProfileListener, v: View?) {
        submitProfile(listener)
    }
    // endregion
}
