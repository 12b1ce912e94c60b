// Stand-in for the closed DRM SDK's com.welmelix.widevine.model.ContentData (SDK not obtainable here).
package com.welmelix.widevine.model

/**
 * One piece of DRM content: its id, its manifest URL and the DRM settings used for its licence.
 */
data class ContentData(
    val contentId: String,
    val url: String,
    val drmConfig: WelmeLixDrmConfigration
)
