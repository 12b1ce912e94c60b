// Stand-in for the chat's STOMP library (stomp.StompClient; the original library can't be had): a small
// STOMP 1.2 client over OkHttp's WebSocket. Callbacks run on the callback executor (the main thread by default).
package stomp

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

class StompClient @JvmOverloads constructor(
    private val okHttpClient: OkHttpClient = OkHttpClient(),
    private val callbackExecutor: Executor = mainThreadExecutor()
) {
    enum class ConnectionState { IDLE, CONNECTING, OPENED, CLOSED, ERROR }

    @Volatile
    var state: ConnectionState = ConnectionState.IDLE
        private set

    /** Called on each state change; read [state] and [lastError] from the client. */
    @Volatile
    var stateListener: ((StompClient) -> Unit)? = null

    /** The ERROR frame's message or the transport failure behind the last ERROR state. */
    @Volatile
    var lastError: String? = null
        private set

    private class Subscription(val id: String, val destination: String, val callback: (StompFrame) -> Unit)

    private val subscriptions = ConcurrentHashMap<String, Subscription>()
    private val nextId = AtomicInteger()
    private val generation = AtomicInteger()

    @Volatile
    private var webSocket: WebSocket? = null

    /** Opens the WebSocket and sends CONNECT with [headers] (e.g. Authorization, login, passcode). */
    @JvmOverloads
    fun connect(url: String, headers: Map<String, String> = emptyMap()) {
        webSocket?.cancel()
        val gen = generation.incrementAndGet()
        setState(ConnectionState.CONNECTING, null)
        val host = runCatching { java.net.URI(url).host }.getOrNull() ?: "localhost"
        val socket = okHttpClient.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                val connect = LinkedHashMap<String, String>()
                connect["accept-version"] = "1.2"
                connect["host"] = host
                connect["heart-beat"] = "0,0"
                connect.putAll(headers)
                webSocket.send(StompFrame(StompFrame.CONNECT, connect).toWire())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (gen != generation.get()) return
                val frame = StompFrame.parse(text) ?: return
                when (frame.command) {
                    StompFrame.CONNECTED -> {
                        for (s in subscriptions.values) sendSubscribe(webSocket, s)
                        setState(ConnectionState.OPENED, null)
                    }
                    StompFrame.MESSAGE -> {
                        val sub = frame.header("subscription")?.let { subscriptions[it] }
                            ?: subscriptions.values.firstOrNull { it.destination == frame.destination() }
                            ?: return
                        callbackExecutor.execute { sub.callback(frame) }
                    }
                    StompFrame.ERROR -> {
                        setState(ConnectionState.ERROR, frame.header("message") ?: frame.body)
                        webSocket.close(1000, null)
                    }
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (gen == generation.get() && state != ConnectionState.ERROR) {
                    setState(ConnectionState.CLOSED, null)
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (gen == generation.get()) setState(ConnectionState.ERROR, t.toString())
            }
        })
        webSocket = socket
    }

    /** Subscribes now if connected, else on the next CONNECTED (also after a reconnect). Returns the id. */
    fun subscribe(destination: String, callback: (StompFrame) -> Unit): String {
        val sub = Subscription("sub-" + nextId.getAndIncrement(), destination, callback)
        subscriptions[sub.id] = sub
        val ws = webSocket
        if (ws != null && state == ConnectionState.OPENED) sendSubscribe(ws, sub)
        return sub.id
    }

    fun unsubscribe(id: String) {
        subscriptions.remove(id) ?: return
        val ws = webSocket
        if (ws != null && state == ConnectionState.OPENED) {
            ws.send(StompFrame(StompFrame.UNSUBSCRIBE, mapOf("id" to id)).toWire())
        }
    }

    /** Sends [body] to [destination]; false when not connected. */
    @JvmOverloads
    fun send(destination: String, body: String, headers: Map<String, String> = emptyMap()): Boolean {
        val ws = webSocket
        if (ws == null || state != ConnectionState.OPENED) return false
        val h = LinkedHashMap<String, String>()
        h[StompFrame.DESTINATION] = destination
        h["content-type"] = "application/json;charset=UTF-8"
        h.putAll(headers)
        return ws.send(StompFrame(StompFrame.SEND, h, body).toWire())
    }

    /** Sends DISCONNECT and closes the socket; subscriptions are forgotten. */
    fun disconnect() {
        val ws = webSocket ?: return
        webSocket = null
        generation.incrementAndGet()
        subscriptions.clear()
        if (state == ConnectionState.OPENED) ws.send(StompFrame(StompFrame.DISCONNECT).toWire())
        ws.close(1000, null)
        setState(ConnectionState.CLOSED, null)
    }

    private fun sendSubscribe(ws: WebSocket, sub: Subscription) {
        ws.send(
            StompFrame(
                StompFrame.SUBSCRIBE,
                linkedMapOf("id" to sub.id, StompFrame.DESTINATION to sub.destination, "ack" to "auto")
            ).toWire()
        )
    }

    private fun setState(newState: ConnectionState, error: String?) {
        state = newState
        if (error != null) lastError = error
        val listener = stateListener ?: return
        callbackExecutor.execute { listener(this) }
    }

    companion object {
        private fun mainThreadExecutor(): Executor {
            val handler = Handler(Looper.getMainLooper())
            return Executor { handler.post(it) }
        }
    }
}
