/*
 * Shows the home screen list from the item sections that MainViewModel emits. Pulling to refresh
 * and the first show with no data both ask the view model for data. Each emission either updates
 * the adapter in place or replaces it. The banner runs only while the fragment is resumed. Clicks
 * on keywords, videos, lives and banners are sent to the navigation view model or LandingManager.
 */
package com.zallarel.stayg.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SwipeListBinding
import app.manager.LandingManager
import app.ui2.BaseFragment
import app.user.MainViewModel
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.BannerInfo
import com.zallarel.stayg.common.objects.LandingInfo
import com.zallarel.stayg.common.objects.LiveInfo
import com.zallarel.stayg.common.objects.Type
import com.zallarel.stayg.common.objects.VideoInfo

/**
 * The home screen: the live, video, banner and clip sections of MainViewModel, pulled to refresh.
 */
class MainFragment : BaseFragment(), MainAdapter.MainEventListener {

    private lateinit var binding: SwipeListBinding
    private val viewModel: MainViewModel by viewModels()
    private var adapter: MainAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.swipe_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view starts without an adapter, so the first emission builds one for this view's
        // RecyclerView.
        adapter = null
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.refreshLayout.setOnRefreshListener { viewModel.requestData() }

        viewModel.mainItems.observe(viewLifecycleOwner) { items ->
            binding.refreshLayout.isRefreshing = false
            // A different section count gets a new adapter.
            val current = adapter
            // For example, four sections followed by four are replaced in place, while four
            // followed by three get a new adapter.
            if (current != null && current.items.size == items.size) {
                current.replaceItems(items)
            } else {
                adapter = MainAdapter(requireActivity(), this, items, this).also { binding.recyclerView.adapter = it }
            }
        }
        // Data is fetched only when nothing has been emitted yet, so a recreated view shows the
        // items already held.
        if (viewModel.mainItems.value == null) viewModel.requestData()
    }

    override fun onResume() {
        super.onResume()
        // Banner rotation runs only between resume and pause.
        adapter?.startBanner()
    }

    override fun onPause() {
        super.onPause()
        adapter?.stopBanner()
    }

    override fun onFooterClick() {
        navigationViewModel.openSixthSection()
    }

    override fun onKeywordClick(keyword: String) {
        // Any other keyword does nothing.
        when (keyword) {
            "Live" -> navigationViewModel.openSecondSection()
            "VOD" -> navigationViewModel.openSixthSection()
            "CLIP" -> navigationViewModel.openFirstSection()
        }
    }

    override fun onVideoClick(videoInfo: VideoInfo) {
        // A video without a channel type opens as VIDEO.
        navigationViewModel.openChannelByType(requireContext(), videoInfo.id, (videoInfo.channelType ?: Type.ChannelType.VIDEO).toString())
    }

    override fun onLiveClick(liveInfo: LiveInfo) {
        navigationViewModel.openChannelByType(requireContext(), liveInfo.id, liveInfo.channelType.toString())
    }

    /** A banner lands like a deep link of its landing type, with the target taken from its attribute. */
    override fun onBannerClick(bannerInfo: BannerInfo) {
        val attribute = bannerInfo.attribute
        val info = LandingInfo().apply {
            type = bannerInfo.landingType
            // The id and channel type are set only when the attribute names a channel.
            attribute?.channel?.let { id = it.id; channelType = it.channelType }
            loginInfo = attribute?.loginInfo
            // The URL is taken from the internal web view first, then the external web view, then
            // the link. For example, if only the link is set, its URL is used.
            url = attribute?.webviewInternal?.url ?: attribute?.webviewExternal?.url ?: attribute?.link?.url
            // Only the internal web view provides closeYn.
            closeYn = attribute?.webviewInternal?.closeYn
        }
        LandingManager(requireActivity(), requireActivity().supportFragmentManager).navigate(info)
    }
}
