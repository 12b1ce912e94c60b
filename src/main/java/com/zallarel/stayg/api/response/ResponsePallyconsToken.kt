/*
 * Wraps a single string value as a ResponseData subtype.
 */
package com.zallarel.stayg.api.response

import androidx.annotation.Keep

@Keep
class ResponsePallyconsToken(var value: String) : ResponseData()
