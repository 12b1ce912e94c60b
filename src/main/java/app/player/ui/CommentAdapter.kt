/*
 * Shows comments through the shared header adapter, wrapping each comment in its own view model
 * whose LiveData drives its row. setComments builds the view models and sends row notifications.
 * bindContent links a row to a view model and observes its LiveData with the given lifecycle
 * owner, redrawing name, image, text, like count, age and like colours on each change. A like tap
 * calls commentsLike when a session is logged in and otherwise calls
 * CommentListener.onLoginRequired.
 */
package app.player.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zallarel.stayg.databinding.ItemPlayerDetailCheeringMessageDetailBinding
import app.config.DomainConfig
import app.player.CheeringMessageDetailItemViewModel
import app.ui2.BaseViewModel
import app.ui2.HeaderRecyclerViewAdapter
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.CommentInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util

class CommentAdapter constructor(
    context: Context?,
    private val callBackListener: CommentListener,
    private val owner: LifecycleOwner,
    emptyViewModel: app.ui2.EmptyTextViewModel? = null,
    baseViewModel: BaseViewModel? = null,
    showHeader: Boolean = false,
    showFooter: Boolean = false
) : HeaderRecyclerViewAdapter(context, emptyViewModel, baseViewModel, showHeader, showFooter) {

    /**
     * The list holds one view model per comment in display order, and rows observe these view
     * models rather than plain CommentInfo objects.
     */
    private var comments: ArrayList<CheeringMessageDetailItemViewModel> = arrayListOf()

    /**
     * The host implements this and decides what happens when a like is tapped with no logged-in
     * session.
     */
    interface CommentListener {
        fun onLoginRequired()
    }

    override fun getContentCount(): Int {
        return comments.size
    }

    /**
     * Every comment row has the same view type, so all of them come from createContentViewHolder
     * and share one recycled pool.
     */
    override fun getContentType(position: Int): Int {
        return Int.MAX_VALUE - 2
    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HeaderRecyclerViewAdapter.ViewHolder {
        // bindContent casts this binding to ItemPlayerDetailCheeringMessageDetailBinding, so
        // CHEERING_MESSAGE_ITEM must generate that class.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                AppResources.LayoutIds.CHEERING_MESSAGE_ITEM, parent, false)
        return ViewHolder(
            binding
        )
    }

    override fun bindContent(
            holder: HeaderRecyclerViewAdapter.ViewHolder,
            position: Int,
            payloads: MutableList<Any>
    ) {
        val myHolder = holder.binding as ItemPlayerDetailCheeringMessageDetailBinding
        // The observer left by this holder's previous bind is removed, so the comment the row showed
        // before no longer redraws it.
        (myHolder.root.tag as Observer<CommentInfo>?)?.let { (myHolder.track as CheeringMessageDetailItemViewModel).commentLiveData.removeObserver(it) }
        // track is set before observing, so the next rebind finds the view model to remove the
        // observer from and the like click acts on it.
        myHolder.track = comments[position]

        // The observer is tied to owner's lifecycle and kept in the row's tag. It redraws the row
        // whenever that comment's LiveData changes, such as after a like.
        comments[position].commentLiveData.observe(owner, Observer<CommentInfo> { comment ->
            val creatorProfile = comment.creator?.profile

            // The image is requested only when the creator has a profile, and its URL is the image
            // domain followed by the profile path.
            if (creatorProfile != null) {

                val builder = ImageLoader.initialize(myHolder.root.context)
                    .loadUri(DomainConfig.imageDomain + creatorProfile.path)
                    .circleCrop()

                builder.applyTo(myHolder.imgProfile)
            }
            comment.creator?.let { creator ->
                myHolder.nameText.text = creator.name
            }

            if (comment.content != null) {
                // Every newline becomes a space, so "Go\nteam" shows as "Go team", and a null
                // content clears the text.
                myHolder.contentText.text = comment.content?.replace("\n".toRegex(), " ")
            } else {
                myHolder.contentText.text = ""
            }

            myHolder.likeCountText.text = Util.formatCount(comment.likeCount)
            val createdAt = comment.createdAt
            if (createdAt != null) {
                // Requires context to be non-null, or the !! throws.
                myHolder.dateText.text =
                    Util.getTimeAgo(context!!, context.getString(AppResources.StringRes.TIME_AGO), createdAt)
            }


            // A null likeYn counts as not liked. Each branch sets both the like image tint and the
            // count colour, so a recycled row shows only this comment's state, and both casts
            // require context to be an Activity.
            if (comment.likeYn == true) {
                DrawableCompat.setTint(
                    myHolder.likeImage.drawable,
                    ContextCompat.getColor(
                        context as Activity,
                        AppResources.ColorIds.LIKED
                    )
                )
                myHolder.likeCountText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        AppResources.ColorIds.LIKED
                    )
                )
            } else {
                DrawableCompat.setTint(
                    myHolder.likeImage.drawable,
                    ContextCompat.getColor(
                        context as Activity,
                        AppResources.ColorIds.NOT_LIKED
                    )
                )
                myHolder.likeCountText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        AppResources.ColorIds.NOT_LIKED
                    )
                )
            }

        }.also { myHolder.root.tag = it })

        // The listener is replaced on each bind and reads track when clicked, so a tap acts on the
        // comment bound to the row at that moment.
        myHolder.likeFrameLayout.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                if (StayGApplication.session.isLoggedIn) {
                    (myHolder.track as CheeringMessageDetailItemViewModel).commentsLike()
                } else {
                    callBackListener.onLoginRequired()
                }
            }
        })
    }

    /**
     * Each CommentInfo gets a new view model whose LiveData value is set directly, so this must
     * run on the main thread.
     */
    fun setComments(comments: ArrayList<CommentInfo>) {
        val count = this.comments.size

        val wrappedList: MutableList<CheeringMessageDetailItemViewModel> = mutableListOf()
        comments.forEach { comment ->
            val vm = CheeringMessageDetailItemViewModel()
            vm.commentLiveData.value = comment
            wrappedList.add(vm)
        }

        this.comments.clear()
        this.comments.addAll(wrappedList)

        // From here on, comments means the parameter, that is, the new list.
        // With no comments the list held one row, the empty row, which the first comment replaces.
        if (count == 0) {
            // From no comments to 4, row 0 changes and 3 rows are inserted at 1.
            notifyItemChanged(0)
            notifyItemRangeInserted(1, comments.size - 1)
        } else {
            if (count <= comments.size) {
                // From 3 to 5, rows 0 to 2 change and 2 rows are inserted at 3.
                notifyItemRangeChanged(0, count)
                notifyItemRangeInserted(count, comments.size - count)
            } else if (count > comments.size) {
                // An empty list still shows one row, the empty row.
                notifyItemRangeRemoved(maxOf(comments.size, 1), count - maxOf(comments.size, 1))
                // From 5 to 2, 3 rows are removed from position 2 and rows 0 and 1 change. From 5
                // to 0, 4 rows are removed from position 1 and row 0 changes into the empty row.
                notifyItemRangeChanged(0, maxOf(comments.size, 1))
            }
        }
    }



}
