/*
 * Holds an account id, email, profile and an optional list of agreement records on a RequestData
 * subclass. @Keep retains its members under code shrinking.
 */
package com.zallarel.stayg.login.model

import androidx.annotation.Keep
import com.zallarel.stayg.api.request.RequestData
import com.zallarel.stayg.common.objects.AgreementInfo
import com.zallarel.stayg.common.objects.ProfileInfo

/**
 * <b>개인정보 처리방침 동의 업데이트</b>
 */
@Keep
class RequestApiAccountsEmailPATCH: RequestData() {
    lateinit var id: String
    lateinit var email: String
    lateinit var profile: ProfileInfo
    var consentMaterials:ArrayList<AgreementInfo>? = null
}
