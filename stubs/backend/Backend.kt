package stubs.backend

import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer

/**
 * Stands in for the app's own server: backend.example (the API) and uploads.example, files.example and
 * media.example (the files it hands out). One in-memory MockWebServer on 127.0.0.1 that answers HTTPS
 * through a CONNECT tunnel; the app's URLs are kept and reach it through JVM settings only: a default
 * ProxySelector for those four hosts and a trust store (javax.net.ssl.trustStore) holding its certificate.
 *
 * Backend.start() (state from stubs/backend/state.json) or Backend.start(state); stop() and start() again
 * on the same port. Codes sent by SMS are in [sms] and go to [onSms]; [received] lists what the app sent.
 */
class Backend(val state: State) {
    class Sms(val phone: String, val text: String, val code: String)

    val sms = CopyOnWriteArrayList<Sms>()
    var onSms: (Sms) -> Unit = {}
    /** Every API call: "METHOD /path?query body". */
    val received = CopyOnWriteArrayList<String>()
    var port = 0
        private set
    private var server: MockWebServer? = null
    /** While set, each call's connection drops a moment after its request, as on a failing network. */
    @Volatile
    var failing = false
    private val api = Api(state, this)

    /** The last code sent to a phone number. */
    fun code(phone: String) = sms.lastOrNull { it.phone == phone }?.code

    internal fun sendSms(phone: String, text: String) {
        val message = Sms(phone, text, Regex("\\b\\d{4}\\b").find(text)!!.value)
        sms += message
        onSms(message)
    }

