/*
 * Lists cheering comments on top of HeaderRecyclerViewAdapter, which supplies the header and
 * footer handling while this class binds the comment rows and a "more" footer. updateComments, or
 * setItems, replaces the comment list and refreshes everything. setSelectedIndex highlights one
 * comment, and setHasMore toggles the footer's contents. Tapping a comment's like area checks
 * login through StayGApplication, then hands the comment's position to
 * PlayerViewModel.likeComment. After a like, updateCount rebinds that row, and footer taps go to
 * CommentActionListener.onFooterClick.
 */
package com.zallarel.stayg.player

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.CommentInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util
import app.config.DomainConfig
import databinding.ItemCheeringMessageBinding
import databinding.ItemCheeringMessageFooterBinding
import player.PlayerViewModel
import app.ui2.EmptyTextViewModel
import app.ui2.HeaderRecyclerViewAdapter

class CheeringMessageAdapter(
    context: Context?,
    emptyTextViewModel: EmptyTextViewModel? = null,
    private val playerViewModel: PlayerViewModel,
    private val callBackListener: CommentActionListener,
    headerVisible: Boolean = false,
    footerVisible: Boolean = false
) : HeaderRecyclerViewAdapter(
    context,
    emptyTextViewModel,
    playerViewModel,
    headerVisible,
    footerVisible
) {

    /**
     * These fields are separate from the constructor arguments of the same names, which are passed
     * only to the superclass; both fields start false here.
     */
    private var headerVisible = false
    var footerVisible = false
    /**
     * This is the content position drawn with the selected background; it starts at the first
     * comment.
     */
    private var selectedIndex = 0
    private var comments = ArrayList<CommentInfo>()

    override fun getContentCount() = comments.size
    /**
     * Every comment row reports the same view type, so one content holder layout serves all
     * comments.
     */
    override fun getContentType(position: Int) = Int.MAX_VALUE - 2 // 모든 댓글이 같은 view type
    override fun isReloadShown() = headerVisible   // 상단 재시도 화면
    override fun isFooterShown() = true // 고정

    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
        // Every item is rebound, not just the old and new selection, because the previous index
        // isn't kept.
        this.notifyItemRangeChanged(0, itemCount)
    }

    fun refreshItem(index: Int) {
        notifyItemChanged(index)
    }

    override fun bindContent(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binder = holder.binding as ItemCheeringMessageBinding

        // comments[position] treats position as a content position, ranging from 0 to
        // comments.size - 1.
        val itemInfo = comments[position]

        if (this.selectedIndex == position) {
            binder.contentLayout.setBackgroundResource(AppResources.DrawableRes.selectedCommentBackground)
        } else {
            binder.contentLayout.setBackgroundResource(AppResources.DrawableRes.unselectedCommentBackground)
        }

        context?.run {
            itemInfo.creator?.profile?.let { profile ->
                ImageLoader.initialize(this)
                    .loadUri(DomainConfig.imageDomain + profile.path)
                    .fitCenter()
                    .circleCrop()
                    .applyTo(binder.imgProfile)
            }

            itemInfo.createdAt?.let { timestamp ->
                binder.titleText.text = this.getString(AppResources.StringRes.timeAgoFormat).let {
                    Util.getTimeAgo(this, it, timestamp)
                }
            }

            // A liked comment tints the icon and the like count with likeColor, any other comment
            // with unlikeColor. The tint is applied to the icon's drawable itself, so both
            // branches must set it.
            if (itemInfo.likeYn) {
                DrawableCompat.setTint(
                    binder.iconImage.drawable,
                    ContextCompat.getColor(this, AppResources.ColorIds.likeColor)
                )
                binder.subtitleText.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.likeColor))
            } else {
                DrawableCompat.setTint(
                    binder.iconImage.drawable,
                    ContextCompat.getColor(this, AppResources.ColorIds.unlikeColor)
                )
                binder.subtitleText.setTextColor(ContextCompat.getColor(this, AppResources.ColorIds.unlikeColor))
            }
        }

        itemInfo.creator?.let {
            binder.countText.text = it.name
        }

        if (itemInfo.content !== null) {
            // Line breaks become spaces so the comment reads as one line: "great\nshow" shows as
            // "great show". A null content clears the text so a recycled row doesn't keep an
            // earlier comment.
            binder.dateText.text = itemInfo.content?.replace(Regex("\n"), " ")
        } else {
            binder.dateText.text = ""
        }

        binder.subtitleText.text = Util.formatNumber(itemInfo.likeCount)

        binder.headerLayout.tag = position
        // The tag carries the content position; likeComment finds the comment at it.
        binder.headerLayout.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                // A logged-out user is sent to onLoginRequired, and no like request is made.
                if (!StayGApplication.getInstance().isLoggedIn()) {
                    callBackListener.onLoginRequired()
                    return
                }

                playerViewModel.likeComment(v.tag as Int)
            }
        })
    }

    override fun bindFooter(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binder = holder.binding as ItemCheeringMessageFooterBinding

        // The footer's width is a share of the content width, and context must be an Activity for
        // getContentWidth. On a tablet it is 156/800 of that width minus 15dp: 1600px gives 312px
        // minus 15dp. On a phone it is 135/360 minus 5dp: 1080px gives 405px minus 5dp.
        val layoutParams = binder.root.layoutParams

        if (Util.isTablet()) {
            layoutParams.width =
                (Util.getContentWidth(context as Activity) * 156f / 800f).toInt() - Util.dpToPxInt(15f)
        } else {
            layoutParams.width =
                (Util.getContentWidth(context as Activity) * 135f / 360f).toInt() - Util.dpToPxInt(5f)
        }
        binder.root.layoutParams = layoutParams

        // footerVisible, set by setHasMore, shows or hides the title and container. The footer
        // item itself stays in the list because isFooterShown always returns true.
        if (footerVisible) {
            binder.titleText.visibility = View.VISIBLE
            binder.container.visibility = View.VISIBLE
        } else {
            binder.titleText.visibility = View.GONE
            binder.container.visibility = View.GONE
        }

        binder.imageView.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                callBackListener.onFooterClick()
            }
        })
    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            AppResources.LayoutIds.commentItem,  // 리스트에 들어 있는 레이아웃
            parent,  // recyclerView 가 들어 있는 상위 컨테이너
            false // true: 붙이면서 inflate, false: inflate 후 나중에 붙임
        )
        return ViewHolder(binding)
    }

    override fun createFooterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            AppResources.LayoutIds.commentFooterItem,  // 리스트에 들어 있는 레이아웃
            parent,  // recyclerView 가 들어 있는 상위 컨테이너
            false // true: 붙이면서 inflate, false: inflate 후 나중에 붙임
        )
        return ViewHolder(binding)
    }

    interface CommentActionListener {
        fun onLoginRequired()
        fun onFooterClick()
    }

    fun updateComments(comments: ArrayList<CommentInfo>?) {
        // A fresh list is built and filled from the argument, so the adapter never shares the
        // caller's list; a null argument yields an empty list.
        this.comments = ArrayList()

        if (comments !== null) {
            for (comment in comments) {
                this.comments.add(comment)
            }
        }

        this.notifyDataSetChanged()
    }

    // The player screen's calls: footer ("more") shown while the server has more pages.
    fun setHasMore(hasMore: Boolean) {
        footerVisible = hasMore
        // Only the last item is rebound, which is where the always-shown footer is expected to
        // sit.
        notifyItemChanged(itemCount - 1)
    }

    fun setItems(comments: ArrayList<CommentInfo>?) = updateComments(comments)

    // A like changed the comment at this content position.
    fun updateCount(index: Int) = refreshItem(index)
}
