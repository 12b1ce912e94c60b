package com.zallarel.stayg.databinding

/** The video detail row (LayoutIds.ITEM_INFO, R.layout.item_video_detail) is the info_item binding under the name its users import. */
typealias ItemVideoDetailBinding = app.databinding.InfoItemBinding
