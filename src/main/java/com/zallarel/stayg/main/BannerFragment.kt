/*
 * Shows one banner from a shared list of collection entries, chosen by the position stored in the
 * fragment arguments. newInstance is how it gets its data: it puts the position into the arguments
 * and hands the list and the click listener straight to private fields. onCreateView inflates the
 * layout and sizes the title. onViewCreated then fills in the title, background colour and
 * artwork, and wires a click that reports the banner through BannerClickListener.
 */
package com.zallarel.stayg.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.facebook.drawee.drawable.ScalingUtils
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.BannerInfo
import com.zallarel.stayg.common.objects.CollectInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util
import app.config.DomainConfig
import app.databinding.ImageThumbnailBinding
import app.manager.LocaleManager
import app.ui2.BaseFragment

class BannerFragment : BaseFragment() {

    private lateinit var binding: ImageThumbnailBinding

    /**
     * Set only by newInstance; when it is null, onViewCreated binds nothing and the view stays as
     * inflated.
     */
    private var bannerList: ArrayList<CollectInfo>? = null
    private var bannerClickListener: BannerClickListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.image_thumbnail, container, false)

        val layoutParams = binding.titleText.layoutParams
        // Tablets get a fixed title width of 312 dp, and other devices get the full parent width.
        layoutParams.width = if (Util.isTablet()) Util.dpToPxInt(312f) else ViewGroup.LayoutParams.MATCH_PARENT

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the fragment has no arguments; newInstance always supplies them with
        // the position.
        val position = arguments?.getInt(ARG_POSITION, 0)!!

        bannerList?.let {
            // An entry without a banner makes onViewCreated return early, leaving the title,
            // artwork and click unset.
            val banner = it[position].banner ?: return

            val title = LocaleManager().getLocalizedTitle(banner.titles)
            // Each literal <br> becomes a line break, so a title of "New<br>Season" shows on two
            // lines.
            binding.titleText.text = Regex("<br>").replace(title, "\n")

            // A null or empty colour falls back to the default banner colour. Color.parseColor
            // throws on a string it cannot read, and the catch only prints the trace, so the
            // background then stays unset.
            try {
                if (!banner.backgroundColor.isNullOrEmpty()) {
                    binding.coverImage.setBackgroundColor(Color.parseColor("%s".format(banner.backgroundColor)))
                } else
                    binding.coverImage.setBackgroundColor(ContextCompat.getColor(requireContext(), AppResources.ColorIds.banner_default_background))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val info = LocaleManager().getLocalizedImage(banner.images)
            // The cast needs the host activity to be MainActivity, or it throws before any image
            // is loaded.
            ImageLoader.initialize(activity as MainActivity)
                .loadUri(DomainConfig.imageDomain + info?.path)
                .placeholder(AppResources.DrawableRes.banner_placeholder, ScalingUtils.ScaleType.CENTER_CROP)
                .fitCenter()
                .applyTo(binding.artwork)

            // The listener captures the banner bound just above, so each tap reports that same
            // BannerInfo.
            binding.root.setOnClickListener(object : DebouncedClickListener() {
                override fun onEveryClick(v: View) {
                    bannerClickListener?.onBannerClick(banner)
                }
            })
        }
    }

    interface BannerClickListener {
        fun onBannerClick(banner: BannerInfo)
    }

    companion object {
        const val ARG_POSITION = "position"

        fun newInstance(position: Int, bannerArrayList: ArrayList<CollectInfo>, onClickListener: BannerClickListener): BannerFragment {
            val args = Bundle()
            args.putInt(ARG_POSITION, position)

            val fragment = BannerFragment()
            fragment.arguments = args
            fragment.bannerList = bannerArrayList
            fragment.bannerClickListener = onClickListener
            return fragment
        }
    }
}
