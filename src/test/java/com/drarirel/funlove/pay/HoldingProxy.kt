/*
 * Runs a loopback HTTP server that relays each request to target and copies the reply back,
 * parking only the first request the hold predicate accepts until release or ten seconds pass. The
 * server starts when the object is built; a test points the app at baseUrl, calls release when the
 * slow answer should come, polls answered, and calls stop. Each body is read once, and the hold
 * decision is taken under the proxy's lock.
 */
package com.drarirel.funlove.pay

import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Passes the app's requests on to [target] and back, but keeps back the first request that [hold]
 * picks (by path and form) until [release]: a slow answer on a slow network.
 */
class HoldingProxy(private val target: String, private val hold: (path: String, form: String) -> Boolean) {
    private val released = CountDownLatch(1)
    private var holding = false

    /** Whether the held request's answer has gone back to the app. */
    @Volatile
    var answered = false
        private set

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // A pooled executor lets other requests be served while one handler thread sits parked on
        // the latch.
        executor = Executors.newCachedThreadPool()
        createContext("/") { ex ->
            val form = ex.requestBody.readBytes()
            val held = synchronized(this@HoldingProxy) {
                (!holding && hold(ex.requestURI.path, String(form))).also { if (it) holding = true }
            }
            if (held) {
                released.await(10, TimeUnit.SECONDS)
            }
            val conn = URL(target.trimEnd('/') + ex.requestURI).openConnection() as HttpURLConnection
            conn.requestMethod = ex.requestMethod
            for ((name, values) in ex.requestHeaders) {
                // HttpURLConnection sets these itself for the target and the written body.
                if (name.lowercase() !in setOf("host", "content-length", "connection")) {
                    values.forEach { conn.addRequestProperty(name, it) }
                }
            }
            if (form.isNotEmpty()) {
                conn.doOutput = true
                conn.outputStream.use { it.write(form) }
            }
            val code = conn.responseCode
            val answer = (if (code < 400) conn.inputStream else conn.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
            conn.contentType?.let { ex.responseHeaders.set("Content-Type", it) }
            // -1 tells HttpServer there is no body; zero would mean a chunked one.
            ex.sendResponseHeaders(code, if (answer.isEmpty()) -1 else answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
            if (held) {
                answered = true
            }
        }
        start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun release() = released.countDown()

    fun stop() {
        released.countDown()
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }
}
