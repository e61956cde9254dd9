// Stands in for the app's own backend (the REST hosts under *.learning.example, the signed file URLs and the
// transcription WebSocket): a small in-memory server on this machine, listening through mockwebserver3.
package backend

import com.squareup.moshi.Moshi
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import mockwebserver3.SocketEffect
import okhttp3.HttpUrl
import okio.Buffer

/** An error answer: the status code and a message the app can show. */
class Http(val code: Int, message: String) : Exception(message)

/** A non-JSON answer (a file) with its content type and extra headers. */
class Raw(val bytes: ByteArray, val type: String, val headers: Map<String, String> = emptyMap())

typealias J = MutableMap<String, Any?>

fun o(vararg p: Pair<String, Any?>): J = linkedMapOf(*p)

object Json {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    /** Parses JSON; whole numbers come back as Int or Long so that they are echoed as written. */
    fun parse(s: String): Any? = if (s.isBlank()) null else norm(adapter.fromJson(s))

    fun write(v: Any?): String = adapter.toJson(v)

    private fun norm(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 9e15) { if (Math.abs(v) <= Int.MAX_VALUE) v.toInt() else v.toLong() } else v
        is Map<*, *> -> v.entries.associateTo(linkedMapOf<String, Any?>()) { it.key.toString() to norm(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { norm(it) }
        else -> v
    }
}

/** A self-signed certificate for 127.0.0.1 (made by the JDK's keytool at first use), served and trusted alike, through
 *  Conscrypt (the host puts Conscrypt first among the JVM's providers, where the JDK's own TLS no longer starts). */
object Tls {
    val context: SSLContext by lazy {
        val pass = "stand-in".toCharArray()
        val file = File.createTempFile("stand-in", ".p12").apply { delete(); deleteOnExit() }
        ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keystore", file.path, "-storepass", String(pass),
            "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2").start().waitFor()
        val store = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, pass) } }
        SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider()).apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, pass) }.keyManagers,
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }.trustManagers, null)
        }
    }
}

/** One request: its query, path variables and body (JSON, form or multipart), and the signed-in user. */
class Req(val method: String, val url: HttpUrl, val headers: okhttp3.Headers, val raw: ByteArray, val base: String, val secureBase: String = base) {
    var vars: Map<String, String> = emptyMap()
    var user: User? = null
    private val fileParts = HashMap<String, ByteArray>()
    val body: Map<String, Any?> by lazy { parseBody() }
    /** File parts of a multipart body, by part name. */
    val files: Map<String, ByteArray> get() = body.let { fileParts }

    val u: User get() = user ?: throw Http(401, "Sign in first")

    fun q(n: String): String? = url.queryParameter(n)
    fun p(n: String): String = vars.getValue(n)
    fun s(n: String): String? = (body[n] ?: q(n))?.toString()
    fun i(n: String): Int? = when (val v = body[n] ?: q(n)) { is Number -> v.toInt(); is String -> v.toDoubleOrNull()?.toInt(); else -> null }
    fun d(n: String): Double? = when (val v = body[n] ?: q(n)) { is Number -> v.toDouble(); is String -> v.toDoubleOrNull(); else -> null }
    fun b(n: String): Boolean? = when (val v = body[n] ?: q(n)) {
        is Boolean -> v; is Number -> v.toInt() != 0; is String -> v == "true" || v == "1"; else -> null
    }
    @Suppress("UNCHECKED_CAST")
    fun l(n: String): List<Any?> = body[n] as? List<Any?> ?: emptyList()
    @Suppress("UNCHECKED_CAST")
    fun maps(n: String): List<Map<String, Any?>> = l(n).filterIsInstance<Map<String, Any?>>()
    @Suppress("UNCHECKED_CAST")
    fun m(n: String): Map<String, Any?> = body[n] as? Map<String, Any?> ?: emptyMap()
    fun need(n: String): String = s(n)?.takeIf { it.isNotBlank() } ?: throw Http(400, "$n is required")
    fun bearer(): String? = headers["Authorization"]?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    @Suppress("UNCHECKED_CAST")
    private fun parseBody(): Map<String, Any?> {
        val type = headers["Content-Type"] ?: ""
        val text = String(raw)
        return when {
            raw.isEmpty() -> emptyMap()
            type.startsWith("multipart/") -> multipart(type.substringAfter("boundary=").trim('"'))
            type.startsWith("application/x-www-form-urlencoded") -> text.split('&').filter { '=' in it }.associate {
                java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            else -> (Json.parse(text) as? Map<String, Any?>) ?: emptyMap()
        }
    }

    /** Text parts become fields; file parts go to [files] under their part name. */
    private fun multipart(boundary: String): Map<String, Any?> {
        val out = linkedMapOf<String, Any?>()
        val data = String(raw, Charsets.ISO_8859_1)
        for (chunk in data.split("--$boundary").drop(1)) {
            if (chunk.startsWith("--")) break
            val head = chunk.substringBefore("\r\n\r\n")
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if ("filename=" in head) fileParts[name] = content.toByteArray(Charsets.ISO_8859_1)
            else out[name] = String(content.toByteArray(Charsets.ISO_8859_1)).trim('"').let { it.toIntOrNull() ?: it.toDoubleOrNull() ?: it }
        }
        return out
    }
}

class Route(val method: String, val parts: List<String>, val public: Boolean, val h: (Req) -> Any?)

/** The server: routes, sessions and state. [start] listens on 127.0.0.1 and returns the base URL. */
class Backend(seedPath: String? = null) {
    val st = State(Seed.load(seedPath))
    /** The AWS services (Cognito Identity, S3) the app's AWS SDK clients reach, on their own port. */
    val aws = AwsServer(st)
    private val routes = ArrayList<Route>()
    private val server = MockWebServer()
    /** The same routes over TLS, for the file URLs the app takes only as https (FileUtils.isURL). */
    private val secure = MockWebServer()
    lateinit var base: String
    lateinit var secureBase: String

