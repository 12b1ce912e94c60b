package app.config

/**
 * The web login and sign-up pages the app opens, read from DomainConfig's web domain on every
 * access so they follow it.
 */
object WebViewUrls {
    @JvmStatic
    val loginGenieUrl: String
        get() = DomainConfig.getWebDomain() + "login/genie"

    @JvmStatic
    val verifyGenieUrl: String
        get() = DomainConfig.getWebDomain() + "verify/genie"

    @JvmStatic
    val loginAppleUrl: String
        get() = DomainConfig.getWebDomain() + "login/apple"

    @JvmStatic
    val verifyAppleUrl: String
        get() = DomainConfig.getWebDomain() + "verify/apple"

    @JvmStatic
    val signupTermsUrl: String
        get() = DomainConfig.getWebDomain() + "signup/terms"

    @JvmStatic
    val signupCollectsUrl: String
        get() = DomainConfig.getWebDomain() + "signup/collects"
}
