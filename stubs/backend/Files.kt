// Stands in for the app's backend: the files it hands out through signed URLs (content archives, audio,
// images, video playlists, e-book PDFs), the transcription WebSocket, and the session-renewal and e-book keys.
package backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/** The setting that holds the session-renewal Fernet key (url-safe Base64 of 32 bytes); CommonUtils reads it too. */
const val FERNET_PROPERTY = "app.api.session.fernet.key"

fun newFernetKey(): String = Base64.getUrlEncoder().encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) })

private fun hash(name: String) = name.hashCode() and 0x7fffffff

/** Half a second of a tone whose pitch comes from the file name: 8 kHz, 16-bit mono WAV. */
fun wav(name: String, seconds: Double = 0.5): ByteArray {
    val rate = 8000; val n = (rate * seconds).toInt(); val freq = 220 + hash(name) % 660
    val out = java.nio.ByteBuffer.allocate(44 + n * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    out.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(rate).putInt(rate * 2).putShort(2).putShort(16).put("data".toByteArray()).putInt(n * 2)
    for (i in 0 until n) out.putShort((Math.sin(2 * Math.PI * freq * i / rate) * 8000).toInt().toShort())
    return out.array()
}

/** A 32x32 image of one colour taken from the file name. */
fun png(name: String): ByteArray {
    val img = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
    val rgb = 0x404040 or (hash(name) and 0xBFBFBF)
    for (x in 0 until 32) for (y in 0 until 32) img.setRGB(x, y, rgb)
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

/** A page of [text] in black on white, 600 px wide, its words wrapped to the width: a passage as a picture. */
fun textPng(text: String): ByteArray {
    val font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 24)
    val fm = BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font)
    val lines = text.split(" ").fold(listOf("")) { ls, w -> if (fm.stringWidth(ls.last() + " " + w) > 560 && ls.last().isNotEmpty()) ls + w else ls.dropLast(1) + (ls.last() + " " + w).trim() }
    val img = BufferedImage(600, 40 + lines.size * fm.height, BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply { color = java.awt.Color.WHITE; fillRect(0, 0, img.width, img.height); color = java.awt.Color.BLACK; this.font = font
        setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        lines.forEachIndexed { i, l -> drawString(l, 20, 20 + fm.ascent + i * fm.height) }; dispose() }
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

/** A question's page: its text and note (a script to read, its explanation too). */
fun page(q: Q): ByteArray = "<html><body><p>${q.src.s("text")}</p><p>${q.src.s("note")}</p>${if (q.part.s("test_type") == "ScriptReading") "<p>${q.src.s("explanation")}</p>" else ""}</body></html>".toByteArray()

/** A one-page-per-line PDF that prints each line as text. */
fun pdf(lines: List<String>): ByteArray {
    val objs = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "")
    val kids = lines.mapIndexed { i, line ->
        val text = line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        val stream = "BT /F1 18 Tf 40 700 Td ($text) Tj ET"
        objs += "<< /Length ${stream.length} >>\nstream\n$stream\nendstream"
        objs += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents ${objs.size} 0 R /Resources << /Font << /F1 ${2 * lines.size + 3} 0 R >> >> >>"
        "${objs.size} 0 R"
    }
    objs[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ")}] /Count ${lines.size} >>"
    objs += "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
    val sb = StringBuilder("%PDF-1.4\n"); val offsets = mutableListOf<Int>()
    objs.forEachIndexed { i, body -> offsets += sb.length; sb.append("${i + 1} 0 obj\n$body\nendobj\n") }
    val xref = sb.length
    sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
    sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return sb.toString().toByteArray(Charsets.ISO_8859_1)
}

/**
 * [seconds] of MPEG-TS that a player can prepare: a program (PAT, PMT with a CRC-32) holding one AAC stream, PES packets
 * of 16 kHz mono ADTS frames (placeholder payload: only their headers say what they are).
 */
fun ts(seconds: Double = 10.0): ByteArray {
    val out = ByteArrayOutputStream(); val cc = IntArray(0x2000)
    fun crc(b: ByteArray): Int { var c = -1; for (x in b) { c = c xor ((x.toInt() and 0xff) shl 24); repeat(8) { c = if (c < 0) (c shl 1) xor 0x04C11DB7 else c shl 1 } }; return c }
    fun packets(pid: Int, data: ByteArray) { var off = 0
        while (off < data.size) { val n = minOf(184, data.size - off); val p = ByteArray(188) { 0xFF.toByte() }
            p[0] = 0x47; p[1] = ((if (off == 0) 0x40 else 0) or (pid shr 8)).toByte(); p[2] = pid.toByte(); p[3] = ((if (n < 184) 0x30 else 0x10) or cc[pid]).toByte()
            if (n < 184) { p[4] = (183 - n).toByte(); if (n < 183) p[5] = 0 }
            data.copyInto(p, 188 - n, off, off + n); cc[pid] = (cc[pid] + 1) and 15; out.write(p); off += n } }
    fun section(table: Int, body: List<Int>): ByteArray { val sec = (listOf(table, 0xB0 or ((body.size + 4) shr 8), (body.size + 4) and 0xff) + body).map { it.toByte() }.toByteArray()
        val c = crc(sec); return byteArrayOf(0) + sec + byteArrayOf((c ushr 24).toByte(), (c ushr 16).toByte(), (c ushr 8).toByte(), c.toByte()) }
    packets(0, section(0x00, listOf(0, 1, 0xC1, 0, 0, 0, 1, 0xF0, 0x00)))
    packets(0x1000, section(0x02, listOf(0, 1, 0xC1, 0, 0, 0xE1, 0x01, 0xF0, 0x00, 0x0F, 0xE1, 0x01, 0xF0, 0x00)))
    val frame = 13; val frames = Math.ceil(seconds * 16000 / 1024).toInt()
    // A PES of at most 64 frames (about four seconds; its length field holds 16 bits), each at its own time (1024 samples a frame).
    for (first in 0 until frames step 64) { val pts = 90000L + first * 1024L * 90000 / 16000
        val adts = ByteArray(minOf(64, frames - first) * frame) { i -> when (i % frame) { 0 -> 0xFF; 1 -> 0xF1; 2 -> 0x60; 3 -> 0x40; 4 -> frame shr 3; 5 -> ((frame and 7) shl 5) or 0x1F; 6 -> 0xFC; else -> 0 }.toByte() }
        val header = listOf(0, 0, 1, 0xC0, (adts.size + 8) shr 8, (adts.size + 8) and 0xff, 0x80, 0x80, 5, (0x21 or ((pts shr 29) and 0x0E).toInt()),
            ((pts shr 22) and 0xff).toInt(), (((pts shr 14) and 0xFE) or 1).toInt(), ((pts shr 7) and 0xff).toInt(), (((pts shl 1) and 0xFE) or 1).toInt())
        packets(0x101, header.map { it.toByte() }.toByteArray() + adts) }
    return out.toByteArray()
}

fun zip(entries: Map<String, ByteArray>): ByteArray = ByteArrayOutputStream().also { bytes ->
    ZipOutputStream(bytes).use { z -> entries.forEach { (n, b) -> z.putNextEntry(ZipEntry(n)); z.write(b); z.closeEntry() } }
}.toByteArray()

fun Backend.fileRoutes() {
    // Content archive of a test, of one part of it ("<id_test>_<part>.zip"), or of an album ("album_<id>.zip"):
    // each question's sound, image (a set's passage as a picture of its text) and page under the names the questions give.
    on("GET", "files/zip/{name}", public = true) { r ->
        val name = r.p("name").removeSuffix(".zip")
        val qs = if (name.startsWith("album_")) {
            val album = st.seed.books.flatMap { it.ls("albums") }.firstOrNull { it.s("id_album") == name.removePrefix("album_") } ?: throw Http(404, "No album")
            st.questions.filter { it.test.s("id_test") == album.s("id_test") }
        } else st.questions.filter { q -> val t = q.test.s("id_test"); name == t || name == "${t}_${q.part.i("num_part")}" }
        if (qs.isEmpty()) throw Http(404, "No contents for $name")
        Raw(zip(qs.flatMap { listOf("${it.key}.wav" to wav(it.key), "${it.key}.png" to (it.src.takeIf { s -> s.containsKey("passage") }?.let { s -> textPng(s.s("passage")) } ?: png(it.key)), "${it.key}.htm" to page(it)) }.toMap()), "application/zip")
    }
    on("GET", "files/audio/{name}", public = true) { r -> Raw(wav(r.p("name")), "audio/wav") }
    on("GET", "files/img/{name}", public = true) { r -> Raw(png(r.p("name")), "image/png") }
    on("GET", "files/page/{name}", public = true) { r -> Raw(page(st.q(r.p("name").removeSuffix(".htm")) ?: throw Http(404, "No such page")), "text/html; charset=utf-8") }
    // A character's expression animations (its image_folder_url + "/lottie/<name>.json"): the app's placeholder of that name.
    on("GET", "files/img/lottie/{name}", public = true) { r ->
        Raw(listOf("src/main/assets/lottie", "../src/main/assets/lottie").map { java.io.File(it, r.p("name")) }.firstOrNull { it.isFile }?.readBytes()
            ?: throw Http(404, "No such animation"), "application/json")
    }
    // Video streams: an HLS playlist or a DASH manifest naming one segment of MPEG-TS (ts()), as long as the video (its
    // playback seconds) or ten seconds.
    fun seconds(id: String) = st.episodes.firstOrNull { it.s("id_test") == id }?.i("playback") ?: 10
    fun playlist(r: Req, id: String) = Raw("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:${seconds(id)}\n#EXTINF:${seconds(id)}.0,\n${r.file("video", "$id.ts")}\n#EXT-X-ENDLIST\n".toByteArray(), "application/vnd.apple.mpegurl")
    // The stream URLs the app builds itself (book videos by question and movie file).
    on("GET", "book/movie/streaming", public = true) { r -> playlist(r, st.q(r.need("unique_key"))?.key ?: throw Http(404, "No such video")) }
    on("GET", "book/contents/signed/movie", public = true) { r -> st.test(r.need("id_test")); playlist(r, "${r.q("id_test")}_${r.need("index_file").substringBeforeLast('.')}") }
    on("GET", "files/video/{name}", public = true) { r ->
        val name = r.p("name"); val id = name.substringBeforeLast('.')
        when (name.substringAfterLast('.')) {
            "m3u8" -> playlist(r, id)
            "mpd" -> Raw(("<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT${seconds(id)}S\" " +
                "minBufferTime=\"PT2S\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\"><Period><AdaptationSet mimeType=\"video/mp2t\">" +
                "<Representation id=\"1\" bandwidth=\"100000\"><BaseURL>${r.file("video", "$id.ts")}</BaseURL></Representation></AdaptationSet></Period></MPD>").toByteArray(), "application/dash+xml")
            else -> Raw(ts(seconds(id).toDouble()), "video/mp2t")
        }
    }
}

// ---- session renewal: a Fernet token made with the shared key -----------------------------------------------

/** Opens a Fernet token with the url-safe Base64 key; null when the signature or padding does not match. */
fun fernetOpen(key: String, token: String): String? = try {
    val k = Base64.getUrlDecoder().decode(key)
    val data = Base64.getUrlDecoder().decode(token.trim().let { it + "=".repeat((4 - it.length % 4) % 4) })
    val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(k, 0, 16, "HmacSHA256")) }.doFinal(data.copyOfRange(0, data.size - 32))
    if (data[0] != 0x80.toByte() || !MessageDigest.isEqual(mac, data.copyOfRange(data.size - 32, data.size))) null
    else String(Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(Cipher.DECRYPT_MODE, SecretKeySpec(k, 16, 16, "AES"), IvParameterSpec(data, 9, 16))
    }.doFinal(data, 25, data.size - 57))
} catch (e: Exception) { null }

