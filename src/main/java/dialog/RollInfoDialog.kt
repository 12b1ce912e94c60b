/*
 * Shows a full-screen ViewPager2 with an adapter built inline. The adapter makes one full-size
 * image view per roll and loads that roll's image with fit-center scaling and a banner
 * placeholder. Tapping any page dismisses the dialog. The rolls and the start index are read from
 * the arguments each time they are needed, and the pager opens on the start index clamped to the
 * list's range.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.zallarel.stayg.R
import com.zallarel.stayg.common.objects.RollInfo
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util

/** Credits (roll) viewer: pages through the channel's roll images, starting at the tapped one. */
class RollInfoDialog() : DialogFragment() {

    // The rolls and startIndex travel in the arguments, so a viewer the system recreates still has them.
    constructor(rolls: ArrayList<RollInfo>, startIndex: Int) : this() {
        arguments = Bundle().apply {
            putParcelableArrayList("rolls", rolls)
            putInt("startIndex", startIndex)
        }
    }

    /**
     * Read again from the arguments at each access (item count and every bind); the !! throws if
     * the list is missing.
     */
    private val rolls get() = BundleCompat.getParcelableArrayList(requireArguments(), "rolls", RollInfo::class.java)!!
    private val startIndex get() = requireArguments().getInt("startIndex")

    // the viewer fills the screen, so its pages (and their images or placeholders) have a size
    init { setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ViewPager2(requireContext()).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = rolls.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(SimpleDraweeView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        setOnClickListener { dismiss() }
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val roll = rolls[position]
                    // The URL is built from the roll's two image fields; fitCenter keeps the whole
                    // image visible at any aspect ratio.
                    ImageLoader.initialize(holder.itemView.context).loadUri(Util.getImageUrl(roll.wlImage, roll.pcImage))
                        .fitCenter().placeholder(R.drawable.banner_placeholder, ScalingUtils.ScaleType.FIT_CENTER)
                        .applyTo(holder.itemView as SimpleDraweeView)
                }
            }
            // Clamping keeps the start index in range: with 5 rolls, 7 becomes 4 and -1 becomes 0;
            // with no rolls the upper bound stays 0, so coerceIn gets a valid range. false skips
            // the scroll animation.
            setCurrentItem(startIndex.coerceIn(0, maxOf(rolls.size - 1, 0)), false)
        }
    }
}
