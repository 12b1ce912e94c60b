/*
 * Carries one record with an id, a name, an optional ArtistGroupsInfo list and creation text;
 * @Keep keeps code shrinking from removing it.
 */
package com.zallarel.stayg.api.response

import androidx.annotation.Keep
import com.zallarel.stayg.common.objects.ArtistGroupsInfo
import java.util.ArrayList

@Keep
class ResponseChannelArtistMessages(

    var id: Long?,

    var name: String,

    var starCheerGroups: ArrayList<ArtistGroupsInfo>? = null,

    var createdAt: String?,

    ): ResponseData()