// ---- e-book PDF password: HPKE base mode, DHKEM(P-256, HKDF-SHA256), HKDF-SHA256, AES-256-GCM (RFC 9180) ----

private fun hmac(key: ByteArray, data: ByteArray) = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)
private fun extract(salt: ByteArray, suite: ByteArray, label: String, ikm: ByteArray) =
    hmac(if (salt.isEmpty()) ByteArray(32) else salt, "HPKE-v1".toByteArray() + suite + label.toByteArray() + ikm)
private fun expand(prk: ByteArray, suite: ByteArray, label: String, info: ByteArray, len: Int): ByteArray {
    val labeled = byteArrayOf((len shr 8).toByte(), len.toByte()) + "HPKE-v1".toByteArray() + suite + label.toByteArray() + info
    var t = ByteArray(0); var out = ByteArray(0); var i = 1
    while (out.size < len) { t = hmac(prk, t + labeled + byteArrayOf(i++.toByte())); out += t }
    return out.copyOf(len)
}
private fun fixed(v: BigInteger) = v.toByteArray().let { if (it.size >= 32) it.copyOfRange(it.size - 32, it.size) else ByteArray(32 - it.size) + it }
private fun point(k: ECPublicKey) = byteArrayOf(4) + fixed(k.w.affineX) + fixed(k.w.affineY)

