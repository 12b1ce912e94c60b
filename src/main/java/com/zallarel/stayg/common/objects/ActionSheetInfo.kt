package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

/**
 * One row of an action sheet; rows compare equal by their text.
 */
@Keep
data class ActionSheetInfo(
    var text: String = "",
)
