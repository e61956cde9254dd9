// Stands in for the AWS services the app reaches through the AWS SDK, which can't be reached here: Amazon Cognito
// Identity (GetId, GetCredentialsForIdentity; AWS JSON 1.1) and Amazon S3 (PutObject, path-style URLs), on 127.0.0.1.
// Uploaded objects are kept in memory; a photo of a paper book's cover files an unlock request with the backend.
package backend

import java.net.InetAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest

/** The setting the app reads for its AWS endpoint; unset, the SDK uses AWS's own. */
const val AWS_ENDPOINT_PROPERTY = "aws.endpoint.url"

class AwsServer(private val st: State) {
    private val server = MockWebServer()
    private val identities = HashSet<String>()
    /** Uploaded objects by "bucket/key". */
    val objects = HashMap<String, ByteArray>()

    /** Listens on a free port of 127.0.0.1 and returns its URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(st) { answer(request) }
            // As S3 does, a body announced with "Expect: 100-continue" (the SDK's way for uploads over 2 MB) is let go on
            // with 100 Continue; the request can't be seen here, so every request gets it (HTTP/1.1 clients take that).
            override fun peek(): MockResponse = MockResponse.Builder().add100Continue().build()
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${server.port}"
    }

    fun stop() = server.close()

    private fun answer(rr: RecordedRequest): MockResponse {
        val body = rr.body?.toByteArray() ?: ByteArray(0)
        val target = rr.headers["X-Amz-Target"]
        if (target != null) return cognito(target.substringAfter('.'), Json.parse(String(body)) as? Map<*, *> ?: emptyMap<String, Any>())
        val path = rr.url.encodedPath.trimStart('/')
        if (rr.method != "PUT" || '/' !in path) return MockResponse.Builder().code(405).body("<Error><Code>MethodNotAllowed</Code></Error>").build()
        val bucket = path.substringBefore('/')
        val key = URLDecoder.decode(path.substringAfter('/').replace("+", "%2B"), "UTF-8")
        val data = if (rr.headers["Content-Encoding"]?.contains("aws-chunked") == true) unchunk(body) else body
        objects["$bucket/$key"] = data
        // A cover photo's key is "image/cover/<time>|<id_user>|<id_book>|image.jpeg": the request to unlock that book.
        val parts = key.split('|')
        if (bucket == "cover-images.example" && parts.size == 4) st.users[parts[1]]?.put("paper_unlock_requests", parts[2],
            o("id_book" to parts[2], "photo" to "$bucket/$key", "size" to data.size, "state" to "reviewing", "create_at" to now()))
        val etag = MessageDigest.getInstance("MD5").digest(data).joinToString("") { "%02x".format(it) }
        return MockResponse.Builder().code(200).setHeader("ETag", "\"$etag\"").build()
    }

    private fun cognito(operation: String, request: Map<*, *>): MockResponse = when (operation) {
        "GetId" -> json(o("IdentityId" to "${request["IdentityPoolId"].toString().substringBefore(':')}:${UUID.randomUUID()}").also { identities += it.s("IdentityId") })
        "GetCredentialsForIdentity" -> request["IdentityId"].toString().let { id ->
            if (id !in identities) json(o("__type" to "ResourceNotFoundException", "message" to "Identity '$id' not found."), 400)
            else json(o("IdentityId" to id, "Credentials" to o("AccessKeyId" to "ASIA" + id.hashCode().toUInt(), "SecretKey" to UUID.randomUUID().toString(),
                "SessionToken" to UUID.randomUUID().toString(), "Expiration" to System.currentTimeMillis() / 1000 + 3600)))
        }
        else -> json(o("__type" to "UnknownOperationException", "message" to operation), 400)
    }

    private fun json(v: Any?, code: Int = 200) = MockResponse.Builder().code(code)
        .setHeader("Content-Type", "application/x-amz-json-1.1").body(Json.write(v)).build()

    /** The payload of an aws-chunked body: "<hex size>[;chunk-signature=...]\r\n<bytes>\r\n" until a size of 0. */
    private fun unchunk(body: ByteArray): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var at = 0
        while (at < body.size) {
            val lineEnd = (at until body.size - 1).first { body[it] == '\r'.code.toByte() && body[it + 1] == '\n'.code.toByte() }
            val size = String(body, at, lineEnd - at).substringBefore(';').trim().toInt(16)
            if (size == 0) break
            out.write(body, lineEnd + 2, size)
            at = lineEnd + 2 + size + 2
        }
        return out.toByteArray()
    }
}