    fun start(): Backend = apply {
        val s = MockWebServer()
        s.useHttps(serverSockets, true)
        s.dispatcher = object : Dispatcher() {
            // The tunnel is opened by CONNECT, then TLS starts (peek() answers for the tunnel's first request).
            override fun peek() = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.method == "CONNECT" -> peek()
                failing -> MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST).also { Thread.sleep(100) }
                (request.getHeader(":authority") ?: request.getHeader("Host"))?.substringBefore(':') == "backend.example" -> synchronized(this@Backend) { api.answer(request) }
                else -> file(request.requestUrl!!.encodedPath)
            }
        }
        // A port of our own choice from the start, so that MockWebServer reuses the address on a restart.
        if (port == 0) port = ServerSocket(0).use { it.localPort }
        s.start(InetAddress.getByName("127.0.0.1"), port)
        server = s
        current = this
        // A first handshake now: once Robolectric has put Conscrypt first among the JVM's providers, a JDK
        // server's first handshake fails (ECFieldF2m).
        OkHttpClient().apply { newCall(Request.Builder().url("https://files.example/start.html").build()).execute().close() }.connectionPool.evictAll()
    }

    fun stop() {
        server?.shutdown()
        server = null
    }

    companion object {
        val HOSTS = setOf("backend.example", "uploads.example", "files.example", "media.example")

        fun start(state: State = State.load()) = Backend(state).start()

        /** The running stand-in, the one the four hosts reach. */
        @Volatile
        var current: Backend? = null
            private set

        private val certificate by lazy {
            HeldCertificate.Builder().commonName("backend stand-in").apply { HOSTS.forEach(::addSubjectAlternativeName) }.build()
        }

        private val serverSockets by lazy {
            routeAndTrust()
            HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory()
        }

        /**
         * JVM-wide: the four hosts go through the stand-in, whose certificate is trusted beside those trusted
         * so far (the JDK's own, and a stand-in's of another class loader, e.g. Robolectric's).
         */
        private fun routeAndTrust() {
            val store = KeyStore.getInstance(KeyStore.getDefaultType())
            val trusted = System.getProperty("javax.net.ssl.trustStore") ?: "${System.getProperty("java.home")}/lib/security/cacerts"
            File(trusted).inputStream().use { store.load(it, "changeit".toCharArray()) }
            store.setCertificateEntry("backend-stand-in-${store.size()}", certificate.certificate)
            val file = File.createTempFile("backend-trust", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store.store(it, "changeit".toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")

            val previous = ProxySelector.getDefault()
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> = current?.takeIf { uri.host in HOSTS }
                    ?.let { listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", it.port))) }
                    ?: previous?.select(uri) ?: listOf(Proxy.NO_PROXY)

                override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
            })
        }

        /**
         * Made once with ffmpeg: game.mp4 and clip.mp4 `-f lavfi -i color=c=0x3366cc:s=160x90:r=1:d=24` (d=2 for
         * clip) `-c:v libx264 -tune stillimage -crf 40`; sound.mp3 `-f lavfi -i sine=f=660:d=0.5 -c:a libmp3lame -b:a 16k`.
         */
        private val files = File("stubs/backend/files")

        /** A file by its extension: images are one solid colour each, sounds and videos the committed ones. */
        private fun file(path: String): MockResponse {
            val (type, bytes) = when (path.substringAfterLast('.', "").lowercase()) {
                "png", "jpg", "jpeg", "webp" -> "image/png" to png(path)
                "mp3" -> "audio/mpeg" to File(files, "sound.mp3").readBytes()
                // Game videos are 24 s long, as the levels of the game JSON; other videos 2 s.
                "mp4" -> "video/mp4" to if (brokenVideo(path)) "not a video".toByteArray()
                    else File(files, if (path.startsWith("/games/")) "game.mp4" else "clip.mp4").readBytes()
                "zip", "apk" -> "application/zip" to zip(path)
                "html", "" -> "text/html" to page(path).toByteArray()
                else -> return MockResponse().setResponseCode(404)
            }
            return MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
        }

        private fun brokenVideo(path: String) = current?.state?.let { s ->
            (s.games + s.spareGames).any { g -> g.brokenVideos.any { path == "/games/${g.slug}/${g.slug}-$it.mp4" } }
        } == true

        /** Six colours a user tells apart: a question's options, and its question image in its answer's colour. */
        private val OPTION_COLORS = listOf(Color(230, 25, 75), Color(245, 130, 48), Color(255, 225, 25),
            Color(60, 180, 75), Color(0, 130, 200), Color(145, 30, 180))

        /** The raven test's answers (options 1 to 6), as the app's RavenTestViewModel holds them. */
        private val RAVEN_CORRECTS = listOf(4, 1, 5, 5, 2, 3, 3, 6, 6, 1, 6, 4, 1, 5, 1, 4, 3, 6,
            4, 2, 1, 2, 2, 1, 5, 1, 5, 1, 5, 1, 3, 2, 3, 6, 1, 4)

        /** A wisconsin card's name, a raven question's image (question, option) and a league level's (level, option). */
        private val CARD = Regex("(triangle|plus|circle|star)-(red|green|blue|yellow)-(\\d)")
        private val RAVEN = Regex("/tests/raven/test-datas/(\\d+)/(\\w+)\\.png")
        private val LEAGUE = Regex("/league/\\d+/(\\d+)/(\\w+)\\.")

        private val NAMED_COLORS = mapOf("red" to Color.RED, "green" to Color.GREEN, "blue" to Color.BLUE, "yellow" to Color.YELLOW)

        /**
         * An image by its path: a wisconsin card shows its number of shapes in its colour (shape-colour-number);
         * raven and league options get the option colours, each question the colour of its correct option;
         * other images are one solid colour, named in the path or picked by it.
         */
        private fun png(path: String): ByteArray {
            val name = path.lowercase()
            val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            val graphics = image.createGraphics()
            val card = CARD.find(name)
            val raven = RAVEN.find(name)
            val league = LEAGUE.find(name)
            graphics.color = when {
                card != null -> Color.WHITE
                raven != null -> OPTION_COLORS[((raven.groupValues[2].toIntOrNull()
                    ?: RAVEN_CORRECTS.getOrElse(raven.groupValues[1].toInt() - 1) { 1 }) - 1) % 6]
                league != null -> OPTION_COLORS[(league.groupValues[2].toIntOrNull()
                    ?: current?.state?.league?.levels?.getOrNull(league.groupValues[1].toInt())?.correct ?: 0) % 6]
                else -> NAMED_COLORS.entries.firstOrNull { it.key in name }?.value ?: Color(path.hashCode() and 0xffffff)
            }
            graphics.fillRect(0, 0, 64, 64)
            if (card != null) {
                val (shape, color, number) = card.destructured
                graphics.color = NAMED_COLORS[color]
                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
                repeat(number.toInt()) { i ->
                    val (x, y) = 4 + 30 * (i % 2) to 4 + 30 * (i / 2)
                    when (shape) {
                        "circle" -> graphics.fillOval(x, y, 26, 26)
                        "plus" -> graphics.fillRect(x + 9, y, 8, 26).also { graphics.fillRect(x, y + 9, 26, 8) }
                        "triangle" -> graphics.fillPolygon(intArrayOf(x + 13, x + 26, x), intArrayOf(y, y + 26, y + 26), 3)
                        else -> { // a five-pointed star: its points and inner corners in turn
                            val radius = { k: Int -> if (k % 2 == 0) 13.0 else 5.5 }
                            graphics.fillPolygon(IntArray(10) { x + 13 + (radius(it) * sin(it * PI / 5)).toInt() },
                                IntArray(10) { y + 14 - (radius(it) * cos(it * PI / 5)).toInt() }, 10)
                        }
                    }
                }
            }
            graphics.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }

        private fun zip(path: String) = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("image.png")); it.write(png(path)) }
        }.toByteArray()

        /** A web game's page calls the app's JavaScript bridge: loaded, started, and ended with the game's points. */
        private fun page(path: String): String {
            val game = current?.state?.let { s -> (s.games + s.spareGames).find { path.startsWith("/web-games/${it.slug}/") } }
                ?: return "<!doctype html><html><body><h1>$path</h1></body></html>"
            return """
                <!doctype html><html><body style="background:#fc6"><h1>${game.title}</h1>
                <button onclick="Android.endGame(${game.point})">Finish</button>
                <script>Android.LoadProgress(100); Android.startGame(); function pauseGame() {} function resumeGame() {}</script>
                </body></html>
            """.trimIndent()
        }
    }
}
