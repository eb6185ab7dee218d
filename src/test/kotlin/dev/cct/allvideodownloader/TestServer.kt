/*
 * Wraps the JDK's built-in HttpServer. route fills a path map, and the single handler on "/" reads
 * that map on every request from the server's own thread; close stops the server without waiting.
 */
package dev.cct.allvideodownloader

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

/**
 * A small HTTP server on 127.0.0.1 that tests start for pages and files served from this machine.
 * route(path, type, body) answers GET and HEAD for path; anything else is a 404. With a hold latch,
 * a GET sends its headers and then waits for the latch before the body (a download that stays running).
 */
class TestServer : AutoCloseable {
    /**
     * hold stays null unless a test wants the body held back.
     */
    private class Route(val status: Int, val type: String, val body: ByteArray, val hold: CountDownLatch? = null)

    private val routes = HashMap<String, Route>()
    /**
     * Port 0 lets the system choose a free port, and base reads the bound port back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val r = routes[ex.requestURI.path] ?: Route(404, "text/plain", "not found".toByteArray())
            ex.responseHeaders.add("Content-Type", r.type)
            if (ex.requestMethod == "HEAD") {
                ex.responseHeaders.add("Content-Length", r.body.size.toString())
                // A length of -1 tells HttpServer to send no body, while the added Content-Length
                // still reports the real size to the client.
                ex.sendResponseHeaders(r.status, -1)
            } else {
                ex.sendResponseHeaders(r.status, r.body.size.toLong())
                // The headers are already out, so the client sees the response begin, then waits
                // for the body until the latch opens.
                r.hold?.await()
                ex.responseBody.use { it.write(r.body) }
            }
            ex.close()
        }
        start()
    }

    val base: String = "http://127.0.0.1:${server.address.port}"

    /**
     * Returns the full URL, so tests can hand it straight to the app; routing the same path again
     * replaces the earlier entry.
     */
    fun route(path: String, type: String, body: ByteArray, status: Int = 200, hold: CountDownLatch? = null): String {
        routes[path] = Route(status, type, body, hold)
        return base + path
    }

    fun route(path: String, type: String, body: String, status: Int = 200) =
        route(path, type, body.toByteArray(), status)

    override fun close() = server.stop(0)
}