/** Seals [plain] to the device's P-256 public key (X.509, Base64); returns (enc, ciphertext) in Base64. */
fun hpkeSeal(publicKeyB64: String, info: String, plain: ByteArray): Pair<String, String> {
    val pkR = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(publicKeyB64))) as ECPublicKey
    val eph = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    val dh = KeyAgreement.getInstance("ECDH").apply { init(eph.private); doPhase(pkR, true) }.generateSecret().let { fixed(BigInteger(1, it)) }
    val enc = point(eph.public as ECPublicKey)
    val kem = "KEM".toByteArray() + byteArrayOf(0, 0x10); val suite = "HPKE".toByteArray() + byteArrayOf(0, 0x10, 0, 1, 0, 2)
    val shared = expand(extract(ByteArray(0), kem, "eae_prk", dh), kem, "shared_secret", enc + point(pkR), 32)
    val ctx = byteArrayOf(0) + extract(ByteArray(0), suite, "psk_id_hash", ByteArray(0)) + extract(ByteArray(0), suite, "info_hash", info.toByteArray())
    val secret = extract(shared, suite, "secret", ByteArray(0))
    val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
        init(Cipher.ENCRYPT_MODE, SecretKeySpec(expand(secret, suite, "key", ctx, 32), "AES"), GCMParameterSpec(128, expand(secret, suite, "base_nonce", ctx, 12)))
    }
    val b64 = Base64.getEncoder()
    return b64.encodeToString(enc) to b64.encodeToString(cipher.doFinal(plain))
}

