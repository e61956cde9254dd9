// Stands in for Google Cloud Speech-to-Text v1 (google.cloud.speech.v1.Speech/StreamingRecognize over gRPC), which
// can't be reached here: a plaintext gRPC server on 127.0.0.1 (grpc-okhttp's server) that answers each stream from
// the 16-bit PCM it receives. Voiced 100 ms frames (by energy) make the words, pauses end an utterance, and each
// word's confidence comes from its frames' level; the words are the request's speech-context phrases, else numbers.
package backend

import com.google.cloud.speech.v1.RecognitionConfig
import com.google.cloud.speech.v1.SpeechRecognitionAlternative
import com.google.cloud.speech.v1.StreamingRecognitionConfig
import com.google.cloud.speech.v1.StreamingRecognitionResult
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import com.google.cloud.speech.v1.WordInfo
import com.google.protobuf.Duration
import io.grpc.InsecureServerCredentials
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress

/** The setting SpeechDebugHooks reads for the speech endpoint (host:port); unset, the app talks to Google. */
const val SPEECH_ENDPOINT_PROPERTY = "speech.endpoint"

/** One stateless server per process; [endpoint] starts it on first use and gives its host:port. */
object SpeechServer {
    private val method = MethodDescriptor.newBuilder<StreamingRecognizeRequest, StreamingRecognizeResponse>()
        .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
        .setFullMethodName("google.cloud.speech.v1.Speech/StreamingRecognize")
        .setRequestMarshaller(ProtoUtils.marshaller(StreamingRecognizeRequest.getDefaultInstance()))
        .setResponseMarshaller(ProtoUtils.marshaller(StreamingRecognizeResponse.getDefaultInstance()))
        .build()

    private var server: Server? = null

    /** Listens on [port] (0: a free one) of 127.0.0.1 and returns "127.0.0.1:port". */
    @Synchronized
    fun start(port: Int = 0): String {
        val s = server ?: OkHttpServerBuilder.forPort(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), InsecureServerCredentials.create())
            .addService(ServerServiceDefinition.builder("google.cloud.speech.v1.Speech")
                .addMethod(method, ServerCalls.asyncBidiStreamingCall { out -> RecognizeStream(out) }).build())
            .build().start().also { server = it }
        return "127.0.0.1:${s.port}"
    }

    val endpoint: String by lazy { start() }
}

/** One StreamingRecognize call: the first request carries the config, the rest carry audio. */
private class RecognizeStream(private val out: StreamObserver<StreamingRecognizeResponse>) : StreamObserver<StreamingRecognizeRequest> {
    private var config: StreamingRecognitionConfig? = null
    private var rate = 16000
    private var phrases: List<String> = emptyList()
    private var nextPhraseWord = 0
    private var results = 0
    private val pcm = ByteArrayOutputStream()
    private var framesDone = 0
    /** Levels (mean absolute sample) of the current utterance's frames, from its first voiced frame. */
    private val utterance = ArrayList<Double>()
    private var utteranceStart = 0
    private var silentRun = 0
    private var lastInterimWords = 0
    private var closed = false

    override fun onNext(req: StreamingRecognizeRequest) {
        if (closed) return
        if (req.hasStreamingConfig()) {
            if (config != null) return fail(Status.INVALID_ARGUMENT.withDescription("streaming_config may only be sent first"))
            val c = req.streamingConfig.config
            if (c.encoding != RecognitionConfig.AudioEncoding.LINEAR16 && c.encoding != RecognitionConfig.AudioEncoding.ENCODING_UNSPECIFIED)
                return fail(Status.INVALID_ARGUMENT.withDescription("this stand-in reads LINEAR16 audio only"))
            config = req.streamingConfig
            if (c.sampleRateHertz > 0) rate = c.sampleRateHertz
            phrases = c.speechContextsList.flatMap { it.phrasesList }.flatMap(::words)
            return
        }
        if (config == null) return fail(Status.INVALID_ARGUMENT.withDescription("the first request must hold streaming_config"))
        pcm.write(req.audioContent.toByteArray())
        val bytes = pcm.toByteArray()
        val frame = rate / 10 * 2
        while ((framesDone + 1) * frame <= bytes.size) {
            var sum = 0.0
            val at = framesDone * frame
            for (i in at until at + frame step 2) sum += Math.abs(((bytes[i + 1].toInt() shl 8) or (bytes[i].toInt() and 0xff)).toShort().toDouble())
            frame(sum / (frame / 2))
            framesDone++
        }
        if (framesDone * 0.1 > STREAM_LIMIT_SEC) {
            finishUtterance()
            fail(Status.OUT_OF_RANGE.withDescription("Exceeded maximum allowed stream duration of $STREAM_LIMIT_SEC seconds."))
        }
    }

