/*
 * Shows an artist's messages in three horizontal lists inflated from ContentListBinding: groups in
 * firstList, members in thirdList and the selected message's images in secondList.
 * bindArtistGroups wires all three lists and then simulates taps by posting performClick calls. A
 * group tap loads that group's starCheers into curStartCheers. With one member, that member's
 * message is shown and the member strip is hidden; with several, the strip is shown and its first
 * item is tapped. setStarCeerMeesage fills the header, body, avatar and image list from the
 * curStartCheers entry at the tapped position, so adapter positions must stay in step with that
 * list.
 */
package com.zallarel.stayg.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zallarel.stayg.R
import com.zallarel.stayg.StayGApplication
import com.zallarel.stayg.common.objects.ArtistGroupsInfo
import com.zallarel.stayg.common.objects.ArtistImagesInfo
import com.zallarel.stayg.common.objects.ArtistMembersInfo
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util
import app.config.DomainConfig
import app.databinding.ContentListBinding
import app.player.ui.ItemSpacingDecoration
import player.PlayerViewModel

class ArtistMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes the list views children of this layout from
     * construction, before any bind call.
     */
    private val binding: ContentListBinding =
        ContentListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Declared as a fun interface so each adapter can take a lambda. The value passed is the
     * adapter position of the tapped item.
     */
    fun interface OnPositionClickListener {
        fun onPositionSelected(position: Int)
    }

    /**
     * All four are lateinit, so reading them before bindArtistGroups has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arrayGroupsInfo: ArrayList<ArtistGroupsInfo>
    /**
     * Holds the members of the selected group. Both the member adapter and setStarCeerMeesage
     * index into this list.
     */
    private lateinit var curStartCheers: ArrayList<ArtistMembersInfo>
    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var artistMemberRVAdapter: ArtistMemberAdapter


    /**
     * Binding a group list auto-selects the first group, and if that group has several members,
     * also its first member.
     */
    // The player screen's name for bindArtistGroups.
    fun bind(playerViewModel: PlayerViewModel, arrayList: ArrayList<ArtistGroupsInfo>) = bindArtistGroups(playerViewModel, arrayList)

    /**
     * Can run again on the same view; each run resets the member list and hides the image list and
     * member strip before rebuilding the adapters.
     */
    fun bindArtistGroups(playerViewModel: PlayerViewModel, arrayList: ArrayList<ArtistGroupsInfo>) {
        this.arrayGroupsInfo = arrayList
        // Starts empty so the member adapter is created with no items and the null fallback in the
        // group callback always has a value.
        this.curStartCheers = ArrayList()

        binding.secondList.visibility = View.GONE

        // 헤더 라인들
        binding.containerLayout.visibility = View.GONE

        /**
         * 1st List (Groups)
         */
        binding.firstList.adapter = ArtistGroupAdapter(binding.firstList.context, arrayGroupsInfo,
            OnPositionClickListener { position ->
                val item = arrayGroupsInfo[position]
                // When the tapped group's starCheers is null, the previous group's members are
                // kept. For example, after a three-member group, a group with null shows those
                // same three members again.
                curStartCheers = item.starCheers ?: curStartCheers
                when {
                    curStartCheers.isEmpty() -> {
                        binding.containerLayout.visibility = View.GONE
                    }
                    curStartCheers.size == 1 -> {
                        /**
                         * 멤버 아이템 감추고, 멤버 1명 내용 표시!
                         */
                        binding.containerLayout.visibility = View.GONE

                        // With one member there is nothing to choose, so its message is filled in
                        // directly.
                        setStarCeerMeesage(0)
                    }
                    else -> {
                        /**
                         * 멤버 아이템 펼치기, first message 표시!
                         */
                        binding.containerLayout.visibility = View.VISIBLE
                        // The adapter was built with the list object that existed at bind time,
                        // and curStartCheers has since been reassigned, so the new list has to be
                        // pushed in.
                        artistMemberRVAdapter.updateMembers(curStartCheers)
                        binding.thirdList.scrollToPosition(0)
                        // The 10 ms delay gives the list time to lay out the new items. If the
                        // holder still doesn't exist, the safe call does nothing and the previous
                        // message stays on screen.
                        binding.thirdList.postDelayed({
                            binding.thirdList.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
                        }, 10)
                    }
                }

            }
        )
        binding.firstList.layoutManager =
            LinearLayoutManager(binding.firstList.context, LinearLayoutManager.HORIZONTAL, false)
        binding.firstList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        (binding.firstList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The count check stops repeated binds from stacking spacing decorations; the same guard
        // is used on the other two lists.
        if (binding.firstList.itemDecorationCount == 0) {
            binding.firstList.addItemDecoration(
                ItemSpacingDecoration(
                    binding.firstList.context,
                    Util.dpToPx(16f),
                    Util.dpToPx(24f)
                )
            )
        }

        /**
         * 3rd List (Members)
         */
        artistMemberRVAdapter = ArtistMemberAdapter(
            context = context,
            members = curStartCheers,
            callBackListener = OnPositionClickListener { position ->
                setStarCeerMeesage(position)
            }
        ).also { adapter ->
            binding.thirdList.adapter = adapter
            binding.thirdList.layoutManager =
                LinearLayoutManager(
                    binding.thirdList.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            binding.thirdList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            (binding.thirdList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            if (binding.thirdList.itemDecorationCount == 0) {
                binding.thirdList.addItemDecoration(
                    ItemSpacingDecoration(
                        binding.thirdList.context,
                        Util.dpToPx(16f),
                        Util.dpToPx(16f)
                    )
                )
            }
        }
        // Simulates a tap on the first group, which runs the group callback above. By the time
        // this runs, artistMemberRVAdapter has been assigned.
        binding.firstList.postDelayed({
            binding.firstList.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
        }, 10)
    }

    /**
     * A position outside curStartCheers throws IndexOutOfBoundsException.
     */
    private fun setStarCeerMeesage(position: Int) {
        val content = curStartCheers[position]

        // message header
        binding.subtitleText.text = content.name
        // A null createdAt shows empty text instead of a relative time.
        binding.countText.text = content.createdAt?.let { cDate ->
            Util.getTimeAgo(context, context.getString(R.string.message_date_format), cDate)
        } ?: ""
        // message body
        val personalizedContent = System.getProperty("line.separator")?.let { lineSeparator ->
            content.content.replace("\\n", lineSeparator)
        }
        try {
            // Replaces {NICK_NAME} with the signed-in user's name. Without a user or a name, the
            // text is shown unchanged, and if an exception is thrown the catch falls back to that
            // unchanged text.
            binding.titleText.text = StayGApplication.instance.userInfo?.name?.let { uName ->
                personalizedContent?.replace("{NICK_NAME}", uName)
            } ?: personalizedContent
        } catch (exception: Exception) {
            exception.printStackTrace()
            binding.titleText.text = personalizedContent
        }
        ImageLoader.initialize(context)
            .loadUri(DomainConfig.imageDomain + content.starProfileImage.path)
            .placeholder(R.drawable.profile_placeholder)
            .circleCrop()
            .centerCrop()
            .applyTo(binding.thumbnailView)

        // Hidden first so that images from the previously shown member disappear when this member
        // has none.
        binding.secondList.visibility = View.GONE
        val starImages = content.starImages
        if (!starImages.isNullOrEmpty()) {
            /**
             * 이미지 리스트 생성 (태블릿은 전체, 그 외에는 최대 2개)
             */
            var arrayImagesInfo = arrayListOf<ArtistImagesInfo>()
            // Tablets show every image; other devices show at most the first two. For example,
            // with five images a phone lists two, while the adapter still receives the total of 5.
            if (Util.isTablet()) {
                arrayImagesInfo = starImages
            } else {
                if (starImages.size > 1) {
                    arrayImagesInfo.add(starImages[0])
                    arrayImagesInfo.add(starImages[1])
                } else {
                    arrayImagesInfo.add(starImages[0])
                }
            }

            /**
             * 이미지 리스트로 조립
             */
            binding.secondList.adapter = ArtistImageAdapter(
                binding.secondList.context, arrayImagesInfo, starImages.size,
                ArtistMessageViewImageClickListener(
                    content,
                    binding.secondList
                )
            )
            binding.secondList.layoutManager =
                LinearLayoutManager(
                    binding.secondList.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            binding.secondList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            binding.secondList.visibility = View.VISIBLE

            if (binding.secondList.itemDecorationCount == 0) {
                binding.secondList.addItemDecoration(
                    ItemSpacingDecoration(
                        binding.secondList.context,
                        0f,
                        Util.dpToPx(7f)
                    )
                )
            }
        }


    }

}
