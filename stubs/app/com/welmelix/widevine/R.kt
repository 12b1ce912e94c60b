// Stand-in for the closed DRM SDK's resource class com.welmelix.widevine.R (SDK not obtainable here): its two
// resources the project uses, pointing at the app's own resources.
package com.welmelix.widevine

object R {
    object string {
        @JvmField
        val exo_download_notification_channel_name: Int = com.zallarel.stayg.R.string.exo_download_notification_channel_name
    }

    object drawable {
        @JvmField
        val welmelix_ic_baseline_arrow_downward_24: Int = com.zallarel.stayg.R.drawable.welmelix_ic_baseline_arrow_downward_24
    }
}
