/*
 * Splits a list of VideoInfo into pages of at most two items and shows each page as a nested
 * RecyclerView driven by its own VideoListAdapter. The pages are built once in init, so later
 * changes to the passed list are not reflected. Each bind creates a fresh inner adapter and
 * forwards its item clicks to the outer OnVideoClickListener.
 */
package com.zallarel.stayg.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallarel.stayg.AppResources
import com.zallarel.stayg.common.objects.VideoInfo
import app.databinding.RecyclerBinding

class VideoPageAdapter(private var context: Context,
                       private var layoutType:Int,
                       items:ArrayList<VideoInfo>,
                       private val callBackListener: OnVideoClickListener
                        ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var pages = ArrayList<ArrayList<VideoInfo>>()
    /**
     * Records the inner list view bound at each position; a rebind overwrites the entry.
     */
    private var pageViews:HashMap<Int, RecyclerView>


    interface OnVideoClickListener{
        fun onVideoClick(videoInfo:VideoInfo)
    }

    class VideoPageViewHolder(var binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Five items give pages [0,1], [2,3] and [4]: the last even index meets size-1 <= i and closes
     * its page alone. An empty list gives no pages.
     */
    init {
        var list = ArrayList<VideoInfo>()

        // Groups the items into pages of two; a trailing odd item gets its own page
        for (i in items.indices){
            if (i%2 == 0){
                list.add(items[i])
                if (items.size-1 <= i){
                    pages.add(list)
                    list = ArrayList()
                }
            } else {
                list.add(items[i])
                pages.add(list)
                list = ArrayList()
            }
        }

        pageViews = HashMap()
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VideoPageViewHolder
        // The inner adapter is recreated on every bind, with layoutType passed through unchanged.
        viewHolder.binding.listView.adapter = VideoListAdapter(viewHolder.binding.listView.context,
            layoutType,
            pages[position],
            object : VideoListAdapter.OnVideoClickListener{
                override fun onItemClick(videoInfo: VideoInfo) {
                    callBackListener.onVideoClick(videoInfo)
                }
            })
        pageViews[position] = viewHolder.binding.listView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mBinding: RecyclerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), AppResources.LayoutIds.videoPageItem, parent, false
        )
        return VideoPageViewHolder(mBinding)
    }
}
