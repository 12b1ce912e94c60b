/*
 * Holds six lateinit string fields on a RequestData subclass. Each must be assigned before it is
 * read, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.zallarel.stayg.login.model

import androidx.annotation.Keep
import com.zallarel.stayg.api.request.RequestData

/**
 * <b>회원가입 (Internal Server) </b>
 */
@Keep
class RequestApiAccountsPOST: RequestData() {
    lateinit var name: String
    lateinit var email: String
    lateinit var loginType: String
    lateinit var countryType:String
    lateinit var birthDate: String
    lateinit var token: String
}
