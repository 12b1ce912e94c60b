package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.DomainConfig
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** Starts the stand-in backend for each test and points the app at it. */
abstract class StandInTest {
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start()
        DomainConfig.pointAt(server.baseUrl)
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /** Runs the main looper until posted work and responses from the server have been handled. */
    fun idle(times: Int = 40) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every text a view and its children show, in layout order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
