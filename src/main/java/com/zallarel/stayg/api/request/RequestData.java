/*
 * Empty class, declaring no fields or methods, kept by @Keep through code shrinking.
 */
package com.zallarel.stayg.api.request;

import androidx.annotation.Keep;

@Keep
public class RequestData {
}
