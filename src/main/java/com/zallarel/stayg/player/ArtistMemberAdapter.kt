/*
 * Shows artist members as round profile images and keeps one of them marked as selected. A tap
 * stores the tapped position and asks RecyclerView to rebind both the previously selected row and
 * the new one, so only the new one draws the selected background. It then passes the position to
 * the listener. updateMembers swaps in a copy of a new list and clears the selection, so no stale
 * position survives a list change.
 */
package com.zallarel.stayg.player

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.ArtistMembersInfo
import com.zallarel.stayg.util.ImageLoader
import app.config.DomainConfig
import app.databinding.ImageCardBinding

class ArtistMemberAdapter(
    var context: Context,
    members: ArrayList<ArtistMembersInfo>,
    private val callBackListener: ArtistMessageView.OnPositionClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a copy of the constructor's list, so later changes to the caller's list don't reach
     * the adapter unless updateMembers is called.
     */
    private var members = ArrayList<ArtistMembersInfo>(members)
    /**
     * -1 means nothing is selected; both positions return to -1 in updateMembers.
     */
    private var selectedPosition = -1
    private var previousPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun updateMembers(members: ArrayList<ArtistMembersInfo>) {
        this.members.clear()
        // clear empties only the adapter's own copy before it is replaced; the caller's list is
        // untouched.
        this.members = ArrayList(members)
        this.selectedPosition = -1
        this.previousPosition = -1
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.members.size
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // 해당 인덱스의 데이터의 이미지를 가져온다.
        val binder = (holder as MemberViewHolder)
        val member = this.members.get(position)
        val imagePath = member.starProfileImage.path

        ImageLoader.initialize(this.context)
            .loadUri(DomainConfig.imageDomain + imagePath)
            .placeholder(AppResources.DrawableRes.memberPlaceholder)
            .circleCrop()
            .centerCrop()
            .applyTo(binder.binding.image)

        // 클릭 됐을때!
        binder.binding.leftFrame.tag = position
        binder.binding.leftFrame.setOnClickListener { v: View ->
            val positionTag = v.tag as Int
            this.selectedPosition = positionTag

            // On the first tap only the new row needs redrawing. On later taps the old row is
            // rebound first so it loses the selected background, then previousPosition moves to
            // the new position, which the line below rebinds. Tapping 2 then 5 rebinds row 2 and
            // row 5.
            if (this.previousPosition == -1) {
                this.previousPosition = this.selectedPosition
            } else {
                this.notifyItemChanged(this.previousPosition)
                this.previousPosition = this.selectedPosition
            }
            this.notifyItemChanged(this.previousPosition)

            // 클릭했을때 어떤 멤버가 클릭됐는지 인덱스를 넘겨준다.
            this.callBackListener.onPositionSelected(positionTag)
        }

        // Both isSelected and the background are set on every bind, because holders are recycled
        // and may still carry another row's selection state.
        binder.binding.leftFrame.isSelected = (position == this.selectedPosition)

        if (position == this.selectedPosition) {
            binder.binding.icon.background =
                this.context.getDrawable(AppResources.DrawableRes.selectedMemberBackground)
        } else {
            binder.binding.icon.background =
                this.context.getDrawable(AppResources.DrawableRes.unselectedMemberBackground)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): RecyclerView.ViewHolder {
        // layout inflater, binding 을 생성한다.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            AppResources.LayoutIds.memberItem,  // 리스트에 들어 있는 레이아웃
            viewGroup,  // recyclerView 가 들어 있는 상위 컨테이너
            false // true: 붙이면서 inflate, false: inflate 후 나중에 붙임
        )
        return MemberViewHolder(binding as ImageCardBinding)
    }

    // databinding 을 잡아놓기 위한 holder 객체 생성
    class MemberViewHolder(var binding: ImageCardBinding) : RecyclerView.ViewHolder(binding.root)
}
