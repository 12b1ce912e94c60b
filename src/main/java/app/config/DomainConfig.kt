package app.config

/**
 * The setting that points every client at its servers: base URLs, each ending in "/". All default
 * to the stand-in server on this machine; tests may change them (one by one, or all with pointAt).
 */
object DomainConfig {
    /** The stand-in server on this machine. */
    const val LOCAL_BASE = "http://127.0.0.1:8089/"

    /** OAuth, accounts, images and DRM tokens (RetrofitProviderBasic). */
    @JvmStatic
    var oauthDomain: String = LOCAL_BASE

    /** The main API (RetrofitProviderFull, RetrofitProviderLogged). */
    @JvmStatic
    var baseDomain: String = LOCAL_BASE

    /** Chat REST calls and play reports (RetrofitProviderPlain). */
    @JvmStatic
    var webSocketDomain: String = LOCAL_BASE

    /** Prefix of the image paths the server sends. */
    @JvmStatic
    @get:JvmName("imageDomainValue")
    var imageDomain: String = LOCAL_BASE

    /** The web pages: login, sign-up terms, gate. */
    @JvmStatic
    @get:JvmName("webDomainValue")
    var webDomain: String = LOCAL_BASE

    @JvmStatic
    fun getImageDomain(): String = imageDomain

    @JvmStatic
    fun getWebDomain(): String = webDomain

    /** Points every domain at one base URL (a "/" is added when missing). */
    @JvmStatic
    fun pointAt(base: String) {
        val url = if (base.endsWith("/")) base else "$base/"
        oauthDomain = url
        baseDomain = url
        webSocketDomain = url
        imageDomain = url
        webDomain = url
    }
}
