package app.config

/**
 * The web login and sign-up pages the app opens, read from DomainConfig's web domain on every
 * access so they follow it.
 */
object WebViewUrls {
    @JvmStatic
    val loginGenieUrl: String
        get() = DomainConfig.getWebDomain() + "web/login/genie"

    @JvmStatic
    val verifyGenieUrl: String
        get() = DomainConfig.getWebDomain() + "web/verify/genie"

    @JvmStatic
    val loginAppleUrl: String
        get() = DomainConfig.getWebDomain() + "web/login/apple"

    @JvmStatic
    val verifyAppleUrl: String
        get() = DomainConfig.getWebDomain() + "web/verify/apple"

    @JvmStatic
    val signupTermsUrl: String
        get() = DomainConfig.getWebDomain() + "web/signup/terms"

    @JvmStatic
    val signupCollectsUrl: String
        get() = DomainConfig.getWebDomain() + "web/signup/collects"
}