    fun on(method: String, path: String, public: Boolean = false, h: (Req) -> Any?) {
        routes += Route(method, path.trim('/').split('/'), public, h)
    }

    init {
        accountRoutes(); bookRoutes(); videoRoutes(); talkRoutes(); fileRoutes()
    }

    fun start(port: Int = 0): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (offline) MockResponse.Builder().onRequestStart(SocketEffect.CloseSocket()).build() else answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        base = "http://127.0.0.1:${server.port}/"
        secure.dispatcher = server.dispatcher
        secure.useHttps(Tls.context.socketFactory)
        secure.start(InetAddress.getByName("127.0.0.1"), 0)
        secureBase = "https://127.0.0.1:${secure.port}/"
        return base
    }

    fun stop() { server.close(); secure.close(); aws.stop() }

    /** Test-only: while set, each request's connection is closed unanswered, as when the device is offline. */
    @Volatile var offline = false

    /** Test-only: gives the user with this id or e-mail a paid plan and every feature permission. */
    fun setPaidPlan(user: String, planId: String = st.seed.plans.first().s("plan_id")) = synchronized(st) {
        val u = st.users.values.firstOrNull { it.id == user || it.email == user } ?: error("no user $user")
        u.paidPlan = planId
    }

    /** Test-only: the confirmation code the stand-in "sent" to an e-mail address. */
    fun codeFor(email: String): String? = st.codes[email]

    private fun answer(rr: RecordedRequest): MockResponse {
        val url = rr.url
        val segs = url.pathSegments.filter { it.isNotEmpty() }
        val req = Req(rr.method ?: "GET", url, rr.headers, rr.body?.toByteArray() ?: ByteArray(0), base, secureBase)
        if (segs == listOf("v1", "audio", "transcription", "stream")) {
            val ticket = url.queryParameter("ticket")
            val session = synchronized(st) { st.transcriptions.values.firstOrNull { it.s("ticket") == ticket } }
                ?: return error(Http(401, "Unknown ticket"))
            return MockResponse.Builder().webSocketUpgrade(TranscriptionSocket(st, session)).build()
        }
        return try {
            val candidates = routes.filter { it.method == req.method && it.parts.size == segs.size }
                .mapNotNull { r -> bind(r, segs)?.let { r to it } }
            val (route, vars) = candidates.maxByOrNull { (r, _) -> r.parts.count { !it.startsWith("{") } }
                ?: throw Http(404, "No such endpoint: ${req.method} ${url.encodedPath}")
            req.vars = vars
            val res = synchronized(st) {
                req.user = req.bearer()?.let { st.sessions[it] }?.let { st.users[it] }
                if (!route.public && req.user == null) throw Http(401, "Session missing or expired")
                route.h(req)
            }
            when (res) {
                is Raw -> MockResponse.Builder().code(200).apply { res.headers.forEach { (k, v) -> setHeader(k, v) } }
                    .setHeader("Content-Type", res.type).body(Buffer().write(res.bytes)).build()
                else -> json(200, if (res == null || res == Unit) o() else res)
            }
        } catch (e: Http) {
            error(e)
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, o("message" to (e.message ?: e.toString())))
        }
    }

    private fun error(e: Http) = json(e.code, o("message" to e.message, "error" to e.message))

    private fun json(code: Int, v: Any?) = MockResponse.Builder().code(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").body(Json.write(v)).build()

    private fun bind(r: Route, segs: List<String>): Map<String, String>? {
        val vars = HashMap<String, String>()
        r.parts.forEachIndexed { i, part ->
            if (part.startsWith("{")) vars[part.trim('{', '}')] = segs[i] else if (part != segs[i]) return null
        }
        return vars
    }
}
