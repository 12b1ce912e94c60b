package com.zallarel.stayg.player

// Names the player screen uses for the panel adapters.
typealias BestChatRVAdapter = app.player.ui.BestItemAdapter
typealias EpisodeListAdapter = video.VideoDetailAdapter
typealias CheeringMessageRVAdapter = CheeringMessageAdapter
