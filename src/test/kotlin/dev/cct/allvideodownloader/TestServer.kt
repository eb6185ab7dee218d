package dev.cct.allvideodownloader

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * A small HTTP server on 127.0.0.1 that tests start for pages and files served from this machine.
 * route(path, type, body) answers GET and HEAD for path; anything else is a 404.
 */
class TestServer : AutoCloseable {
    private class Route(val status: Int, val type: String, val body: ByteArray)

    private val routes = HashMap<String, Route>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val r = routes[ex.requestURI.path] ?: Route(404, "text/plain", "not found".toByteArray())
            ex.responseHeaders.add("Content-Type", r.type)
            if (ex.requestMethod == "HEAD") {
                ex.responseHeaders.add("Content-Length", r.body.size.toString())
                ex.sendResponseHeaders(r.status, -1)
            } else {
                ex.sendResponseHeaders(r.status, r.body.size.toLong())
                ex.responseBody.use { it.write(r.body) }
            }
            ex.close()
        }
        start()
    }

    val base: String = "http://127.0.0.1:${server.address.port}"

    fun route(path: String, type: String, body: ByteArray, status: Int = 200): String {
        routes[path] = Route(status, type, body)
        return base + path
    }

    fun route(path: String, type: String, body: String, status: Int = 200) =
        route(path, type, body.toByteArray(), status)

    override fun close() = server.stop(0)
}
