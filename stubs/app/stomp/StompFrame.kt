// Stand-in for the chat's STOMP library (stomp.StompFrame; the original library can't be had): one STOMP 1.2
// frame, with the 1.2 header escaping, read from and written to WebSocket text messages.
package stomp

class StompFrame(
    val command: String,
    val headers: Map<String, String> = emptyMap(),
    val body: String = ""
) {
    fun destination(): String? = headers[DESTINATION]

    fun header(name: String): String? = headers[name]

    /** The frame as sent: command, headers, blank line, body, NUL. */
    fun toWire(): String {
        val escape = command != CONNECT && command != CONNECTED
        val sb = StringBuilder(command).append('\n')
        for ((k, v) in headers) {
            sb.append(if (escape) escape(k) else k).append(':').append(if (escape) escape(v) else v).append('\n')
        }
        return sb.append('\n').append(body).append('\u0000').toString()
    }

    override fun toString(): String = "StompFrame($command, $headers, ${body.length} chars)"

    companion object {
        const val CONNECT = "CONNECT"
        const val CONNECTED = "CONNECTED"
        const val SUBSCRIBE = "SUBSCRIBE"
        const val UNSUBSCRIBE = "UNSUBSCRIBE"
        const val SEND = "SEND"
        const val MESSAGE = "MESSAGE"
        const val RECEIPT = "RECEIPT"
        const val ERROR = "ERROR"
        const val DISCONNECT = "DISCONNECT"
        const val DESTINATION = "destination"

        /** Parses one frame; null for a heart-beat (only EOLs) or garbage. */
        @JvmStatic
        fun parse(text: String): StompFrame? {
            var s = text.trimStart('\r', '\n')
            if (s.isEmpty()) return null
            val nul = s.indexOf('\u0000')
            if (nul >= 0) s = s.substring(0, nul)
            var pos = 0
            fun readLine(): String {
                val nl = s.indexOf('\n', pos)
                val end = if (nl < 0) s.length else nl
                val line = s.substring(pos, end).removeSuffix("\r")
                pos = if (nl < 0) s.length else nl + 1
                return line
            }
            val command = readLine()
            if (command.isEmpty()) return null
            val escaped = command != CONNECT && command != CONNECTED
            val headers = LinkedHashMap<String, String>()
            while (pos < s.length) {
                val line = readLine()
                if (line.isEmpty()) break
                val i = line.indexOf(':')
                if (i <= 0) continue
                val k = line.substring(0, i).let { if (escaped) unescape(it) else it }
                val v = line.substring(i + 1).let { if (escaped) unescape(it) else it }
                // The first occurrence of a repeated header wins (STOMP 1.2).
                if (!headers.containsKey(k)) headers[k] = v
            }
            return StompFrame(command, headers, if (pos < s.length) s.substring(pos) else "")
        }

        private fun escape(s: String): String =
            s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c")

        private fun unescape(s: String): String {
            if (!s.contains('\\')) return s
            val sb = StringBuilder()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                if (c == '\\' && i + 1 < s.length) {
                    when (s[i + 1]) {
                        'n' -> sb.append('\n')
                        'r' -> sb.append('\r')
                        'c' -> sb.append(':')
                        '\\' -> sb.append('\\')
                        else -> sb.append(c).append(s[i + 1])
                    }
                    i += 2
                } else {
                    sb.append(c); i++
                }
            }
            return sb.toString()
        }
    }
}