// ---- transcription WebSocket: PCM frames in, a transcript out -------------------------------------------------

/**
 * Stands in for the speech recogniser: the audio's voiced half-second windows are counted, and the transcript
 * is that many words of the expected text (the book sentence of the session's target, or the AI-correction text read aloud), or a note of the
 * speaking time when there is no expected text. The result is kept on the session for the grading endpoints.
 */
class TranscriptionSocket(private val st: State, private val session: J) : WebSocketListener() {
    private val pcm = ByteArrayOutputStream()

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) { synchronized(pcm) { pcm.write(bytes.toByteArray()) } }

    override fun onMessage(webSocket: WebSocket, text: String) {
        when ((Json.parse(text) as? Map<*, *>)?.get("type")) {
            "pong" -> Unit
            "stop" -> {
                val result = synchronized(st) { transcribe(st, session, synchronized(pcm) { pcm.toByteArray() }) }
                webSocket.send(Json.write(o("type" to "partial", "segment" to 0, "is_final" to true, "results" to result["results"])))
                webSocket.send(Json.write(result + ("type" to "completed")))
                webSocket.close(1000, "done")
            }
        }
    }
}

fun transcribe(st: State, session: J, pcm: ByteArray, rate: Int = 16000): J {
    val window = rate / 2 * 2
    val voiced = (0 until pcm.size / window.coerceAtLeast(1)).count { w ->
        var sum = 0.0
        for (i in 0 until window / 2) { val s = ((pcm[w * window + 2 * i + 1].toInt() shl 8) or (pcm[w * window + 2 * i].toInt() and 0xff)).toShort(); sum += Math.abs(s.toDouble()) }
        sum / (window / 2) > 300
    }
    val book = session["book"] as? Map<*, *>
    // Reading aloud an AI-correction question: its text is what the learner reads.
    val passage = (session["ai_correction"] as? Map<*, *>)?.takeIf { session["type"] == "reading" }
        ?.let { st.users[session.s("user")]?.get("aic_q", "${(it["question_id"] as? Number)?.toInt()}")?.s("content") }
    val model = session["model"] as? String ?: passage ?: book?.let { st.q(it["id_test"]?.toString(), (it["num_part"] as? Number)?.toInt(), (it["num_question"] as? Number)?.toInt())?.src?.let { s -> s.s("text").ifEmpty { s.s("example") } } }
    val seconds = pcm.size / 2.0 / rate
    val said = if (model != null) words(model).take(voiced).joinToString(" ") else if (voiced > 0) "I spoke for %.1f seconds".format(seconds) else ""
    val ratio = if (model != null) similarity(said, model) else if (voiced > 0) 1.0 else 0.0
    val wordList = words(said).mapIndexed { i, w -> o("word" to w, "startTime" to "${i * 0.5}s", "endTime" to "${i * 0.5 + 0.5}s", "accuracy_score" to ratio * 100, "error_type" to "None") }
    val result = o("session_id" to session.s("session_id"), "results" to listOf(o("alternatives" to listOf(o("transcript" to said, "words" to wordList)))),
        "pronunciation_score" to o("accuracy_score" to ratio * 100, "fluency_score" to ratio * 100, "completeness_score" to ratio * 100, "prosody_score" to ratio * 100))
    session["transcript"] = said; session["ratio"] = ratio
    return result
}
