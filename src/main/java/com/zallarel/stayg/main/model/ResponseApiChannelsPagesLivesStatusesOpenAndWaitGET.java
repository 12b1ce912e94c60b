/*
 * A page response for lives that adds the list of lives to the shared page and sort fields.
 */
package com.zallarel.stayg.main.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.api.response.ResponseDataPageSort;
import com.zallarel.stayg.common.objects.LiveInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * One page of open and waiting lives (GET api/channels/v2/main/live).
 */
@Keep
public final class ResponseApiChannelsPagesLivesStatusesOpenAndWaitGET extends ResponseDataPageSort {
    @Nullable
    private ArrayList<LiveInfo> content;

    @Nullable
    public final ArrayList<LiveInfo> getContent() {
        return content;
    }

    public final void setContent(@Nullable ArrayList<LiveInfo> content) {
        this.content = content;
    }
}
