/*
 * Runs the chat panel of the player screen. It binds an inflated layout to a PlayerViewModel,
 * wires its buttons, and observes the view model's notice, connection-error, new-chat and
 * updated-chat LiveData. Call initialize first: it stores the callback and view model, then
 * setupViews attaches the handlers, builds the chat list through setupChatList and calls
 * refreshChatState. refreshChatState chooses between the live chat layout (showChatLayout) and an
 * empty or login panel (updateEmptyState), based on the connection error flag, the channel's
 * charge type and the login status. Orientation is kept in landscape, and setScreenOrientation
 * restyles the layout and sends text input either to the inline ChatInputView (portrait) or to a
 * ChatInputDialog (landscape).
 */
package com.zallarel.stayg.chat

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.base.BaseLifecycleView
import com.zallarel.stayg.common.objects.EasyInfo
import com.zallarel.stayg.common.objects.NoticeInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.Util
import androidx.core.content.ContextCompat
import app.databinding.DetailPageBinding
import app.dialog.VisibilityListener
import app.player.ui.ChatActionListener
import player.PlayerViewModel

/**
 * The host assigns the optional views btnCamera, btnChat, btnLike, rvBestChat and chatInputView.
 * setupViews wires listeners only onto btnChat and chatInputView values that are already set when
 * it runs, so assign them before initialize.
 */
class ChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLifecycleView(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attachToParent true, so the layout is a child of this view from
     * construction on.
     */
    private val binding: DetailPageBinding =
        DetailPageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Receives onChatAction(view, accessLevel) whenever an input action finds a non-zero access
     * level. The title button also sends it level 1 when the user is logged out.
     */
    private var popupCallback: ChatActionListener? = null
    var onCameraClickListener: View.OnClickListener? = null
    var chatInputView: ChatInputView? = null
    private var simpleDialog: ChatInputDialog? = null
    var btnCamera: View? = null
    var btnChat: View? = null
    var btnLike: View? = null
    var rvBestChat: View? = null
    private var visibilityListener: VisibilityListener? = null
    /**
     * Several methods check isInitialized because refreshChatState and updateEmptyState can be
     * reached through setVisibility before initialize has run.
     */
    lateinit var playerViewModel: PlayerViewModel
    private var easyInfo: EasyInfo? = null
    /**
     * In landscape, while this view is visible, rvBestChat is pushed right by this width plus 10
     * dp.
     */
    var fullscreenWidth = 0
    /**
     * Only when true does setLayoutInputVisibility also toggle btnLike in landscape. It is also
     * handed to ChatInputDialog.create.
     */
    private var likeAreaChanged = false
    /**
     * onScrolled sets this on positive dy and clears it on negative dy. New messages and list
     * shrinks jump to position 0 only while it is true and scrollState is idle.
     */
    private var autoScrollEnabled = true
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Records that setLayoutInputVisibility made a visible camera button INVISIBLE, so that only a
     * button it hid gets restored later.
     */
    private var cameraHidden = false
    private var landscape = false
    private var hasCutout = false
    private var statusBarHeight = 0
    /**
     * Added to the scroll button's portrait bottom margin by setBtnScrollMargin. The top-inset
     * listener sets it.
     */
    private var keyboardHeight = 0
    /**
     * -1 means not captured yet. setBtnScrollMargin stores the layout's first bottom margin here
     * once.
     */
    private var scrollBaseMargin = -1

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passes this view as the binding's lifecycle owner, so data-bound expressions follow
        // LiveData in step with this view's lifecycle.
        this.binding.setLifecycleOwner(this)
    }

    private fun setViewModel(playerViewModel: PlayerViewModel) {
        this.playerViewModel = playerViewModel
    }

    fun setBtnLikeAreaChanged(changed: Boolean) {
        this.likeAreaChanged = changed
    }

    // The player screen's name for initialize.
    fun setOnItemClickListener(viewModel: PlayerViewModel, listener: ChatActionListener) = initialize(viewModel, listener)

    /**
     * Order matters: setupViews reads playerViewModel right away, so the view model must be stored
     * before it runs.
     */
    fun initialize(viewModel: PlayerViewModel, popupCallback: ChatActionListener) {
        this.popupCallback = popupCallback
        setViewModel(viewModel)
        setupViews()
    }

    /**
     * With a non-empty item list, this installs an EasyItemAdapter whose tag clicks put
     * subtitleText's current text followed by the tag into searchInput2 and move the cursor to the
     * end. For example, text "hi " and tag "ok" give "hi ok" with the cursor at 5. A null or empty
     * list removes the adapter and hides overlayTwo, frameTwo and the search button.
     */
    fun setEasyList(easyInfo: EasyInfo?) {
        this.easyInfo = easyInfo
        if (this.chatInputView != null) {
            this.chatInputView!!.setEasyList(easyInfo)
        }
        if (easyInfo?.items != null && easyInfo.items!!.size > 0) {
            // overlayTwo is revealed here only in landscape; in portrait it keeps its current
            // visibility.
            if (this.landscape) {
                this.binding.overlayTwo.visibility = VISIBLE
            }
            if (this.chatInputView != null) {
                this.chatInputView!!.binding.searchButton.visibility = VISIBLE
            }
            this.binding.recyclerTwo.adapter = EasyItemAdapter(
                this.binding.recyclerTwo.context, easyInfo.items!!,
                object : EasyItemAdapter.ItemClickListener {
                    override fun onTagClicked(message: String) {
                        if (chatInputView != null) {
                            chatInputView!!.binding.searchInput2.setText(
                                String.format(
                                    "%s%s", binding.subtitleText.text, message
                                )
                            )
                            chatInputView!!.binding.searchInput2.setSelection(
                                chatInputView!!.binding.searchInput2.length()
                            )
                        }
                    }
                }, true
            )
            this.binding.recyclerTwo.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Returning here skips the clearing branch below, which is meant only for a missing or
            // empty list.
            return
        }
        this.binding.recyclerTwo.adapter = null
        this.binding.overlayTwo.visibility = GONE
        this.binding.frameTwo.visibility = GONE
        if (this.chatInputView != null) {
            this.chatInputView!!.binding.searchButton.visibility = GONE
        }
    }

    /**
     * A null message leaves both hints as they are. Otherwise subtitleText and, if present,
     * searchInput2 get the same hint.
     */
    fun setHintMessage(bottomMsg: String?) {
        if (bottomMsg != null) {
            this.binding.subtitleText.hint = bottomMsg
            val searchInput2 = if (this.chatInputView != null) this.chatInputView!!.binding.searchInput2 else null
            searchInput2?.hint = bottomMsg
        }
    }

    /**
     * overlayTwo follows the requested visibility only when recyclerTwo has items. frameTwo
     * follows it only while overlayTwo is selected, which is the open state that toggleInputArea
     * flips; otherwise both are GONE. frameOne always takes the requested value.
     */
    fun setLayoutInputVisibility(visibility: Int) {
        val adapter = binding.recyclerTwo.adapter
        if (adapter != null) {
            if (adapter.itemCount > 0) {
                binding.overlayTwo.setVisibility(visibility)
                if (binding.overlayTwo.isSelected) {
                    binding.frameTwo.setVisibility(visibility)
                } else {
                    binding.frameTwo.setVisibility(GONE)
                }
            } else {
                binding.overlayTwo.setVisibility(GONE)
                binding.frameTwo.setVisibility(GONE)
            }
        } else {
            binding.overlayTwo.setVisibility(GONE)
            binding.frameTwo.setVisibility(GONE)
        }

        // In landscape the side buttons follow as well, but GONE becomes INVISIBLE, so they keep
        // their space in the layout.
        if (landscape) {
            if (btnLike != null && likeAreaChanged) {
                if (visibility == GONE) {
                    btnLike!!.setVisibility(View.INVISIBLE)
                } else {
                    btnLike!!.setVisibility(visibility)
                }
            }
            if (btnCamera != null) {
                // Hiding turns a visible camera button INVISIBLE and remembers doing so. A button
                // that is already GONE clears the flag. Showing restores only a button that this
                // method hid and that is not GONE now.
                if (visibility == GONE) {
                    if (btnCamera!!.visibility == VISIBLE) {
                        btnCamera!!.visibility = INVISIBLE
                        cameraHidden = true
                    } else if (btnCamera!!.visibility == GONE) {
                        cameraHidden = false
                    }
                } else if (cameraHidden && btnCamera!!.visibility != GONE) {
                    btnCamera!!.visibility = visibility
                }
            }
        }

        binding.frameOne.setVisibility(visibility)
    }

    /**
     * Dismisses any open dialog, then hides the inline ChatInputView in landscape or has it mirror
     * this view's visibility in portrait. It must run after setupViews, because the adapter cast
     * near the end expects the ChatAdapter that setupChatList installs.
     */
    fun setScreenOrientation(landscape: Boolean) {
        this.landscape = landscape
        if (chatInputView != null) {
            chatInputView!!.setScreenOrientation(landscape)

            if (simpleDialog != null) {
                simpleDialog!!.dismiss()
            }

            if (landscape) {
                chatInputView!!.visibility = GONE
            } else {
                chatInputView!!.visibility = this.visibility
            }
        }

        // The margin change is posted to overlayOne and so applies after the current layout pass.
        setBtnScrollMargin(landscape)
        // Landscape styling: transparent background, a 15 dp header row, start margins of 16 dp,
        // shadowed labels, no bottom padding on the chat list, and the input row shown.
        if (landscape) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)

            // linearThree
            var layoutParams = binding.linearThree.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = Util.dpToPxInt(15f)
            layoutParams.topMargin = Util.dpToPxInt(19f)
            binding.linearThree.layoutParams = layoutParams

            // linearTwo
            layoutParams = binding.linearTwo.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = Util.dpToPxInt(10f + 6f)
            layoutParams.marginEnd = 0
            binding.linearTwo.layoutParams = layoutParams

            // footerText
            binding.footerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            binding.footerText.setShadowLayer(
                Util.dpToPx(1f), Util.dpToPx(1f), Util.dpToPx(1f),
                ContextCompat.getColor(context, R.color.chat_label_shadow)
            )

            // constraintOne
            layoutParams = binding.constraintOne.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = Util.dpToPxInt(10f + 6f)
            binding.constraintOne.layoutParams = layoutParams

            // countText
            binding.countText.setTextColor(ContextCompat.getColor(context, R.color.chat_label_count_fc))
            binding.countText.setShadowLayer(
                Util.dpToPx(1f), Util.dpToPx(1f), Util.dpToPx(1f),
                ContextCompat.getColor(context, R.color.chat_label_shadow)
            )
            binding.titleText.setBackgroundResource(R.drawable.theme_chat_btn_bg_land)
            binding.recyclerOne.setPadding(
                binding.recyclerOne.paddingStart,
                binding.recyclerOne.paddingTop,
                binding.recyclerOne.paddingEnd,
                0
            )
            // This margin object is changed in place and, unlike the params above, is not assigned
            // back to the list.
            val listParams =
                binding.recyclerOne.layoutParams as ViewGroup.MarginLayoutParams
            listParams.bottomMargin = Util.dpToPxInt(12f)
            setLayoutInputVisibility(VISIBLE) //랜드스케이프 전환 시각 반영
            binding.separator.setVisibility(VISIBLE)
            binding.spacer.setVisibility(GONE)
            binding.thumbnail.setVisibility(GONE)
            binding.divider.setVisibility(GONE)
            binding.subtitleText.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.chat_focus_text
                )
            )
        } else {
            // Portrait styling: chat_2 background, a 40 dp header row, no shadows, 65 dp bottom
            // padding on the chat list, and the input row hidden through
            // setLayoutInputVisibility(GONE).
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.chat_2
                )
            )

            // linearThree
            var layoutParams = binding.linearThree.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = Util.dpToPxInt(34f + 6f)
            layoutParams.topMargin = 0
            binding.linearThree.layoutParams = layoutParams

            // linearTwo
            layoutParams = binding.linearTwo.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = Util.dpToPxInt(10f)
            layoutParams.marginEnd = Util.dpToPxInt(10f)
            binding.linearTwo.layoutParams = layoutParams

            // footerText
            binding.footerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            binding.footerText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)

            // constraintOne
            layoutParams = binding.constraintOne.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = 0
            binding.constraintOne.layoutParams = layoutParams

            // countText
            binding.countText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.chat_label
                )
            )
            binding.countText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            binding.titleText.setBackgroundResource(R.drawable.theme_chat_btn_bg)
            binding.recyclerOne.setPadding(
                binding.recyclerOne.paddingStart, binding.recyclerOne.paddingTop, binding.recyclerOne.paddingEnd, Util.dpToPxInt(
                    65f
                )
            )
            val listParams =
                binding.recyclerOne.layoutParams as ViewGroup.MarginLayoutParams
            listParams.bottomMargin = 0
            setLayoutInputVisibility(GONE) //랜드스케이프 전환 시각 반영
            binding.separator.setVisibility(GONE)
            binding.spacer.setVisibility(VISIBLE)
            binding.thumbnail.setVisibility(VISIBLE)
            binding.divider.setVisibility(VISIBLE)
            binding.subtitleText.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.chat_more_text
                )
            )
        }

        // The adapter rebinds every row only when its landscape flag differs, so repeated calls
        // with the same orientation cause no rebind.
        if ((binding.recyclerOne.adapter as ChatAdapter).isLandscape() != landscape) {
            (binding.recyclerOne.adapter as ChatAdapter).setLandscape(landscape)
            binding.recyclerOne.adapter!!.notifyItemRangeChanged(0, (binding.recyclerOne.adapter as ChatAdapter).itemCount)
        }

        // Re-runs the state choice, so the empty panel hides frameOne and overlayTwo again if
        // setLayoutInputVisibility just showed them.
        refreshChatState()
    }

    /**
     * Notifies any listener, passes the visibility on to chatInputView (forced to GONE in
     * landscape), and re-runs refreshChatState.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibilityListener != null) {
            visibilityListener!!.onVisibilityChanged(this)
        }
        if (chatInputView != null) {
            if (landscape) {
                chatInputView!!.visibility = GONE
            } else {
                chatInputView!!.visibility = visibility
            }
        }
        if (rvBestChat != null) {
            val layoutParams = rvBestChat!!.layoutParams as ViewGroup.MarginLayoutParams
            if (landscape && visibility == VISIBLE) {
                // For example, with fullscreenWidth 1000 and dpToPxInt(10f) returning 30, the
                // start margin becomes 1030. Any other case resets it to 0.
                layoutParams.marginStart = fullscreenWidth + Util.dpToPxInt(10f)
            } else {
                layoutParams.marginStart = 0
            }
            rvBestChat!!.layoutParams = layoutParams
        }
        refreshChatState()
    }

    /**
     * Called by initialize, so playerViewModel is already set. It also registers observers, which
     * replace any earlier ones for this owner.
     */
    fun setupViews() {
        binding.setItem(playerViewModel)
        this.statusBarHeight = 0
        if (context is Activity) {
            this.statusBarHeight = Util.getStatusBarHeight((context as Activity?)!!)
        }
        // The status bar height is compared against 24 dp.
        this.hasCutout = statusBarHeight > Util.dpToPx(24f).toInt()
        val layoutRoot = binding.root
        // An empty click listener makes the root clickable, so taps on blank areas are consumed
        // here.
        layoutRoot.setOnClickListener { }
        Util.setTopInsetListener(
            layoutRoot
        ) { inset: Int ->
            keyboardHeight = if (inset < 40) 207 else inset
            setBtnScrollMargin(false)
        }
        // The thumbnail shows btnChat again and revokes chat access; btnChat grants access back.
        binding.thumbnail.setOnClickListener { view: View? ->
            if (btnChat != null) {
                btnChat!!.visibility = VISIBLE
            }
            playerViewModel.updateChatAccess(false)
        }
        if (btnChat != null) {
            btnChat!!.setOnClickListener { view: View? -> playerViewModel.updateChatAccess(true) }
        }
        // At access level 0 this opens input (the dialog in landscape, the keyboard in portrait)
        // and hides the input row, but only when chatInputView is set. Any other level goes to
        // popupCallback.
        binding.subtitleText.setOnClickListener { view: View? ->
            val accessLevel = playerViewModel.getAccessLevel()
            if (accessLevel == 0) {
                if (chatInputView != null) {
                    showInputDialog()
                    setLayoutInputVisibility(GONE)
                }
            } else if (popupCallback != null) {
                popupCallback!!.onChatAction(view!!, accessLevel)
            }
        }
        // Sends subtitleText's text, clears the inline field, and 500 ms later scrolls to position
        // 0, which reverseLayout places at the bottom.
        binding.iconImage.setOnClickListener { v: View? ->
            if (chatInputView != null) {
                chatInputView!!.hideKeyboard()
            }
            playerViewModel.sendChatMessage(
                binding.subtitleText.getText().toString()
            )
            chatInputView?.binding?.searchInput2?.setText("")
            Handler(Looper.getMainLooper()).postDelayed({
                binding.recyclerOne.smoothScrollToPosition(
                    0
                )
            }, 500)
            if (landscape) {
                setLayoutInputVisibility(VISIBLE)
            }
        }
        if (chatInputView != null) {
            // Mirrors typed text into subtitleText and lets the input view decide whether the send
            // icon is visible.
            chatInputView!!.onTextListener = (object : ChatInputView.TextChangeListener {
                override fun onTextChanged(s: CharSequence?, visibility: Int) {
                    binding.subtitleText.setText(s)
                    binding.iconImage.setVisibility(visibility)
                }

                override fun onClear() {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerOne.smoothScrollToPosition(
                            0
                        )
                    }, 500)
                    if (landscape) {
                        setLayoutInputVisibility(VISIBLE)
                    }
                }
            })

            // Opens or closes the input area with search true, which leaves frameTwo untouched
            // when opening.
            chatInputView!!.onSimpleClickListener = (
                OnClickListener { view: View? ->
                    val accessLevel = playerViewModel.getAccessLevel()
                    if (accessLevel == 0) {
                        toggleInputArea(true)
                    } else if (popupCallback != null) {
                        popupCallback!!.onChatAction(view!!, accessLevel)
                    }
                })
        }
        binding.overlayTwo.setVisibility(GONE)
        // The overlay toggle passes search false, so opening it also shows frameTwo.
        binding.overlayTwo.setOnClickListener(
            OnClickListener { view: View? ->
                val accessLevel = playerViewModel.getAccessLevel()
                if (accessLevel == 0) {
                    toggleInputArea(false)
                } else if (popupCallback != null) {
                    popupCallback!!.onChatAction(view!!, accessLevel)
                }
            })
        binding.overlayOne.setOnClickListener { v: View? ->
            binding.recyclerOne.smoothScrollToPosition(
                0
            )
        }
        // A selected notice collapses back to 2 lines; an unselected one expands to unlimited
        // lines. The selection state flips afterwards.
        binding.linearTwo.setOnClickListener { v: View? ->
            if (binding.linearTwo.isSelected()) {
                binding.labelText.setMaxLines(2)
            } else {
                binding.labelText.setMaxLines(Int.MAX_VALUE)
            }
            binding.linearTwo.setSelected(!binding.linearTwo.isSelected())
        }
        // Dismisses the notice locally. It reappears only when noticeInfo emits again with
        // displayYn true.
        binding.badgeImage.setOnClickListener { v: View? ->
            binding.labelText.setMaxLines(2)
            binding.labelText.setText("")
            binding.linearTwo.setSelected(false)
            binding.linearTwo.setVisibility(GONE)
        }

        // Removing this owner's observers first means repeated setup calls do not stack duplicate
        // observers.
        playerViewModel.noticeInfo.removeObservers(this)
        val data = playerViewModel.noticeInfo
        data.observe(this, Observer<NoticeInfo> { noticeInfo ->
            if (noticeInfo!!.displayYn) {
                binding.linearTwo.setVisibility(VISIBLE)
                binding.labelText.setText(noticeInfo.content)
            } else {
                binding.linearTwo.setVisibility(GONE)
            }
        })

        // Any change of the error flag re-evaluates which panel is shown.
        playerViewModel.connectionError.removeObservers(this)
        playerViewModel.connectionError.observe(
            this,
            Observer<Boolean> { aBoolean: Boolean? -> refreshChatState() })

        // Debounced. With a connection error it reconnects. When logged out it asks popupCallback
        // with level 1. When logged in and connected it does nothing.
        binding.titleText.setOnClickListener(object : DebouncedClickListener() {
            override fun onThrottledClick(v: View) {
                if (playerViewModel.connectionError.value == true) {
                    playerViewModel.reconnect()
                } else if (!StayGApplication.getInstance().isLoggedIn()) {
                    if (popupCallback != null) {
                        popupCallback!!.onChatAction(v, 1)
                    }
                }
            }
        })

        this.setupChatList()
        this.refreshChatState()
    }

    /**
     * The adapter wraps playerViewModel.chatList. reverseLayout together with stackFromEnd puts
     * position 0 at the bottom and anchors the rows there.
     */
    fun setupChatList() {
        val recyclerView = binding.recyclerOne
        recyclerView.adapter = ChatAdapter(
            recyclerView.context, playerViewModel.chatList
        )
        val layoutManager = LinearLayoutManager(recyclerView.context)
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 200 ms after each scroll, overlayOne (which scrolls to position 0 when tapped)
                // is shown only while the list can still scroll down, that is, while position 0 is
                // not fully reached.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!recyclerView.canScrollVertically(1)) {
                        binding.overlayOne.visibility = GONE
                    } else {
                        binding.overlayOne.visibility = VISIBLE
                    }
                }, 200)
                if (dy > 0) {
                    autoScrollEnabled = true
                } else if (dy < 0) {
                    autoScrollEnabled = false
                }
            }
        })
        // When the list's bottom edge moves up, the list is pinned back to position 0 after 100 ms
        // under the same auto-scroll and idle condition used for new messages.
        recyclerView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom < oldBottom) {
                recyclerView.postDelayed(
                    {
                        if (autoScrollEnabled && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            binding.recyclerOne.scrollToPosition(0)
                        }
                    },
                    100
                )
            }
        }
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        // Each new message is handed to the adapter, and the list follows it only while
        // auto-scroll is on and no scroll is in progress.
        playerViewModel.newChat.removeObservers(this)
        playerViewModel.newChat.observe(
            this,
            Observer<ChatDataModel> { chatData ->
                (binding.recyclerOne.adapter as ChatAdapter).addMessage(chatData)
                if (autoScrollEnabled && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.recyclerOne.scrollToPosition(0)
                }
            })

        // Updates only the visibility of an existing message; the list does not scroll.
        playerViewModel.updatedChat.removeObservers(this)
        playerViewModel.updatedChat.observe(
            this,
            Observer<ChatDataModel> { chatData: ChatDataModel ->
                (binding.recyclerOne.adapter as ChatAdapter).updateMessageVisibility(chatData)
            })
    }

    /**
     * overlayTwo.isSelected is the open flag. Starting closed with search true, the call shows
     * emptyContainer, leaves frameTwo as is, and selects the search button and overlayTwo. The
     * next call hides frameTwo and emptyContainer and deselects both.
     */
    fun toggleInputArea(search: Boolean) {
        if (binding.overlayTwo.isSelected) {
            binding.frameTwo.visibility = GONE
            if (chatInputView != null) {
                chatInputView!!.binding.emptyContainer.visibility = GONE
            }
        } else {
            if (!search) {
                binding.frameTwo.visibility = VISIBLE
            }
            if (chatInputView != null) {
                chatInputView!!.binding.emptyContainer.visibility = VISIBLE
            }
        }
        if (chatInputView != null) {
            // Computed before the flip below, so the button ends up matching the new open state.
            chatInputView!!.binding.searchButton.isSelected = !binding.overlayTwo.isSelected
        }
        binding.overlayTwo.isSelected = !binding.overlayTwo.isSelected
    }

    /**
     * STATE_NORMAL shows the refresh texts and STATE_LOGIN_REQUIRED shows the login texts; any
     * other value keeps the texts. Every call closes input, hides the chat widgets, resets the
     * open flag and, once the view model exists, clears the chat list.
     */
    fun updateEmptyState(state: Int) {
        if (state == STATE_NORMAL) {
            binding.countText.text = context.getString(R.string.i_count)
            binding.titleText.text = context.getString(R.string.main_refresh)
        } else if (state == STATE_LOGIN_REQUIRED) {
            binding.countText.text = context.getString(R.string.login_to_see_normal)
            binding.titleText.text = context.getString(R.string.login_to_see_extra)
        }
        if (chatInputView != null) {
            hideInput()
            chatInputView!!.binding.emptyContainer.visibility = GONE
            chatInputView!!.binding.searchButton.isSelected = false
        }
        binding.constraintOne.visibility = VISIBLE
        binding.overlayTwo.visibility = GONE
        binding.frameOne.visibility = GONE
        binding.frameTwo.visibility = GONE
        binding.linearOne.visibility = GONE
        binding.overlayOne.visibility = GONE
        binding.overlayTwo.isSelected = false
        // clearChatList touches playerViewModel, so it is skipped when updateEmptyState runs
        // before initialize.
        if (this::playerViewModel.isInitialized) {
            this.clearChatList()
        }
    }

    /**
     * Hides the empty panel. In landscape it shows frameOne, and overlayTwo only if recyclerTwo
     * has items. In portrait it reveals the inline input only while this view is visible.
     */
    fun showChatLayout() {
        binding.constraintOne.visibility = GONE
        binding.linearOne.visibility = VISIBLE
        if (landscape) {
            if (binding.recyclerTwo.adapter != null) {
                if (binding.recyclerTwo.adapter!!.itemCount > 0) {
                    binding.overlayTwo.visibility = VISIBLE
                } else {
                    binding.overlayTwo.visibility = GONE
                }
            } else {
                binding.overlayTwo.visibility = GONE
            }
            binding.frameOne.visibility = VISIBLE
        } else {
            if (this.visibility == VISIBLE && chatInputView != null) {
                chatInputView!!.visibility = VISIBLE
            }
        }
    }

    /**
     * Precedence: a connection error shows the normal empty panel. Otherwise a case-insensitive
     * "FREE" charge type shows the chat even when logged out. Otherwise a logged-out user gets the
     * login panel, and a logged-in user gets the chat. A null charge type does not match "FREE".
     */
    fun refreshChatState() {
        if (this::playerViewModel.isInitialized && playerViewModel.connectionError.value == true) {
            updateEmptyState(STATE_NORMAL)
        } else {
            if (this::playerViewModel.isInitialized) {
                val strategyId = playerViewModel.channelInfo.value?.chargeType
                if (strategyId.equals("FREE", ignoreCase = true)) {
                    showChatLayout()
                    return
                }
            }
            if (!StayGApplication.getInstance().isLoggedIn()) {
                updateEmptyState(STATE_LOGIN_REQUIRED)
            } else {
                showChatLayout()
            }
        }
    }

    /**
     * In landscape the dialog is created once with the text at that time and reused, then shown
     * against overlayTwo and btnCamera with the current text. In portrait, chatInputView must be
     * non-null.
     */
    fun showInputDialog() {
        if (landscape) {
            if (simpleDialog == null) {
                simpleDialog = ChatInputDialog.create(context,
                    binding.subtitleText.text.toString(),
                    easyInfo,
                    likeAreaChanged,
                    object : ChatInputDialog.ChatInputListener {
                        override fun onTextChanged(content: CharSequence?, visible: Int) {
                            binding.subtitleText.text = content
                            chatInputView!!.binding.searchInput2.setText(content)
                            binding.iconImage.visibility = visible
                        }

                        // Opens or closes the input area as the inline attach button does, and
                        // tells the dialog to flip its own selection to match.
                        override fun onAttachClick(v: View) {
                            val accessLevel = playerViewModel.getAccessLevel()
                            if (accessLevel == 0) {
                                toggleInputArea(true)
                                simpleDialog!!.toggleSelection()
                            } else if (popupCallback != null) {
                                popupCallback!!.onChatAction(v, accessLevel)
                            }
                        }

                        // Mirrors the inline send path, but the text comes from the dialog, and
                        // subtitleText is cleared here as well.
                        override fun onSend(text: String) {
                            playerViewModel.sendChatMessage(text)
                            binding.subtitleText.text = ""
                            chatInputView!!.binding.searchInput2.setText("")
                            Handler(Looper.getMainLooper()).postDelayed(
                                { binding.recyclerOne.smoothScrollToPosition(0) },
                                500
                            )
                            if (landscape) {
                                setLayoutInputVisibility(VISIBLE)
                            }
                        }

                        // Closing the dialog brings back the landscape input row that
                        // showInputDialog's caller hid.
                        override fun onClosed(text: String) {
                            setLayoutInputVisibility(VISIBLE)
                        }

                        // This callback calls likeChannel on the view model.
                        override fun onCancel() {
                            playerViewModel.likeChannel()
                        }

                        // Forwards to the host's camera listener with btnCamera as the clicked
                        // view, only when both are set.
                        override fun onSubmit() {
                            if (onCameraClickListener != null && btnCamera != null) {
                                onCameraClickListener!!.onClick(btnCamera!!)
                            }
                        }
                    }
                )
            }
            simpleDialog!!.showWith(
                binding.overlayTwo,
                btnCamera,
                binding.subtitleText.text.toString()
            )
        } else {
            chatInputView!!.visibility = VISIBLE
            chatInputView!!.toggleKeyboard()
        }
    }

    /**
     * Stops the player through the view model; without a view model it does nothing.
     */
    fun reloadChat() {
        if (this::playerViewModel.isInitialized) {
            playerViewModel.stopPlayer()
        }
    }

    /**
     * Landscape input lives in the dialog and portrait input in the inline view, so each
     * orientation closes only its own kind.
     */
    fun hideInput() {
        if (this.landscape) {
            if (simpleDialog != null) {
                simpleDialog!!.dismiss()
            }
        } else {
            if (this.chatInputView != null) {
                this.chatInputView!!.hideKeyboard()
                this.chatInputView!!.visibility = GONE
            }
        }
    }

    /**
     * Clears the view model's shared list and the adapter's messages. It needs both the view model
     * and the ChatAdapter from setupChatList.
     */
    fun clearChatList() {
        playerViewModel.chatList.clear()
        (binding.recyclerOne.adapter as ChatAdapter).clearMessages()
    }

    /**
     * Posted, so the bottom margin it reads and writes is the one in place after the current
     * layout pass.
     */
    private fun setBtnScrollMargin(isLandscape: Boolean) {
        binding.overlayOne.post {
            val btnScroll = binding.overlayOne
            val layoutParams = btnScroll.layoutParams as ConstraintLayout.LayoutParams
            // The base is taken only once, so repeated portrait calls do not add keyboardHeight on
            // top of an already offset margin. For example, base 20 with 207 gives 227, and a
            // later 300 gives 320, not 527.
            if (scrollBaseMargin < 0) {
                scrollBaseMargin = layoutParams.bottomMargin
            }
            if (isLandscape) {
                layoutParams.bottomMargin = Util.dpToPxInt(31f)
            } else {
                // In portrait this adds keyboardHeight to the bottom margin the layout started
                // with; landscape instead resets it to a fixed 31 dp.
                layoutParams.bottomMargin = scrollBaseMargin + keyboardHeight
            }
            btnScroll.layoutParams = layoutParams
        }
    }

    /**
     * State codes accepted by updateEmptyState.
     */
    companion object {
        const val STATE_NORMAL: Int = 0
        const val STATE_LOGIN_REQUIRED: Int = 1
    }
}
