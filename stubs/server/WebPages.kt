// Stand-in for the app's backend: the web pages the app opens (web login and verify for Genie and Apple,
// sign-up terms, the token gate, clip and plain pages). Their links lead to the istayg:// callbacks LoginWebDialog handles.
package stubs.server

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import stubs.server.StandInServer.Companion.b64

class WebPages(private val host: StandInServer) {
    companion object {
        const val LOGIN_GENIE = "/web/login/genie"
        const val LOGIN_APPLE = "/web/login/apple"
        const val VERIFY_GENIE = "/web/verify/genie"
        const val VERIFY_APPLE = "/web/verify/apple"
        const val SIGNUP_TERMS = "/web/signup/terms"
        const val SIGNUP_COLLECTS = "/web/signup/collects"
        /** DomainConfig.getWebDomain() + "gate/app?accessToken=<b64>&refreshToken=<b64>&returnPage=<url>" */
        const val GATE = "/gate/app"
        val PATHS = listOf(LOGIN_GENIE, LOGIN_APPLE, VERIFY_GENIE, VERIFY_APPLE, SIGNUP_TERMS, SIGNUP_COLLECTS, GATE)
        private val TYPES = mapOf("genie" to "APP_GENIE", "apple" to "APP_APPLE")
    }

    fun serve(r: StandInServer.Req): MockResponse? {
        val p = r.path
        val m = Regex("^/web/(login|verify)/(genie|apple)(/submit)?$").find(p)
        return when {
            m != null -> {
                val (mode, provider, submit) = m.destructured
                if (submit.isEmpty()) loginPage(mode, provider) else submit(mode, TYPES[provider]!!, r.q("token") ?: r.form()["token"] ?: "")
            }
            p == SIGNUP_TERMS || p == SIGNUP_COLLECTS -> html(if (p == SIGNUP_TERMS) "Terms of service" else "Collection of personal data",
                "<p>These are the terms for the test service. Agreeing is done in the app.</p><a id=\"close\" href=\"istayg://close\">Close</a>")
            p == GATE -> gate(r)
            p.startsWith("/clips/") -> html("Clip", "<video src=\"${host.url("streams/" + p.removePrefix("/clips/").removeSuffix(".html") + "/index.m3u8")}\" controls></video>")
            p.startsWith("/web/pages/") -> html(p.removePrefix("/web/pages/"), "<p>Page ${p.removePrefix("/web/pages/")}</p><a href=\"istayg://close\">Close</a>")
            else -> null
        }
    }

    private fun loginPage(mode: String, provider: String): MockResponse {
        val type = TYPES[provider]!!
        val links = host.accounts.filter { it.loginType == type }.joinToString("") {
            "<li><a class=\"account\" href=\"/web/$mode/$provider/submit?token=${it.providerToken}\">${it.name} (${it.email})</a></li>" }
        return html("${provider.replaceFirstChar { it.uppercase() }} $mode", "<ul>$links</ul>" +
            "<form action=\"/web/$mode/$provider/submit\" method=\"get\"><input name=\"token\"/><button>Continue</button></form>" +
            "<a id=\"close\" href=\"istayg://close\">Cancel</a>")
    }

    /** Ends the web step with the callback the app reads: ?token=<b64 ResponseWebViewLogin> or ?verify=<b64 ResponseData>. */
    private fun submit(mode: String, type: String, token: String): MockResponse {
        val acc = host.accounts.firstOrNull { it.providerToken == token && it.loginType == type }
        val target = if (mode == "verify") {
            val ok = acc != null && acc.status == "ACTIVE"
            "istayg://return?verify=" + b64(host.gson.toJson(host.result(if (ok) "0" else "E00010010", if (ok) "OK" else "the account could not be verified")))
        } else {
            if (token.isEmpty() || acc?.status == "LEFT") return html("Login failed", "<p>This account cannot log in.</p><a id=\"close\" href=\"istayg://close\">Close</a>")
            val content = JsonObject().apply { addProperty("login_type", type); addProperty("token", token); addProperty("email", acc?.email ?: "") }
            val login = if (acc != null && acc.agreed) {
                host.oauthJson(host.issueFor(acc)).entrySet().filter { it.key != "code" && it.key != "message" }.forEach { (k, v) -> content.add(k, v) }
                content.addProperty("expires_in", host.accessTokenTtlSeconds) // WebViewLoginInfo reads a Long here
                "login"
            } else "signup" // unknown or not yet agreed: the app goes on to the terms
            "istayg://return?token=" + b64(host.gson.toJson(JsonObject().apply { addProperty("mode", login); add("content", content) }))
        }
        return html("Redirecting", "<a id=\"return\" href=\"$target\">Continue</a><script>location.href='$target'</script>")
            .setResponseCode(302).setHeader("Location", target)
    }

    private fun gate(r: StandInServer.Req): MockResponse {
        val access = runCatching { String(java.util.Base64.getDecoder().decode(r.q("accessToken") ?: "")) }.getOrDefault("")
        val acc = host.authOf(listOf(access)).account ?: return html("Sign-in needed", "<p>The token is not valid.</p>").setResponseCode(401)
        val ret = r.q("returnPage") ?: host.baseUrl
        val page = html("Welcome", "<p id=\"user\">Signed in as ${acc.name}</p><a id=\"return\" href=\"$ret\">Continue</a>")
            .setHeader("Set-Cookie", "session=$access; Path=/; HttpOnly")
        return if (ret.startsWith(host.baseUrl)) page.setResponseCode(302).setHeader("Location", ret) else page
    }

    private fun html(title: String, body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>$body</body></html>")
}
