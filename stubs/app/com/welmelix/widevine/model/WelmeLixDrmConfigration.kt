// Stand-in for the closed DRM SDK's com.welmelix.widevine.model.WelmeLixDrmConfigration (name spelt as the
// SDK spells it; SDK not obtainable here).
package com.welmelix.widevine.model

/**
 * Site credentials and the per-content licence token.
 */
data class WelmeLixDrmConfigration(
    val siteId: String,
    val siteKey: String?,
    val token: String?
)
