// Stands in for the app's backend: starts the in-memory server alone (the README's start command) or in-process.
package backend

/** The setting the app reads for its API hosts (main, contents and grammar); unset, each host keeps its own default. */
const val BASE_URL_PROPERTY = "api.base.url"

/** Starts the stand-in on a free port of 127.0.0.1 and points the app's hosts at it through [BASE_URL_PROPERTY],
 *  its speech recognition at [SpeechServer] through [SPEECH_ENDPOINT_PROPERTY] and its AWS clients at
 *  [AwsServer] through [AWS_ENDPOINT_PROPERTY]; its https file URLs are trusted. */
fun startForApp(seedPath: String? = null): Backend = Backend(seedPath).also {
    System.setProperty(BASE_URL_PROPERTY, it.start())
    System.setProperty(SPEECH_ENDPOINT_PROPERTY, SpeechServer.endpoint)
    System.setProperty(AWS_ENDPOINT_PROPERTY, it.aws.start())
    javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(Tls.context.socketFactory) // the device trusts the stand-in's certificate
}

/** `java -cp ... backend.MainKt [port [speech port]]`: serves until stopped (seed from -Dbackend.seed or stubs/backend/seed.json). */
fun main(args: Array<String>) {
    val backend = Backend()
    val url = backend.start(args.firstOrNull()?.toInt() ?: 8080)
    val speech = SpeechServer.start(args.getOrNull(1)?.toInt() ?: 8081)
    val aws = backend.aws.start()
    println("API stand-in listening on $url, speech recognition on $speech, AWS on $aws")
    println("Start the app with -D$BASE_URL_PROPERTY=$url -D$SPEECH_ENDPOINT_PROPERTY=$speech -D$AWS_ENDPOINT_PROPERTY=$aws -D$FERNET_PROPERTY=${System.getProperty(FERNET_PROPERTY)}")
    Thread.currentThread().join()
}
