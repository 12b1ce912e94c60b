/*
 * Holds one page of video entries in a nullable list, on top of the paging and sort data inherited
 * from the response base class; @Keep stops code shrinking from removing or renaming the class.
 */
package com.zallarel.stayg.video.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.api.response.ResponseDataPageSort;
import com.zallarel.stayg.common.objects.VideoInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * One page of videos or clips (GET api/channels/main/video and api/channels/main/clip).
 */
@Keep
public final class ResponseApiChannelsPagesVideosGET extends ResponseDataPageSort {
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    @Nullable
    private ArrayList<VideoInfo> content;

    @Nullable
    public final ArrayList<VideoInfo> getContent() {
        return content;
    }

    public final void setContent(@Nullable ArrayList<VideoInfo> content) {
        this.content = content;
    }
}