    private fun frame(level: Double) {
        val voiced = level > VOICED_LEVEL
        if (utterance.isEmpty()) {
            if (!voiced) return
            utteranceStart = framesDone
        }
        utterance += level
        silentRun = if (voiced) 0 else silentRun + 1
        if (silentRun >= PAUSE_FRAMES) finishUtterance()
        else if (voiced && config!!.interimResults) {
            val words = hypothesis(peek = true)
            if (words.size != lastInterimWords) {
                lastInterimWords = words.size
                send(words, final = false)
            }
        }
    }

    /** The words heard so far in this utterance: one per [FRAMES_PER_WORD] voiced frames, with their frame spans. */
    private fun hypothesis(peek: Boolean): List<Heard> {
        val voiced = utterance.indices.filter { utterance[it] > VOICED_LEVEL }
        val count = maxOf(1, (voiced.size + FRAMES_PER_WORD / 2) / FRAMES_PER_WORD)
        val start = nextPhraseWord
        if (!peek) nextPhraseWord += count
        return (0 until count).map { k ->
            val span = voiced.subList(k * voiced.size / count, (k + 1) * voiced.size / count)
            val text = if (phrases.isNotEmpty()) phrases[(start + k) % phrases.size] else number(start + k + 1)
            Heard(text, utteranceStart + span.first(), utteranceStart + span.last() + 1, span.map { utterance[it] }.average())
        }
    }

    private fun finishUtterance() {
        if (utterance.isEmpty()) return
        send(hypothesis(peek = false), final = true)
        utterance.clear(); silentRun = 0; lastInterimWords = 0; results++
    }

    private fun send(words: List<Heard>, final: Boolean) {
        val c = config!!.config
        val lead = if (results > 0) " " else ""
        val confidence = words.map { confidence(it.level) }.average().toFloat()
        val best = SpeechRecognitionAlternative.newBuilder().setTranscript(lead + words.joinToString(" ") { it.text })
        if (final) {
            best.confidence = confidence
            if (c.enableWordTimeOffsets || c.enableWordConfidence) best.addAllWords(words.map { w ->
                WordInfo.newBuilder().setWord(w.text).setStartTime(time(w.from)).setEndTime(time(w.to))
                    .setConfidence(if (c.enableWordConfidence) confidence(w.level) else 0f).build()
            })
        }
        val result = StreamingRecognitionResult.newBuilder().setIsFinal(final).addAlternatives(best)
            .setStability(if (final) 0f else 0.1f * minOf(9, words.size)).setResultEndTime(time(framesDone))
            .setLanguageCode(c.languageCode.lowercase())
        // A second guess without the last word, for a request that asks for alternatives.
        if (final && c.maxAlternatives > 1 && words.size > 1)
            result.addAlternatives(SpeechRecognitionAlternative.newBuilder()
                .setTranscript(lead + words.dropLast(1).joinToString(" ") { it.text }).setConfidence(confidence * (words.size - 1) / words.size))
        out.onNext(StreamingRecognizeResponse.newBuilder().addResults(result).build())
    }

    private fun fail(status: Status) {
        closed = true
        out.onError(status.asRuntimeException())
    }

    override fun onError(t: Throwable) {
        closed = true
    }

    override fun onCompleted() {
        if (closed) return
        finishUtterance()
        closed = true
        out.onCompleted()
    }

    private fun time(frames: Int): Duration = Duration.newBuilder().setSeconds(frames / 10L).setNanos(frames % 10 * 100_000_000).build()

    /** From 0.5 at the voicing threshold up to 0.95 for a level of a quarter of full scale and above. */
    private fun confidence(level: Double) = (0.5 + 0.45 * ((level - VOICED_LEVEL) / (8192 - VOICED_LEVEL)).coerceIn(0.0, 1.0)).toFloat()

    private class Heard(val text: String, val from: Int, val to: Int, val level: Double)

    companion object {
        const val VOICED_LEVEL = 300.0
        const val FRAMES_PER_WORD = 4
        const val PAUSE_FRAMES = 8
        const val STREAM_LIMIT_SEC = 305

        private val ones = listOf("one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven",
            "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen", "twenty")

        fun number(n: Int): String = ones.getOrNull(n - 1) ?: n.toString()
    }
}
