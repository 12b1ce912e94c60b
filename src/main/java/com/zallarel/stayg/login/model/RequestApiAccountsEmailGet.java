/*
 * A request type that adds no fields of its own to RequestData.
 */
package com.zallarel.stayg.login.model;

import androidx.annotation.Keep;

import com.zallarel.stayg.api.request.RequestData;

@Keep
public final class RequestApiAccountsEmailGet extends RequestData {
}
