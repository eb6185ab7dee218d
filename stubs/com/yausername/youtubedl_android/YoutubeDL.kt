/*
 * Stand-in for youtubedl-android's YoutubeDL: the real library runs youtube-dl on Python built for
 * Android, which cannot run on these machines. This one does the part the app needs over plain
 * HTTP: a link to a video or audio file is one format, and an HTML page offers the videos it links
 * with <video src>, <source src> and its og:video tag. Only the members the app calls are here.
 */
package com.yausername.youtubedl_android

import com.yausername.youtubedl_android.mapper.VideoFormat
import com.yausername.youtubedl_android.mapper.VideoInfo
import org.jsoup.Jsoup
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Reads the videos behind a URL and downloads one of their formats. */
class YoutubeDL private constructor() {

    companion object {
        private val instance = YoutubeDL()

        @JvmStatic
        fun getInstance(): YoutubeDL = instance
    }

    /**
     * The video behind [url]: a video or audio response is one format (id "0"); an HTML page gives
     * its title, its og:image as thumbnail and one format per linked link that answers with video
     * or audio (ids "0", "1", ... in page order). Anything else, or no video, is an error.
     */
    @Throws(YoutubeDLException::class)
    fun getInfo(url: String): VideoInfo = try {
        readInfo(url)
    } catch (e: IOException) {
        throw YoutubeDLException("Unable to download webpage: $e", e)
    }

    /**
     * Downloads the format `-f` of the request's URL (its info is read again) to the file `-o`,
     * where `%(ext)s` stands for the format's extension, reporting (percent, eta seconds, line).
     */
    @Throws(YoutubeDLException::class)
    fun execute(request: YoutubeDLRequest, callback: ((Float, Long, String) -> Unit)? = null) {
        val info = getInfo(request.url)
        val format = info.formats.firstOrNull { it.formatId == request.getOption("-f") }
            ?: throw YoutubeDLException("Requested format is not available")
        val output = File(request.getOption("-o")!!.replace("%(ext)s", format.ext))
        // Written beside the output first, so an unfinished file never carries the final name.
        val part = File(output.path + ".part")
        try {
            val conn = open(format.url, "GET")
            checkStatus(conn)
            output.parentFile?.mkdirs()
            val total = conn.contentLengthLong
            val start = System.nanoTime()
            var done = 0L
            conn.inputStream.use { input ->
                part.outputStream().use { out ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                        done += n
                        if (total > 0 && callback != null) {
                            val percent = done * 100f / total
                            val eta = ((System.nanoTime() - start) / 1e9 * (total - done) / done).toLong()
                            callback(percent, eta, "[download] %.1f%% of %d bytes".format(percent, total))
                        }
                    }
                }
            }
            conn.disconnect()
            if (!part.renameTo(output)) throw YoutubeDLException("Unable to rename ${part.path}")
        } catch (e: IOException) {
            part.delete()
            throw YoutubeDLException("Download failed: $e", e)
        }
    }

    private fun readInfo(url: String): VideoInfo {
        val conn = open(url, "GET")
        try {
            checkStatus(conn)
            val type = mediaType(conn)
            if (isMedia(type)) {
                val title = nameOf(conn.url).substringBeforeLast('.').ifEmpty { conn.url.host }
                return VideoInfo(url, title, url, null, arrayListOf(format("0", conn, type)))
            }
            if (!type.contains("html")) throw YoutubeDLException("Unsupported URL: $url")
            val page = Jsoup.parse(conn.inputStream, null, conn.url.toString())
            val links = page.select("video[src], source[src]").map { it.absUrl("src") } +
                page.select("meta[property=og:video]").map { it.absUrl("content") }
            val formats = ArrayList<VideoFormat>()
            for (link in links.filter { it.isNotEmpty() }.distinct()) {
                // A link that does not answer with video or audio (dead, or a player page) is no format.
                try {
                    val probe = open(link, "HEAD")
                    val probeType = mediaType(probe)
                    if (probe.responseCode < 400 && isMedia(probeType)) {
                        formats.add(format(formats.size.toString(), probe, probeType))
                    }
                    probe.disconnect()
                } catch (e: IOException) {
                }
            }
            if (formats.isEmpty()) throw YoutubeDLException("No video formats found: $url")
            val title = page.title().ifBlank { nameOf(conn.url).ifEmpty { conn.url.host } }
            val thumbnail = page.selectFirst("meta[property=og:image]")?.absUrl("content")
            return VideoInfo(url, title, url, thumbnail?.ifEmpty { null }, formats)
        } finally {
            conn.disconnect()
        }
    }

    private fun open(url: String, method: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply { requestMethod = method }

    private fun checkStatus(conn: HttpURLConnection) {
        if (conn.responseCode >= 400) {
            throw YoutubeDLException("HTTP Error ${conn.responseCode}: ${conn.responseMessage}")
        }
    }

    private fun mediaType(conn: HttpURLConnection) =
        conn.contentType.orEmpty().substringBefore(';').trim().lowercase()

    private fun isMedia(type: String) = type.startsWith("video/") || type.startsWith("audio/")

    /** The decoded last path segment of [url]. */
    private fun nameOf(url: URL) = url.toURI().path.orEmpty().substringAfterLast('/')

    /** The extension comes from the link's name, or else from the content type (video/webm: webm). */
    private fun format(id: String, conn: HttpURLConnection, type: String): VideoFormat {
        val name = nameOf(conn.url)
        val ext = name.substringAfterLast('.', "").ifEmpty { type.substringAfter('/').removePrefix("x-") }
        return VideoFormat(id, "$id - $name", ext, conn.contentLengthLong.coerceAtLeast(0), conn.url.toString())
    }
}
