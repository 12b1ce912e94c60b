/*
 * Holds an account id, name, email and profile on a RequestData subclass. All four are lateinit,
 * so each must be set before any read.
 */
package com.zallarel.stayg.login.model

import androidx.annotation.Keep
import com.zallarel.stayg.api.request.RequestData
import com.zallarel.stayg.common.objects.ProfileInfo

/**
 * <b>회원정보 수정 (Internal Server) </b>
 */
@Keep
class RequestApiAccountsPUT:  RequestData() {
    lateinit var id: String
    lateinit var name: String
    lateinit var email: String
    lateinit var profile: ProfileInfo



}
