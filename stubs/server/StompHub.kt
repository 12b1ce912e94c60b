// Stand-in for the app's backend: the STOMP 1.2 chat broker behind DomainConfig.webSocketDomain
// (text frames over a WebSocket upgraded by MockWebServer).
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import stubs.server.StandInServer.Companion.s

/**
 * Destinations: subscribe to /topic/chat/{channelId} (chat messages, hide and meet updates), /topic/like/{channelId},
 * /topic/view/{channelId}, /topic/notice/{channelId}, /topic/best/{channelId}. A SEND to /app/X is delivered as /topic/X.
 * Chat SEND body: {"message":"..."}; every MESSAGE body is shaped like ChatReceiveDataModel.
 */
class StompHub(private val host: StandInServer) {
    class Session(val ws: WebSocket) {
        @Volatile var account: StandInServer.Account? = null
        @Volatile var guestName: String? = null
        @Volatile var guestProfile: String? = null
        val subs = ConcurrentHashMap<String, String>() // subscription id -> destination
    }

    val sessions = CopyOnWriteArrayList<Session>()
    /** Every chat message delivered, by chat (channel) id, for tests to read. */
    val chatLog = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonObject>>()
    private val ids = AtomicLong()

    fun listener(): WebSocketListener = object : WebSocketListener() {
        lateinit var session: Session
        override fun onOpen(webSocket: WebSocket, response: Response) { session = Session(webSocket); sessions.add(session) }
        override fun onMessage(webSocket: WebSocket, text: String) {
            text.split('\u0000').filter { it.isNotBlank() }.forEach { runCatching { frame(session, it.trimStart('\r', '\n')) } }
        }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); sessions.remove(session) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sessions.remove(session) }
    }

    private fun frame(s: Session, text: String) {
        val lines = text.split("\n").map { it.removeSuffix("\r") }
        val command = lines.first()
        val blank = lines.indexOf("").let { if (it < 0) lines.size else it }
        // Header names that repeat keep their last value in this stub, while STOMP 1.2 keeps the
        // first occurrence; CONNECT and STOMP headers are unescaped here too, which STOMP 1.2 does
        // not do for those frames.
        val headers = lines.subList(1, blank).associate { unescape(it.substringBefore(':')) to unescape(it.substringAfter(':', "")) }
        // The body runs to the end of the frame text and any content-length header is ignored,
        // unlike STOMP 1.2, where content-length sets the body size. Frames are already split on
        // NUL at onMessage, so a body holding NUL is cut short.
        val body = lines.drop(blank + 1).joinToString("\n")
        when (command) {
            "CONNECT", "STOMP" -> {
                val token = headers["Authorization"] ?: headers["authorization"] ?: headers["accessToken"] ?: headers["passcode"]
                s.account = token?.let { host.authOf(listOf(it)).account }
                s.guestName = headers["nickname"]; s.guestProfile = headers["profile"]
                send(s, "CONNECTED", mapOf("version" to "1.2", "heart-beat" to "0,0", "user-name" to (s.account?.name ?: "guest")))
            }
            "SUBSCRIBE" -> s.subs[headers["id"] ?: headers["destination"]!!] = headers["destination"]!!
            "UNSUBSCRIBE" -> s.subs.remove(headers["id"])
            "SEND" -> onSend(s, headers["destination"] ?: "", body, headers)
            "DISCONNECT" -> { headers["receipt"]?.let { send(s, "RECEIPT", mapOf("receipt-id" to it)) }; s.ws.close(1000, "bye"); sessions.remove(s); return }
        }
        if (command != "CONNECT" && command != "STOMP") headers["receipt"]?.let { send(s, "RECEIPT", mapOf("receipt-id" to it)) }
    }

    private fun onSend(s: Session, rawDest: String, body: String, headers: Map<String, String>) {
        val dest = if (rawDest.startsWith("/app/")) "/topic/" + rawDest.removePrefix("/app/") else rawDest
        val parts = dest.removePrefix("/topic/").split('/')
        when (parts.first()) {
            "chat" -> {
                val chatId = parts.getOrNull(1) ?: return
                val text = runCatching { JsonParser.parseString(body).asJsonObject.s("message") }.getOrNull() ?: body
                val id = "msg-${ids.incrementAndGet()}"
                val acc = s.account
                val msg = JsonObject().apply {
                    addProperty("id", id); addProperty("language", headers["language"] ?: ""); addProperty("time", StandInServer.now())
                    add("creator", JsonObject().apply {
                        addProperty("id", acc?.id?.toString() ?: "guest-${s.hashCode()}"); addProperty("name", acc?.name ?: s.guestName ?: "Guest")
                        addProperty("email", acc?.email ?: ""); addProperty("profile", acc?.profilePath ?: s.guestProfile ?: "images/avatar-default.png")
                    })
                    add("payload", JsonObject().apply { addProperty("id", id); addProperty("message", text); addProperty("content", text); addProperty("displayYn", true) })
                }
                val word = host.forbidden(text)
                if (word != null) {
                    // a forbidden word goes back to the sender only, marked as blocked
                    msg.add("exception", JsonObject().apply { addProperty("code", "E00200100"); addProperty("message", "forbidden word: $word") })
                    deliver(listOf(s), dest, msg)
                } else {
                    chatLog.getOrPut(chatId) { CopyOnWriteArrayList() }.add(msg)
                    broadcast(dest, msg)
                }
            }
            "like" -> {
                val chId = parts.getOrNull(1)?.toLongOrNull() ?: return
                val count = synchronized(host.lock) {
                    val ch = host.channels[chId] ?: return
                    (ch["likeCount"].asInt + 1).also { ch.addProperty("likeCount", it) }
                }
                pushLikeCount(chId, count)
            }
            else -> broadcast(dest, runCatching { JsonParser.parseString(body) }.getOrNull() ?: JsonObject().apply { addProperty("message", body) })
        }
    }

    // ---- test hooks ----
    fun pushNotice(channelId: Long, content: String) = broadcast("/topic/notice/$channelId", payload { addProperty("id", "notice-${ids.incrementAndGet()}"); addProperty("content", content); addProperty("message", content) })
    fun pushLikeCount(channelId: Long, count: Int) = broadcast("/topic/like/$channelId", payload { addProperty("likeCount", count) })
    fun pushViewCount(channelId: Long, count: Int) = broadcast("/topic/view/$channelId", payload { addProperty("viewCount", count) })
    /** Hides an earlier chat message (ChatAdapter matches payload.id). */
    fun pushHideMessage(channelId: Long, messageId: String) = broadcast("/topic/chat/$channelId", payload { addProperty("id", messageId); addProperty("displayYn", false) })
    fun subscriberCount(destination: String) = sessions.sumOf { s -> s.subs.values.count { it == destination } }

    private fun payload(f: JsonObject.() -> Unit) = JsonObject().apply {
        addProperty("id", "evt-${ids.incrementAndGet()}"); addProperty("time", StandInServer.now()); add("payload", JsonObject().apply(f))
    }

    /** Sends a MESSAGE frame with the JSON body to every subscriber of the destination. */
    fun broadcast(destination: String, body: Any) = deliver(sessions, destination, body)

    private fun deliver(to: List<Session>, destination: String, body: Any) {
        val json = host.gson.toJson(body)
        for (s in to) for ((subId, d) in s.subs) if (d == destination) send(s, "MESSAGE", linkedMapOf("destination" to destination,
            "subscription" to subId, "message-id" to "m-${ids.incrementAndGet()}", "content-type" to "application/json"), json)
    }

    private fun send(s: Session, command: String, headers: Map<String, String>, body: String = "") {
        val sb = StringBuilder(command).append('\n')
        headers.forEach { (k, v) -> sb.append(if (command == "CONNECTED") k else escape(k)).append(':').append(if (command == "CONNECTED") v else escape(v)).append('\n') }
        sb.append('\n').append(body).append('\u0000')
        s.ws.send(sb.toString())
    }

    private fun escape(v: String) = v.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c")
    private fun unescape(v: String) = v.replace("\\r", "\r").replace("\\n", "\n").replace("\\c", ":").replace("\\\\", "\\")

    companion object {
        /** Any path upgrades to the broker; this is the one to point webSocketDomain's STOMP client at. */
        const val WS_PATH = "/ws"
    }
}
