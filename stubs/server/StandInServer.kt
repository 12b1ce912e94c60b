// Stand-in for the app's backend (REST API, web login pages, images, STOMP chat), which can't be had here.
// One in-process MockWebServer with in-memory state seeded from stubs/server/seed.json.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class StandInServer private constructor(private val seedFile: File) {
    val server = MockWebServer()
    lateinit var baseUrl: String
        private set
    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    internal val lock = Any()

    // ---- switches for tests ----
    /** When set, the app's [F] endpoints answer 503 with a ResponseErrorBody-shaped JSON. */
    @Volatile var maintenance = false
    @Volatile var maintenanceMessage = "The service is under maintenance."
    /** Lifetime of issued access tokens; a short one makes the app see a 401 and refresh. */
    @Volatile var accessTokenTtlSeconds = 3600L
    @Volatile var latestVersion = "1.2.1"
    @Volatile var minVersion = "1.0.0"

    // ---- state ----
    class Account(
        val id: Long, var name: String, var email: String, val loginType: String, val providerToken: String,
        var agreed: Boolean, var status: String, var birthDate: String, var countryType: String, var profilePath: String?,
    ) {
        var currentRefresh: String? = null
    }
    class Session(val account: Account, val access: String, val refresh: String, var expiresAt: Long, var revoked: Boolean = false)
    class OwnedTicket(val accountId: Long, val channelId: Long, val ticketId: Long, var used: Boolean = false)

    val accounts = CopyOnWriteArrayList<Account>()
    private val sessions = HashMap<String, Session>()
    private val refreshes = HashMap<String, Session>()
    internal val channels = LinkedHashMap<Long, JsonObject>()
    private val side = HashMap<String, HashMap<Long, JsonArray>>() // teasers, notices, surveys, comments per channel
    private val cheerTopGroups = HashMap<Long, JsonObject>()
    private val commentLikes = HashMap<Int, MutableSet<Long>>()
    private val collects = HashMap<String, JsonObject>()
    private val ticketProducts = ArrayList<JsonObject>()
    val ownedTickets = CopyOnWriteArrayList<OwnedTicket>()
    internal val forbiddenWords = ArrayList<String>()
    private var versionContent = JsonArray()
    private val uploads = HashMap<String, ByteArray>()
    /** Bodies of POST /api/histories/plays and /plays/continuously, with "kind", "accountId" and "receivedAt" added. */
    val playHistories = CopyOnWriteArrayList<JsonObject>()
    /** Bodies of POST api/push/register, with "accountId" added. */
    val pushRegistrations = CopyOnWriteArrayList<JsonObject>()
    /** Meet states set by PATCH /api/chats/{chatId}/accounts/...: "chatId/accountId" to {audioYn, videoYn, handUpYn}. */
    val meetStates = HashMap<String, JsonObject>()
    private var nextId = 10_000L
    internal fun newId() = synchronized(lock) { ++nextId }

    val stomp = StompHub(this)
    internal val pages = WebPages(this)

    fun url(path: String) = baseUrl + path.trimStart('/')

    fun shutdown() = server.shutdown()

    // ---- test hooks ----
    /** Gives the account (by id, e-mail, provider token or access token) a ticket for the channel. */
    fun grantTicket(accountOrToken: String, channelId: Long) = synchronized(lock) {
        val acc = findAccount(accountOrToken) ?: error("no account $accountOrToken")
        val product = ticketProducts.firstOrNull { p -> p.getAsJsonArray("channelIds").any { it.asLong == channelId } }
        ownedTickets.add(OwnedTicket(acc.id, channelId, product?.get("id")?.asLong ?: 0L))
    }

    /** Logs an account in as oauth/token would and returns (access_token, refresh_token). */
    fun login(accountOrToken: String): Pair<String, String> = synchronized(lock) {
        val s = issue(findAccount(accountOrToken) ?: error("no account $accountOrToken"))
        s.access to s.refresh
    }

    /** Makes every access token issued so far expired (the next call with one gets 401). */
    fun expireAccessTokens() = synchronized(lock) { sessions.values.forEach { it.expiresAt = 0 } }

    fun account(accountOrToken: String): Account? = synchronized(lock) { findAccount(accountOrToken) }

    fun comments(channelId: Long): List<JsonObject> = synchronized(lock) { side("comments", channelId).map { it.asJsonObject } }

    fun findAccount(key: String): Account? {
        val k = stripBearer(key)
        return accounts.firstOrNull { it.id.toString() == k || it.email.equals(k, true) || it.providerToken == k }
            ?: sessions[k]?.account ?: refreshes[k]?.account
    }

    // ---- start ----
    private fun startOn(port: Int) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try {
                route(Req(request))
            } catch (e: Exception) {
                error(500, "E00000500", e.toString())
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        baseUrl = "http://127.0.0.1:${server.port}/"
        loadSeed()
    }

    private fun loadSeed() {
        val now = LocalDateTime.now()
        val text = seedFile.readText().replace("{BASE}", baseUrl).replace(Regex("\\{now(?:([+-]\\d+)([smhd]))?}")) { m ->
            val n = m.groupValues[1].ifEmpty { "0" }.toLong()
            val t = when (m.groupValues[2]) { "s" -> now.plusSeconds(n); "m" -> now.plusMinutes(n); "h" -> now.plusHours(n); else -> now.plusDays(n) }
            t.format(DATE)
        }
        val seed = JsonParser.parseString(text).asJsonObject
        seed.getAsJsonArray("accounts").forEach {
            val a = it.asJsonObject
            accounts.add(Account(a["id"].asLong, a.s("name")!!, a.s("email")!!, a.s("loginType")!!, a.s("providerToken")!!,
                a["agreed"]?.asBoolean ?: true, a.s("status") ?: "ACTIVE", a.s("birthDate") ?: "19900101",
                a.s("countryType") ?: "KOREAN", a.s("profile")?.let { p -> img(p)["path"].asString }))
        }
        seed.getAsJsonArray("channels").forEach { e ->
            val ch = normalizeChannel(e.asJsonObject)
            val id = ch["id"].asLong
            for (k in listOf("teasers", "notices", "surveys", "comments")) side.getOrPut(k) { HashMap() }[id] = (ch.remove(k) as? JsonArray) ?: JsonArray()
            (ch.remove("cheerTopGroup") as? JsonObject)?.let { cheerTopGroups[id] = it }
            channels[id] = ch
        }
        side("comments").values.flatten().forEach { c -> c.asJsonObject.let { commentLikes[it["id"].asInt] = HashSet(); it.addProperty("seedLikes", it["likeCount"]?.asInt ?: 0); it.def("likeCount", 0); it.def("createdAt", now())
            it["creator"]?.takeIf { c -> c.isJsonPrimitive }?.let { c -> accounts.firstOrNull { a -> a.id == c.asLong }?.let { a -> it.add("creator", creatorJson(a)) } } } }
        seed.getAsJsonArray("collects").forEach { collects[it.asJsonObject.s("collectType")!!] = it.asJsonObject }
        seed.getAsJsonArray("tickets").forEach { ticketProducts.add(it.asJsonObject) }
        seed.getAsJsonArray("forbiddenWords").forEach { forbiddenWords.add(it.asString) }
        seed.getAsJsonObject("versions").let { v ->
            latestVersion = v.s("latest") ?: latestVersion; minVersion = v.s("min") ?: minVersion; versionContent = v.getAsJsonArray("content")
        }
    }

    private fun side(kind: String) = side.getOrPut(kind) { HashMap() }
    private fun side(kind: String, channelId: Long) = side(kind).getOrPut(channelId) { JsonArray() }

    /** Fills the fields every channel shape (LiveInfo, VideoInfo, ResponseChannelInfo...) expects from the short seed form. */
    private fun normalizeChannel(ch: JsonObject): JsonObject {
        val id = ch["id"].asLong
        val image = img(ch.s("image") ?: "ch$id")
        ch.remove("image")
        ch.def("names", names(ch.s("title") ?: "Channel $id"))
        ch.def("descriptions", names(ch.s("description") ?: ""))
        for (k in listOf("apThumbnailImage", "pcThumbnailImage", "pcStarImage", "pcDescriptionImage", "wlDescriptionImage")) ch.def(k, image)
        for ((k, v) in listOf("displayStatus" to "DISPLAY", "authenticateType" to "NONE", "contentType" to "NORMAL", "descriptionType" to "TEXT",
            "initializeKey" to "", "recordTermType" to "MINUTE", "appDescriptionsStyleUrl" to "", "chargeType" to "FREE")) ch.def(k, v)
        for (k in listOf("likeCount", "viewCount", "limitCount")) ch.def(k, 0)
        ch.def("termInMinute", 1)
        for (k in listOf("socials", "rolls", "ticketDescriptions", "qualityDescriptions")) ch.def(k, JsonArray())
        for ((k, v) in listOf("displayOrderYn" to false, "displayCommentYn" to true, "displayNoticeYn" to true, "displayCheerTopGroupYn" to false)) ch.def(k, v)
        for (k in listOf("openDate", "startDate", "createdAt")) ch.def(k, now())
        ch.def("endDate", LocalDateTime.now().plusDays(30).format(DATE))
        val chat = { JsonObject().apply {
            addProperty("id", id.toString()); add("names", names("Chat")); addProperty("displayStatus", "DISPLAY"); addProperty("divideCount", 1)
            add("informs", JsonArray()); add("bests", JsonArray()); add("defaultMessages", names("Write a chat message")); addProperty("handStatus", "DOWN") } }
        ch.getAsJsonArray("concerts")?.forEach { c -> c.asJsonObject.run {
            val cid = this["id"].asLong
            def("names", names(s("title") ?: "Concert $cid")); remove("title")
            def("outUrls", JsonArray().apply { for (l in listOf("KO", "EN")) add(lang(l, "${baseUrl}streams/concert-$cid/${l.lowercase()}.mpd")) })
            def("pcImage", image); def("wlImage", image); def("concerters", JsonArray()); def("chat", chat()); def("isSelected", false)
        } }
        ch.getAsJsonArray("meets")?.forEach { c -> c.asJsonObject.run {
            def("names", names(s("title") ?: "Meet ${this["id"]}")); remove("title")
            def("pcImage", image); def("wlImage", image); def("meeters", JsonArray()); def("chat", chat())
        } }
        ch.getAsJsonArray("videos")?.forEach { v -> v.asJsonObject.run {
            val vid = this["id"].asLong
            def("names", names(s("title") ?: "Episode $vid")); remove("title")
            def("videoStatus", "OPEN"); def("MediaType", "VOD"); def("mediaType", "VOD")
            def("mpegDashUrl", "${baseUrl}streams/video-$vid/manifest.mpd"); def("hlsUrl", "${baseUrl}streams/video-$vid/index.m3u8")
            def("subTitleUrls", JsonArray().apply { listOf("KO", "EN").forEachIndexed { i, l -> add(JsonObject().apply {
                addProperty("sort", i); addProperty("lyricsName", l); addProperty("url", "${baseUrl}subtitles/$vid/${l.lowercase()}.vtt") }) } })
            def("pcImage", image); def("wlImage", image); def("chat", chat())
        } }
        ch.getAsJsonArray("clips")?.forEach { c -> c.asJsonObject.run {
            val cid = this["id"].asLong
            def("names", names(s("title") ?: "Clip $cid")); remove("title")
            def("clipStatus", "OPEN"); def("mediaType", "VIDEO"); def("url", "${baseUrl}clips/$cid.html"); def("pcImage", image); def("wlImage", image)
        } }
        ch.remove("title"); ch.remove("description")
        return ch
    }

    // ---- tokens ----
    private fun issue(acc: Account): Session {
        // a newer login replaces the account's earlier session: its tokens stop working (duplicate login)
        acc.currentRefresh?.let { refreshes[it]?.revoked = true }
        sessions.values.filter { it.account === acc }.forEach { it.revoked = true }
        val s = Session(acc, "at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID(), System.currentTimeMillis() + accessTokenTtlSeconds * 1000)
        sessions[s.access] = s; refreshes[s.refresh] = s; acc.currentRefresh = s.refresh
        return s
    }

    private fun refresh(token: String): Session? {
        val old = refreshes[token] ?: return null
        if (old.revoked || old.account.currentRefresh != token || old.account.status != "ACTIVE") return null
        val s = Session(old.account, "at-" + UUID.randomUUID(), token, System.currentTimeMillis() + accessTokenTtlSeconds * 1000)
        sessions[s.access] = s
        return s
    }

    internal fun oauthJson(s: Session) = JsonObject().apply {
        addProperty("access_token", s.access); addProperty("refresh_token", s.refresh); addProperty("token_type", "bearer")
        addProperty("expires_in", accessTokenTtlSeconds.toString()); addProperty("scope", "read write"); addProperty("code", "0"); addProperty("message", "OK")
    }

    internal fun issueFor(acc: Account) = synchronized(lock) { issue(acc) }

    /** Who is calling: a live session's account, or null; expired is set when a token of ours was presented but is no longer valid. */
    inner class Auth(val account: Account?, val expired: Boolean)

    internal fun authOf(tokens: List<String>): Auth = synchronized(lock) {
        var expired = false
        for (t in tokens.map { stripBearer(it) }) {
            val s = sessions[t] ?: continue
            if (s.account.status != "ACTIVE") continue // a withdrawn account's token counts as a guest's
            if (!s.revoked && s.expiresAt > System.currentTimeMillis()) return Auth(s.account, false)
            expired = true
        }
        Auth(null, expired)
    }

    // ---- HTTP ----
    inner class Req(val raw: RecordedRequest) {
        val url = raw.requestUrl!!
        val path: String = url.encodedPath
        val method: String = raw.method ?: "GET"
        val text: String by lazy { raw.body.clone().readUtf8() }
        val auth: Auth by lazy { authOf(raw.headers.values("Authorization")) }
        fun q(name: String): String? = url.queryParameter(name)
        fun json(): JsonObject = runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { JsonObject() }
        fun form(): Map<String, String> = text.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        var groups: List<String> = emptyList()
        fun g(i: Int) = groups[i]
        fun match(m: String, pattern: String): Boolean {
            if (m != method) return false
            val r = patterns.getOrPut(pattern) { Regex("^" + pattern.replace("{}", "([^/]+)") + "$") }
            groups = r.find(path)?.groupValues?.drop(1)?.map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") } ?: return false
            return true
        }
    }
    private val patterns = HashMap<String, Regex>()

    private val notUnderMaintenance = listOf("/api/accounts", "/api/images", "/api/me", "/api/pallycons", "/api/histories", "/api/chats", "/api/versions/update")

    private fun route(r: Req): MockResponse {
        if (r.raw.getHeader("Upgrade").equals("websocket", true)) return MockResponse().withWebSocketUpgrade(stomp.listener())
        val p = r.path
        pages.serve(r)?.let { return it }
        if (p.startsWith("/images/")) return image(p)
        if (p.startsWith("/streams/") || p.startsWith("/subtitles/")) return media(p)
        if (maintenance && (p.startsWith("/api/") || p == "/times") && (notUnderMaintenance.none { p.startsWith(it) } || p.startsWith("/api/accounts/channels/")))
            return error(503, "E00000503", maintenanceMessage)
        if (p == "/oauth/token" && r.method == "POST") return oauthToken(r)
        if (r.auth.expired) return error(401, "E00000401", "access token expired")
        synchronized(lock) { return api(r) ?: error(404, "E00000404", "no such endpoint: ${r.method} $p") }
    }

    private fun oauthToken(r: Req): MockResponse = synchronized(lock) {
        val f = r.form()
        when (f["grant_type"]) {
            "password" -> {
                val acc = accounts.firstOrNull { it.providerToken == f["password"] && (f["login_type"] == null || it.loginType == f["login_type"]) }
                when {
                    acc == null || !acc.agreed -> error(406, "E00010020", "terms agreement required")
                    acc.status != "ACTIVE" -> error(403, "E00010030", "account has left")
                    else -> ok(oauthJson(issue(acc)))
                }
            }
            // 401 here is what the app reads as "logged in elsewhere"
            "refresh_token" -> refresh(f["refresh_token"] ?: "")?.let { ok(oauthJson(it)) } ?: error(401, "E00010401", "invalid refresh token")
            else -> error(400, "E00010400", "unsupported grant_type")
        }
    }

    /** The REST endpoints of StaygApi; called under [lock]. */
    private fun api(r: Req): MockResponse? {
        val me = r.auth.account
        fun needMe(): Account? = me
        return when {
            r.match("GET", "/times") -> ok(now())
            r.match("GET", "/api/versions/(update|newest)") -> versions(r)
            r.match("GET", "/api/me") -> (authOf(listOfNotNull(r.q("token"))).account ?: me)?.let { ok(userJson(it, roleNames = true)) } ?: error(401, "E00000401", "invalid token")
            r.match("POST", "/api/accounts/verify-token") -> verifyToken(r)
            r.match("POST", "/api/accounts") -> createAccount(r.json())
            r.match("GET", "/api/accounts/{}/email") -> target(r, me) { a -> ok(JsonObject().apply {
                addProperty("email", a.email); addProperty("duplicateYn", false); add("consentMaterials", consents(a)) }) }
            r.match("PATCH", "/api/accounts/{}/email") -> target(r, me) { a ->
                val b = r.json(); val email = b.s("email") ?: ""
                when {
                    !email.contains('@') -> error(400, "E00010040", "invalid e-mail")
                    accounts.any { it !== a && it.email.equals(email, true) } -> error(409, "E00010050", "e-mail already in use")
                    else -> { a.email = email; b.getAsJsonObject("profile")?.s("path")?.let { a.profilePath = it }; ok(userJson(a)) }
                } }
            r.match("PUT", "/api/accounts/{}") -> target(r, me) { a ->
                val b = r.json()
                b.s("name")?.takeIf { it.isNotBlank() }?.let { if (forbidden(it) != null) return@target error(406, "E00200100", "forbidden word"); a.name = it }
                b.s("email")?.takeIf { it.contains('@') }?.let { a.email = it }
                b.getAsJsonObject("profile")?.s("path")?.let { a.profilePath = it }
                ok(userJson(a)) }
            r.match("PATCH", "/api/accounts/{}/account-statuses/leave") -> target(r, me) { a ->
                a.status = "LEFT"; a.currentRefresh = null
                sessions.values.filter { it.account === a }.forEach { it.revoked = true }
                ok(JsonObject().apply { addProperty("id", a.id); addProperty("accountStatus", "LEAVE"); addProperty("code", "0"); addProperty("message", "OK") }) }
            r.match("POST", "/api/images") -> uploadImage(r)
            r.match("POST", "/api/push/register") -> { pushRegistrations.add(r.json().apply { me?.let { addProperty("accountId", it.id) } }); MockResponse().setResponseCode(200) }
            r.match("GET", "/api/channels/v2/main/live") -> page(r, channels.values.filter { it.s("channelType") in listOf("CONCERT", "MEET") && status(it) in listOf("OPEN", "WAIT") }.map { view(it, me) })
            r.match("GET", "/api/channels/main/video") -> page(r, channels.values.filter { it.s("channelType") == "VIDEO" }.map { view(it, me) })
            r.match("GET", "/api/channels/main/clip") -> page(r, channels.values.filter { it.s("channelType") == "CLIP" }.map { view(it, me) })
            r.match("GET", "/api/collects/banners/platform-types/ap") -> banners(r)
            r.match("GET", "/api/channel-concerts/{}") -> channelOf(r, "CONCERT") { ch ->
                val v = view(ch, me)
                if (r.q("isMultiCam") == "N") v.getAsJsonArray("concerts")?.let { a -> v.add("concerts", JsonArray().apply { if (a.size() > 0) add(a[0]) }) }
                ok(v.apply { add("teaserInfoList", side("teasers", ch["id"].asLong)) }) }
            r.match("GET", "/api/channel-meets/{}") -> channelOf(r, "MEET") { ok(view(it, me)) }
            r.match("GET", "/api/channel-videos/{}") -> channelOf(r, "VIDEO") { ok(view(it, me)) }
            r.match("GET", "/api/channel-clips/{}") -> channelOf(r, "CLIP") { ok(view(it, me)) }
            r.match("GET", "/api/channel/{}/videos") -> channelOf(r, "VIDEO") { ch -> ok(JsonObject().apply { add("id", ch["id"]); add("videos", view(ch, me)["videos"]) }) }
            r.match("GET", "/api/channels/{}/teasers/pages") -> channelOf(r, null) { ch -> page(r, side("teasers", ch["id"].asLong).map { it.asJsonObject }.filter { it["displayYn"]?.asBoolean != false }) }
            r.match("GET", "/api/channels/sorted-notices") -> channels[r.q("channelId")?.toLongOrNull()]?.let { ch ->
                ok(JsonArray().apply { side("notices", ch["id"].asLong).map { it.asJsonObject }.filter { it.getAsJsonObject("notice")["displayYn"]?.asBoolean != false }
                    .sortedBy { it.s("sort")?.toIntOrNull() ?: 0 }.forEach { add(it) } }) } ?: error(404, "E00020404", "no such channel")
            r.match("GET", "/api/channels/{}/cheer-top-group") -> channelOf(r, null) { ch -> cheerTopGroups[ch["id"].asLong]?.let { ok(it) } ?: error(404, "E00020405", "no cheer group") }
            r.match("GET", "/api/channels/{}/comments/pages") -> channelOf(r, null) { ch -> page(r, side("comments", ch["id"].asLong).map { commentView(it.asJsonObject, me) }) }
            r.match("POST", "/api/channels/{}/comments") -> channelOf(r, null) { ch -> postComment(r, ch, needMe()) }
            r.match("PUT", "/api/channels/comments/{}/comment-likes") -> likeComment(r.g(0).toIntOrNull() ?: -1, needMe())
            r.match("GET", "/api/forbids/check") -> forbidden(r.q("message") ?: "")?.let { error(406, "E00200100", "forbidden word: $it") } ?: ok(result("0", "OK"))
            r.match("GET", "/api/channels/{}/surveys") -> channelOf(r, null) { ch -> surveys(r, ch, me) }
            r.match("GET", "/api/accounts/channels/{}/tickets/available") -> channelOf(r, null) { ch -> me?.let { ok(ticketAvailable(ch, it)) } ?: error(401, "E00000401", "login required") }
            r.match("GET", "/api/channels/{}/tickets/pages") -> channelOf(r, null) { ch -> ticketPages(r, ch, me) }
            r.match("PUT", "/api/tickets/use") -> useTicket(r.json(), needMe())
            r.match("GET", "/api/pallycons/{}/tokens/{}") -> pallycons(r.g(0), r.g(1), me)
            r.match("POST", "/api/histories/plays") -> history(r, "plays", me)
            r.match("POST", "/api/histories/plays/continuously") -> history(r, "continuously", me)
            r.match("PATCH", "/api/chats/{}/accounts/(audio-yn|video-yn|hand-up-yn)") -> meetState(r, needMe())
            else -> null
        }
    }

    // ---- handlers ----
    private fun versions(r: Req): MockResponse {
        // the app may swap version and ostype: take whichever value looks like an OS name
        val a = r.q("version") ?: ""; val b = r.q("ostype") ?: ""
        val (version, os) = if (a.uppercase() in listOf("ANDROID", "IOS")) b to a else a to b
        if (os.uppercase() !in listOf("ANDROID", "IOS")) return error(400, "E00030400", "unknown ostype")
        val type = when { cmpVersion(version, minVersion) < 0 -> "FORCED_UPDATE"; cmpVersion(version, latestVersion) < 0 -> "SELECTED_UPDATE"; else -> "NONE" }
        return ok(JsonObject().apply { addProperty("version", latestVersion); addProperty("updateType", type); add("content", versionContent) })
    }

    private fun verifyToken(r: Req): MockResponse {
        val b = r.json().takeIf { it.size() > 0 } ?: JsonObject().apply { r.form().forEach { (k, v) -> addProperty(k, v) } }
        val token = b.s("code") ?: b.s("token") ?: b.s("password") ?: ""
        val type = b.s("platformType") ?: b.s("loginType")
        val ok = accounts.any { it.providerToken == token && it.status == "ACTIVE" && (type == null || type.isEmpty() || it.loginType.endsWith(type.removePrefix("APP_"))) } ||
            authOf(listOf(token)).account != null
        return if (ok) MockResponse().setResponseCode(200) else error(403, "E00010010", "the account could not be verified")
    }

    private fun createAccount(b: JsonObject): MockResponse {
        val token = b.s("token") ?: ""; val type = b.s("loginType") ?: ""
        if (token.isEmpty() || type.isEmpty()) return error(400, "E00010060", "token and loginType are required")
        var acc = accounts.firstOrNull { it.providerToken == token && it.loginType == type }
        if (acc?.status == "LEFT") return error(403, "E00010030", "account has left")
        val email = b.s("email") ?: ""
        if (accounts.any { it !== acc && email.isNotEmpty() && it.email.equals(email, true) }) return error(409, "E00010050", "e-mail already in use")
        if (acc == null) {
            acc = Account(newId(), b.s("name") ?: email.substringBefore('@'), email, type, token, true, "ACTIVE",
                b.s("birthDate") ?: "", b.s("countryType") ?: "KOREAN", null)
            accounts.add(acc)
        }
        acc.agreed = true
        b.s("name")?.takeIf { it.isNotBlank() }?.let { acc.name = it }
        b.s("birthDate")?.let { acc.birthDate = it }; b.s("countryType")?.let { acc.countryType = it }
        if (email.isNotEmpty()) acc.email = email
        return ok(userJson(acc).apply { addProperty("code", "0"); addProperty("message", "OK") })
    }

    /** Path id may be the account id or a token; the caller must be that account. */
    private inline fun target(r: Req, me: Account?, f: (Account) -> MockResponse): MockResponse {
        val key = r.g(0)
        val caller = me ?: authOf(listOf(key)).account ?: return error(401, "E00000401", "login required")
        val target = accounts.firstOrNull { it.id.toString() == key } ?: authOf(listOf(key)).account ?: return error(404, "E00010404", "no such account")
        if (target !== caller) return error(403, "E00010403", "not your account")
        return f(target)
    }

    private fun uploadImage(r: Req): MockResponse {
        val boundary = r.raw.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: ""
        if (boundary.isEmpty()) return error(400, "E00040400", "multipart body expected")
        MultipartReader(r.raw.body.clone(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = part.headers["Content-Disposition"]?.substringAfter("filename=\"", "")?.substringBefore('"') ?: ""
                if (name.isEmpty()) continue
                val bytes = part.body.readByteArray()
                val path = "images/uploads/${newId()}.${name.substringAfterLast('.', "png")}"
                uploads["/$path"] = bytes
                return ok(JsonObject().apply { addProperty("path", path); addProperty("url", url(path)); addProperty("name", name) })
            }
        }
        return error(400, "E00040401", "no file part")
    }

    private fun banners(r: Req): MockResponse {
        val c = collects[r.q("collectType") ?: ""]?.deepCopy() ?: return error(404, "E00050404", "no such collect")
        val os = r.q("osType") ?: "ANDROID"; val now = now()
        val items = c.getAsJsonArray("items").map { it.asJsonObject }.filter { i ->
            val b = i.getAsJsonObject("banner")
            i["displayYn"]?.asBoolean != false && (i.s("startDate") ?: "") <= now && now <= (i.s("endDate") ?: "9") && (b.s("osType") ?: os) == os
        }.sortedBy { it["sort"]?.asInt ?: 0 }.take(c["displayCount"]?.asInt ?: 100)
        c.add("items", JsonArray().apply { items.forEach { add(it) } })
        return ok(c)
    }

    private inline fun channelOf(r: Req, type: String?, f: (JsonObject) -> MockResponse): MockResponse {
        val ch = channels[r.g(0).toLongOrNull()] ?: return error(404, "E00020404", "no such channel")
        if (type != null && ch.s("channelType") != type) return error(404, "E00020406", "channel is not $type")
        return f(ch)
    }

    internal fun status(ch: JsonObject): String? = ch.getAsJsonArray("concerts")?.firstOrNull()?.asJsonObject?.s("concertStatus")
        ?: ch.getAsJsonArray("meets")?.firstOrNull()?.asJsonObject?.s("meetStatus")

    private fun entitled(ch: JsonObject, acc: Account?) = ch.s("chargeType") == "FREE" ||
        (acc != null && ownedTickets.any { it.accountId == acc.id && it.channelId == ch["id"].asLong })

    /** A copy of the channel for this caller: DRM tokens only for those entitled to play it. */
    private fun view(ch: JsonObject, acc: Account?): JsonObject {
        val v = ch.deepCopy()
        val may = entitled(ch, acc)
        v.getAsJsonArray("videos")?.forEach { e -> e.asJsonObject.let { if (may) it.addProperty("pallyconsToken", "pct-${it["id"]}-${acc?.id ?: 0}") else it.remove("pallyconsToken") } }
        return v
    }

    private fun page(r: Req, all: List<JsonObject>): MockResponse {
        val page = r.q("page")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val size = r.q("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val sort = r.q("sort")?.takeIf { it.isNotBlank() }
        var items = all
        if (sort != null) {
            val field = sort.substringBefore(','); val desc = sort.substringAfter(',', "asc").equals("desc", true)
            val cmp = Comparator<JsonObject> { a, b -> compareJson(a[field], b[field]) }
            items = items.sortedWith(if (desc) cmp.reversed() else cmp)
        }
        val content = items.drop(page * size).take(size)
        val totalPages = if (items.isEmpty()) 0 else (items.size + size - 1) / size
        val sortInfo = JsonObject().apply { addProperty("sorted", sort != null); addProperty("unsorted", sort == null) }
        return ok(JsonObject().apply {
            add("content", JsonArray().apply { content.forEach { add(it) } })
            add("pageable", JsonObject().apply { addProperty("offset", page * size); addProperty("pageNumber", page); addProperty("pageSize", size)
                addProperty("paged", true); addProperty("unpaged", false); add("sort", sortInfo) })
            addProperty("totalPages", totalPages); addProperty("totalElements", items.size); addProperty("number", page); addProperty("size", size)
            addProperty("numberOfElements", content.size); addProperty("first", page == 0); addProperty("last", page >= totalPages - 1); add("sort", sortInfo)
        })
    }

    internal fun creatorJson(a: Account) = JsonObject().apply {
        addProperty("id", a.id); addProperty("name", a.name); addProperty("email", a.email); add("profile", profile(a))
    }
    private fun profile(a: Account) = JsonObject().apply { addProperty("name", a.name); addProperty("path", a.profilePath ?: img("avatar-default")["path"].asString) }

    private fun commentView(c: JsonObject, me: Account?) = c.deepCopy().apply {
        remove("seedLikes")
        addProperty("likeYn", me != null && commentLikes[c["id"].asInt]?.contains(me.id) == true)
    }

    private fun postComment(r: Req, ch: JsonObject, me: Account?): MockResponse {
        me ?: return error(401, "E00000401", "login required")
        val content = r.json().s("content")?.trim() ?: ""
        if (content.isEmpty() || content.toByteArray().size > 200) return error(400, "E00200400", "a comment needs 1 to 200 bytes")
        forbidden(content)?.let { return error(406, "E00200100", "forbidden word: $it") }
        val c = JsonObject().apply { addProperty("id", newId().toInt()); addProperty("content", content); addProperty("createdAt", now())
            add("creator", creatorJson(me)); addProperty("likeCount", 0) }
        side("comments", ch["id"].asLong).add(c); commentLikes[c["id"].asInt] = HashSet()
        return ok(commentView(c, me))
    }

    private fun likeComment(id: Int, me: Account?): MockResponse {
        me ?: return error(401, "E00000401", "login required")
        val c = side("comments").values.flatten().map { it.asJsonObject }.firstOrNull { it["id"].asInt == id } ?: return error(404, "E00200404", "no such comment")
        val likes = commentLikes.getOrPut(id) { HashSet() }
        val liked = if (likes.remove(me.id)) false else likes.add(me.id)
        c.addProperty("likeCount", likes.size + (c["seedLikes"]?.asInt ?: 0))
        return ok(result("0", if (liked) "LIKE" else "UNLIKE"))
    }

    internal fun forbidden(text: String): String? = forbiddenWords.firstOrNull { text.contains(it, ignoreCase = true) }

    private fun surveys(r: Req, ch: JsonObject, me: Account?): MockResponse {
        val size = r.q("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 100; val page = r.q("page")?.toIntOrNull() ?: 0
        val list = JsonArray()
        side("surveys", ch["id"].asLong).map { it.asJsonObject.deepCopy() }.drop(page * size).take(size).forEach { s ->
            val items = s.getAsJsonArray("items"); val total = items.sumOf { it.asJsonObject["resultCount"]?.asInt ?: 0 }
            items.forEach { i -> i.asJsonObject.addProperty("percent", if (total == 0) 0 else (i.asJsonObject["resultCount"]?.asInt ?: 0) * 100 / total) }
            s.add("account", JsonObject().apply { addProperty("id", me?.id?.toString() ?: ""); addProperty("isVote", false) })
            list.add(s)
        }
        return ok(list)
    }

    private fun ticketProductJson(p: JsonObject, acc: Account?): JsonObject = p.deepCopy().apply {
        val ids = getAsJsonArray("channelIds").map { it.asLong }
        remove("channelIds")
        def("names", names(p.s("title") ?: "Ticket")); remove("title")
        add("channels", JsonArray().apply { ids.mapNotNull { channels[it] }.forEach { c -> add(JsonObject().apply {
            for (k in listOf("id", "channelType", "names", "displayStatus", "openDate", "startDate", "endDate")) add(k, c[k]) }) } })
        addProperty("joinYn", acc != null && ownedTickets.any { it.accountId == acc.id && it.channelId in ids })
        def("ticketStatus", "SALE"); def("ticketCount", 1); def("startDate", now())
        for (k in listOf("startDate", "endDate")) s(k)?.let { d -> addProperty(k + "MS", LocalDateTime.parse(d, DATE).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()) }
    }

    private fun ticketAvailable(ch: JsonObject, acc: Account): JsonObject {
        val chId = ch["id"].asLong
        val owned = ownedTickets.firstOrNull { it.accountId == acc.id && it.channelId == chId }
        val status = when {
            ch.s("chargeType") == "FREE" -> "FREE_LOGIND"
            owned == null -> "NEED_BUY"
            status(ch) == "CLOSE" -> "EXPIRED"
            owned.used -> "PLAYABLE"
            else -> "UNUSED"
        }
        return JsonObject().apply {
            addProperty("id", owned?.ticketId ?: 0); add("account", creatorJson(acc))
            addProperty("liveTicketItemStatus", status); addProperty("videoTicketItemStatus", status)
            addProperty("purchaseType", if (owned != null) "PURCHASE" else "NONE")
            ticketProducts.firstOrNull { it["id"].asLong == owned?.ticketId }?.let { add("ticket", ticketProductJson(it, acc)) }
            add("policies", JsonArray()); addProperty("expiredStatus", if (status == "EXPIRED") "EXPIRED" else "AVAILABLE")
            addProperty("expiredDate", ch.s("endDate"))
        }
    }

    private fun ticketPages(r: Req, ch: JsonObject, me: Account?): MockResponse {
        val chId = ch["id"].asLong
        return page(r, ticketProducts.filter { p -> p.getAsJsonArray("channelIds").any { it.asLong == chId } }.map { ticketProductJson(it, me) })
    }

    private fun useTicket(b: JsonObject, me: Account?): MockResponse {
        me ?: return error(401, "E00000401", "login required")
        // the app sends the ticket (commerce) id it got from tickets/available; a channelId above 0 picks by channel
        val chId = b["channelId"]?.asLong?.takeIf { it > 0 }
        val commerceId = b["commerceId"]?.asLong?.takeIf { it > 0 }
        if (chId == null && commerceId == null) return error(400, "E00300400", "channelId or commerceId required")
        val t = ownedTickets.firstOrNull { it.accountId == me.id && (if (chId != null) it.channelId == chId else it.ticketId == commerceId) }
            ?: return error(403, "E00300403", "no ticket for this channel")
        t.used = true
        return ok(result("0", "OK"))
    }

    private fun pallycons(drm: String, videoId: String, me: Account?): MockResponse {
        if (drm.uppercase() !in listOf("WIDEVINE", "PLAYREADY", "FAIRPLAY")) return error(400, "E00400400", "unknown DRM type")
        val ch = channels.values.firstOrNull { c -> c.getAsJsonArray("videos")?.any { it.asJsonObject.s("id") == videoId } == true }
            ?: return error(404, "E00400404", "no such video")
        if (!entitled(ch, me)) return error(403, "E00400403", "no ticket for this video")
        return ok(JsonObject().apply { addProperty("value", "pct-$videoId-${me?.id ?: 0}") })
    }

    private fun history(r: Req, kind: String, me: Account?): MockResponse {
        val b = r.json()
        if (b["channelId"] == null) return error(400, "E00500400", "channelId required")
        playHistories.add(b.apply { addProperty("kind", kind); me?.let { addProperty("accountId", it.id) }; addProperty("receivedAt", now()) })
        return ok(result("0", "OK"))
    }

    private fun meetState(r: Req, me: Account?): MockResponse {
        me ?: return error(401, "E00000401", "login required")
        val field = mapOf("audio-yn" to "audioYn", "video-yn" to "videoYn", "hand-up-yn" to "handUpYn")[r.g(1)]!!
        val v = r.json()[field]?.asBoolean ?: return error(400, "E00600400", "$field required")
        val st = meetStates.getOrPut("${r.g(0)}/${me.id}") { JsonObject() }.apply { addProperty(field, v) }
        stomp.broadcast("/topic/chat/${r.g(0)}", JsonObject().apply { addProperty("id", "meet-${newId()}")
            add("creator", creatorJson(me)); add("payload", st.deepCopy().apply { addProperty("id", me.id.toString())
                if (field == "handUpYn") addProperty("handStatus", if (v) "UP" else "DOWN") }) })
        return ok(result("0", "OK"))
    }

    // ---- JSON helpers ----
    /** UserInfo fields; ResponseApiMe wants roles as names, the account PUT/PATCH answers as RolesInfo objects. */
    internal fun userJson(a: Account, roleNames: Boolean = false) = JsonObject().apply {
        addProperty("id", a.id.toString()); addProperty("name", a.name); addProperty("email", a.email); addProperty("birthDate", a.birthDate)
        addProperty("countryType", a.countryType); add("profile", profile(a)); add("consentMaterials", consents(a))
        addProperty("duplicateEmailYn", false); addProperty("loginType", a.loginType)
        add("roles", if (roleNames) JsonArray().apply { add("ROLE_USER") } else roles())
    }
    private fun consents(a: Account) = JsonArray().apply { if (a.agreed) listOf("TERMS", "COLLECTS").forEachIndexed { i, t -> add(JsonObject().apply {
        addProperty("id", i + 1); addProperty("materialType", t); addProperty("agreeYn", true); addProperty("agreeAt", now()) }) } }
    private fun roles() = JsonArray().apply { add(JsonObject().apply { addProperty("id", 1); addProperty("roleType", "ROLE_USER"); addProperty("description", "user") }) }
    internal fun result(code: String, message: String) = JsonObject().apply { addProperty("code", code); addProperty("message", message) }

    internal fun ok(body: Any): MockResponse = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))
    internal fun error(code: Int, errCode: String, message: String): MockResponse = ok(result(errCode, message)).setResponseCode(code)

    /** ftyp + moov with one 320x180 avc1 track (no SPS) and its trex. */
    private fun initSegment(): ByteArray {
        fun box(type: String, vararg parts: ByteArray): ByteArray {
            val body = parts.fold(ByteArray(0)) { a, b -> a + b }
            return ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        }
        fun ints(vararg v: Int): ByteArray = ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
        fun zeros(n: Int) = ByteArray(n)
        val avc1 = box("avc1", zeros(6), byteArrayOf(0, 1), zeros(16), byteArrayOf(1, 64, 0, -76), zeros(50),
            box("avcC", byteArrayOf(1, 0x42, 0xc0.toByte(), 0x0d, 0xff.toByte(), 0xe0.toByte(), 0)))
        val stbl = box("stbl", box("stsd", ints(0, 1), avc1), box("stts", ints(0, 0)), box("stsc", ints(0, 0)), box("stsz", ints(0, 0, 0)), box("stco", ints(0, 0)))
        val trak = box("trak", box("tkhd", ints(7, 0, 0, 1, 0, 0), zeros(60), ints(320 shl 16, 180 shl 16)),
            box("mdia", box("mdhd", ints(0, 0, 0, 1000, 0), zeros(4)), box("hdlr", ints(0, 0), "vide".toByteArray(), zeros(13)), box("minf", stbl)))
        return box("ftyp", "isom".toByteArray(), ints(0), "isomiso6".toByteArray()) +
            box("moov", box("mvhd", ints(0, 0, 0, 1000, 0), zeros(80)), trak, box("mvex", box("trex", ints(0, 1, 1, 0, 0, 0))))
    }

    private fun image(path: String): MockResponse {
        val bytes = synchronized(lock) { uploads[path] } ?: png(path.hashCode())
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(bytes))
    }

    private fun media(path: String): MockResponse = when {
        path.endsWith(".m3u8") -> MockResponse().setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody("#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXT-X-ENDLIST\n")
        path.endsWith(".vtt") -> MockResponse().setHeader("Content-Type", "text/vtt").setBody("WEBVTT\n\n00:00.000 --> 00:01.000\nsubtitle\n")
        path.endsWith(".mpd") -> MockResponse().setHeader("Content-Type", "application/dash+xml")
            // one video representation (two for a concert); a VOD's is Widevine-protected, so a player asks for a licence
            .setBody("<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" xmlns:cenc=\"urn:mpeg:cenc:2013\" type=\"static\" mediaPresentationDuration=\"PT1S\">" +
                "<Period duration=\"PT1S\"><AdaptationSet mimeType=\"video/mp4\" contentType=\"video\">" +
                (if (path.contains("/video-")) "<ContentProtection schemeIdUri=\"urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed\"><cenc:pssh>AAAAIHBzc2gAAAAA7e+LqXnWSs6jyCfc1R0h7QAAAAA=</cenc:pssh></ContentProtection>" else "") +
                "<Representation id=\"1\" bandwidth=\"100000\" codecs=\"avc1.42c00d\" width=\"320\" height=\"180\">" +
                "<SegmentList timescale=\"1\" duration=\"1\"><Initialization sourceURL=\"init.mp4\"/><SegmentURL media=\"seg-1.m4s\"/></SegmentList></Representation>" +
                // a concert has a second resolution to choose in the player's settings
                (if (path.contains("/video-")) "" else "<Representation id=\"2\" bandwidth=\"400000\" codecs=\"avc1.42c01e\" width=\"640\" height=\"360\">" +
                    "<SegmentList timescale=\"1\" duration=\"1\"><Initialization sourceURL=\"init.mp4\"/><SegmentURL media=\"seg-1.m4s\"/></SegmentList></Representation>") +
                "</AdaptationSet></Period></MPD>")
        // the segments the manifest names (opaque bytes: enough for downloads, not for decoding)
        // a video's init segment is a real (sample-less) fMP4 header, so a player reads the track and asks for its licence
        path.endsWith("init.mp4") && path.contains("/video-") -> MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(initSegment()))
        path.endsWith(".mp4") || path.endsWith(".m4s") -> MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(ByteArray(2048) { (it % 251).toByte() }))
        else -> error(404, "E00000404", "no such media")
    }

    companion object {
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        internal fun now(): String = LocalDateTime.now().format(DATE)

        /** Starts the server (port 0 = any free port) seeded from stubs/server/seed.json (or -Dstandin.seed). */
        @JvmStatic @JvmOverloads
        fun start(port: Int = 0, seed: File = defaultSeed()): StandInServer = StandInServer(seed).also { it.startOn(port) }

        private fun defaultSeed(): File {
            System.getProperty("standin.seed")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) { File(dir, "stubs/server/seed.json").let { if (it.isFile) return it }; dir = dir.parentFile }
            error("stubs/server/seed.json not found")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toIntOrNull() ?: 8080)
            System.getProperty("standin.tokenTtl")?.toLongOrNull()?.let { s.accessTokenTtlSeconds = it }
            s.maintenance = System.getProperty("standin.maintenance") == "true"
            println("Stand-in server at ${s.baseUrl}")
            println("web pages: " + WebPages.PATHS.joinToString { s.url(it) })
            println("STOMP over WebSocket: ${s.url(StompHub.WS_PATH).replace("http", "ws")}")
            Thread.currentThread().join()
        }

        internal fun stripBearer(t: String) = t.trim().let { if (it.startsWith("bearer ", true)) it.substring(7).trim() else it }
        internal fun b64(s: String): String = Base64.getEncoder().encodeToString(s.toByteArray())
        internal fun JsonObject.s(k: String): String? = get(k)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString
        private fun JsonObject.def(k: String, v: Any) {
            if (has(k)) return
            when (v) { is JsonElement -> add(k, v.deepCopy()); is String -> addProperty(k, v); is Number -> addProperty(k, v); is Boolean -> addProperty(k, v) }
        }
        internal fun img(name: String) = JsonObject().apply { addProperty("path", if (name.contains('/')) name else "images/$name.png") }
        private fun lang(l: String, content: String) = JsonObject().apply { addProperty("languageType", l); addProperty("content", content)
            addProperty("languageName", if (l == "KO") "한국어" else "English") }
        internal fun names(text: String) = JsonArray().apply { add(lang("KO", text)); add(lang("EN", text)) }

        private fun compareJson(a: JsonElement?, b: JsonElement?): Int {
            if (a == null || a.isJsonNull) return if (b == null || b.isJsonNull) 0 else -1
            if (b == null || b.isJsonNull) return 1
            val an = a.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble
            val bn = b.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asDouble
            return if (an != null && bn != null) an.compareTo(bn) else a.toString().compareTo(b.toString())
        }

        internal fun cmpVersion(a: String, b: String): Int {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }; val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) { val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 }); if (c != 0) return c }
            return 0
        }

        /** A tiny solid-colour 8x8 PNG, its colour taken from the seed. */
        internal fun png(seed: Int): ByteArray {
            val raw = ByteArrayOutputStream()
            repeat(8) { raw.write(0); repeat(8) { raw.write(seed shr 16); raw.write(seed shr 8); raw.write(seed or 0x40) } }
            val idat = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { it.write(raw.toByteArray()) } }.toByteArray()
            val out = ByteArrayOutputStream(); val d = DataOutputStream(out)
            d.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            fun chunk(type: String, data: ByteArray) {
                val td = type.toByteArray() + data
                d.writeInt(data.size); d.write(td); d.writeInt(CRC32().apply { update(td) }.value.toInt())
            }
            chunk("IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put(8).put(2).put(0).put(0).put(0).array())
            chunk("IDAT", idat); chunk("IEND", ByteArray(0))
            return out.toByteArray()
        }
    }
}
