/*
 * Shows a list of EasyItemInfo entries as tappable labels and passes the tapped label's localized
 * text to an ItemClickListener. The wideLayout flag, fixed at construction, picks one of two
 * layouts for every row. onBindViewHolder fills whichever holder type onCreateViewHolder created.
 */
package com.zallarel.stayg.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractFrameLabelBinding
import app.databinding.EmptyViewBinding
import com.zallarel.stayg.common.objects.EasyItemInfo
import com.zallarel.stayg.util.Util

class EasyItemAdapter(
    context: Context?,
    easyArrayList: ArrayList<EasyItemInfo>,
    callBack: ItemClickListener,
    wideLayout: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context?
    private var items: ArrayList<EasyItemInfo>
    val listener: ItemClickListener
    /**
     * Set once, so all rows share one holder type and viewType is never consulted.
     */
    private val wideLayout: Boolean

    interface ItemClickListener {
        fun onTagClicked(tag: String)
    }

    init {
        this.context = context
        // The caller's list is kept rather than copied, so the caller's later changes show up once
        // the adapter is notified.
        this.items = easyArrayList
        this.listener = callBack
        this.wideLayout = wideLayout
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class WideItemViewHolder(var binding: EmptyViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(var binding: AbstractFrameLabelBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info: EasyItemInfo = items[position]
        /**
         * Localized once per bind and used both as the visible label and as the click tag.
         */
        val text = Util.getLocalizedContent(info.contents)

        // make bind
        if (holder is ItemViewHolder) {
            holder.binding.label.setText(text)
            // The tag carries the text to the click handler, which reads it from the clicked view
            // rather than from items.
            holder.binding.container.tag = text

            // A new listener replaces the previous one on every bind, so a recycled view reports
            // its current row's text.
            holder.binding.container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    listener.onTagClicked(v.tag as String)
                }
            })
        } else if (holder is WideItemViewHolder) {
            holder.binding.message.setText(text)
            holder.binding.frame.tag = text
            holder.binding.frame.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    listener.onTagClicked(v.tag as String)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Both choices inflate with attachToParent false, as RecyclerView attaches rows itself.
        if (wideLayout) {
            viewHolder = WideItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    com.zallarel.stayg.AppResources.LayoutIds.easyItemWide,
                    parent,
                    false
                )
            )
        } else {
            viewHolder = ItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    com.zallarel.stayg.AppResources.LayoutIds.easyItem,
                    parent,
                    false
                )
            )
        }
        return viewHolder
    }
}
