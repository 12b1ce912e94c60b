/*
 * Shows a list of VideoInfo items as cards, each with a thumbnail, a localized name and a label
 * for when viewing expires. onCreateViewHolder inflates each row into an AlbumDetailBinding.
 * onBindViewHolder sizes the card from itemHeight, loads the image, picks the label from the
 * item's viewPolicy, and sets a click listener on infoLayout. That listener reads the row's
 * position from a view tag and passes the matching VideoInfo to the OnVideoClickListener.
 */
package com.zallarel.stayg.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlbumDetailBinding
import app.manager.LocaleManager
import com.zallarel.stayg.AppResources.LayoutIds
import com.zallarel.stayg.AppResources.StringRes
import com.zallarel.stayg.common.objects.VideoInfo
import com.zallarel.stayg.util.DebouncedClickListener
import com.zallarel.stayg.util.ImageLoader
import com.zallarel.stayg.util.Util
import java.util.Locale

/**
 * context must be a MainActivity, because onBindViewHolder casts it to one to start image loading;
 * any other Context throws a ClassCastException.
 */
class VideoListAdapter2(
    private var context: Context,
    private var itemHeight: Int,
    private var videoInfos: ArrayList<VideoInfo>,
    private val listener: OnVideoClickListener,
    private val compactMargin: Boolean = false,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // View tag key under which the bound item position is stored
    private val tagKey = -1

    override fun getItemCount(): Int {
        return videoInfos.size
    }

    interface OnVideoClickListener {
        fun onVideoClick(videoInfo: VideoInfo)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as VideoViewHolder).binding

        var infoParam = binding.infoLayout.layoutParams
        // The info area is always itemHeight plus 92 dp converted to pixels, so it stays taller
        // than the card, which gets exactly itemHeight.
        infoParam.height = itemHeight + Util.dpToPx(92f).toInt()

        var param = binding.card.layoutParams as ViewGroup.MarginLayoutParams
        param.height = itemHeight
        // compactMargin picks a 12 dp start margin, otherwise 24 dp; setting the params back on
        // the card makes it lay out again with the new size.
        param.marginStart = Util.dpToPx(if (compactMargin) 12f else 24f).toInt()
        binding.card.layoutParams = param
        val data = videoInfos[position]

        data.apply {
            // Both thumbnail URLs go to Util.getImageUrl, which picks the one to load; it is
            // center-cropped into the artwork view.
            val imageUrl = Util.getImageUrl(apThumbnailImage, pcThumbnailImage)
            ImageLoader.Builder.initialize(context as MainActivity).loadUri(imageUrl)
                .centerCrop().applyTo(binding.artwork)

            binding.timeText.text = LocaleManager().getLocalizedName(names)
        }

        // A null viewPolicy shows NO_EXPIRATION. Otherwise viewStatus picks the label: EXPIRED,
        // TO_BE_RELEASED and UNTIL_SERVICE_PROVIDED show fixed strings. The other statuses show a
        // date converted from EXPIRATION_SOURCE_FORMAT and upper-cased in the default locale, or
        // NO_EXPIRATION when expirationDate is null or empty.
        if(videoInfos[position].viewPolicy != null) {
            videoInfos[position].viewPolicy?.let { it ->
                when (it.viewStatus) {
                    "TICKET_AVAILABLE" -> {
                        // Only TICKET_AVAILABLE formats the date with TICKET_EXPIRATION_FORMAT.
                        if(videoInfos[position].viewPolicy!!.expirationDate.isNullOrEmpty()){
                            binding.titleText.text = context.getString(StringRes.NO_EXPIRATION)
                        }else{
                            binding.titleText.text = Util.convertDateFormat(
                                context.getString(StringRes.EXPIRATION_SOURCE_FORMAT),
                                context.getString(StringRes.TICKET_EXPIRATION_FORMAT),
                                videoInfos[position].viewPolicy!!.expirationDate).uppercase(Locale.getDefault())
                        }
                    }
                    "EXPIRED" -> {
                        binding.titleText.text = context.getString(StringRes.EXPIRED)
                    }
                    "TO_BE_RELEASED" -> {
                        binding.titleText.text = context.getString(StringRes.TO_BE_RELEASED)
                    }
                    "PLAY_AVAILABLE" -> {
                        if(videoInfos[position].viewPolicy!!.expirationDate.isNullOrEmpty()){
                            binding.titleText.text = context.getString(StringRes.NO_EXPIRATION)
                        }else{
                            binding.titleText.text = Util.convertDateFormat(
                                context.getString(StringRes.EXPIRATION_SOURCE_FORMAT),
                                context.getString(StringRes.PLAY_EXPIRATION_FORMAT),
                                videoInfos[position].viewPolicy!!.expirationDate).uppercase(Locale.getDefault())
                        }
                    }
                    "UNTIL_SERVICE_PROVIDED" -> {
                        binding.titleText.text = context.getString(StringRes.UNTIL_SERVICE_PROVIDED)
                    }
                    else -> {
                        if(videoInfos[position].viewPolicy!!.expirationDate.isNullOrEmpty()){
                            binding.titleText.text = context.getString(StringRes.NO_EXPIRATION)
                        }else{
                            binding.titleText.text = Util.convertDateFormat(
                                context.getString(StringRes.EXPIRATION_SOURCE_FORMAT),
                                context.getString(StringRes.PLAY_EXPIRATION_FORMAT),
                                videoInfos[position].viewPolicy!!.expirationDate).uppercase(Locale.getDefault())
                        }
                    }
                }
            }
        }else{
                binding.titleText.text = context.getString(StringRes.NO_EXPIRATION)
        }

        // The position is saved on the view each time a row is bound, so a recycled row reports
        // the item it shows now, not the one it was created for.
        binding.infoLayout.setTag(tagKey, position)
        binding.infoLayout.setOnClickListener(object : DebouncedClickListener() {
            override fun onEveryClick(v: View) {
                val position = v.getTag(tagKey) as Int
                // The item is looked up in videoInfos when the click happens, not when the row was
                // bound.
                listener.onVideoClick(videoInfos[position])
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        var binding: AlbumDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), LayoutIds.VIDEO_LIST_ITEM,
            parent, false
        )
        return VideoViewHolder(binding)
    }

    /**
     * Keeps only the binding; onBindViewHolder casts every holder to this type.
     */
    class VideoViewHolder(var binding: AlbumDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
