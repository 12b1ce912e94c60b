/*
 * Pairs a day count with its type, starting at zero and ENDED.
 */
package com.zallarel.stayg.common.objects

import androidx.annotation.Keep

@Keep
class DDayInfo {
    var dDay: Long = 0L
    var type: Type.DDayType = Type.DDayType.ENDED
}
