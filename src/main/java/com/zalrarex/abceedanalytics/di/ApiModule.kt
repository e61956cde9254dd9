/*
 * Builds the app's network stack for dependency injection: one shared OkHttpClient with a cache,
 * timeouts and a fixed chain of interceptors, several Retrofit instances on top of it, and the API
 * interfaces created from them. Each Retrofit reaches the client only through
 * DeferredClientCallFactory, which receives a Provider, so building Retrofit does not immediately
 * require the client. Authentication state lives in the companion's volatile session field, which
 * the header interceptor reads on every request. Response caching is tuned by a network
 * interceptor that rewrites Cache-Control, Expires and Vary headers according to request headers.
 * A separate, unintercepted OkHttpClient is provided for the speech-transcription WebSocket.
 */
package com.zalrarex.abceedanalytics.di

import android.content.Context
import com.zalrarex.abceedanalytics.data.api.AudioTranscriptionSessionApi
import com.zalrarex.abceedanalytics.data.api.ConversationTopApi
import com.zalrarex.abceedanalytics.data.api.EbookApi
import com.zalrarex.abceedanalytics.data.api.FreeWritingApi
import com.zalrarex.abceedanalytics.data.api.GenerateQuestionApi
import com.zalrarex.abceedanalytics.data.api.StandaloneFreeTalkApi
import com.zalrarex.abceedanalytics.data.api.TalkCafeApi
import com.zalrarex.abceedanalytics.data.api.TedTalkApi
import com.zalrarex.abceedanalytics.data.api.VideoPhraseLearningPinApi
import com.zalrarex.abceedanalytics.data.api.interceptor.TalkCafeTurnReadTimeoutInterceptor
import com.zalrarex.abceedanalytics.data.audio.transcription.OkHttpTranscriptionWebSocketFactory
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionWebSocketFactory
import com.zalrarex.abceedanalytics.data.network.AccountApi
import com.zalrarex.abceedanalytics.data.network.AchievementApi
import com.zalrarex.abceedanalytics.data.network.ActionLogApi
import com.zalrarex.abceedanalytics.data.network.AdvertiseApi
import com.zalrarex.abceedanalytics.data.network.AppealApi
import com.zalrarex.abceedanalytics.data.network.AudioApi
import com.zalrarex.abceedanalytics.data.network.BooksApi
import com.zalrarex.abceedanalytics.data.network.ChatApi
import com.zalrarex.abceedanalytics.data.network.ConstantsApi
import com.zalrarex.abceedanalytics.data.network.ContentsApi
import com.zalrarex.abceedanalytics.data.network.ConversationApi
import com.zalrarex.abceedanalytics.data.network.DeviceApi
import com.zalrarex.abceedanalytics.data.network.EnglishSkillsApi
import com.zalrarex.abceedanalytics.data.network.GrammarCheckApi
import com.zalrarex.abceedanalytics.data.network.IntroductionsApi
import com.zalrarex.abceedanalytics.data.network.LearningFieldsApi
import com.zalrarex.abceedanalytics.data.network.LearningRecordApi
import com.zalrarex.abceedanalytics.data.network.LibraryApi
import com.zalrarex.abceedanalytics.data.network.LiveLectureApi
import com.zalrarex.abceedanalytics.data.network.MockExamApi
import com.zalrarex.abceedanalytics.data.network.MovieApi
import com.zalrarex.abceedanalytics.data.network.MovieOnePhraseApi
import com.zalrarex.abceedanalytics.data.network.MovieSceneApi
import com.zalrarex.abceedanalytics.data.network.NoticeApi
import com.zalrarex.abceedanalytics.data.network.PaymentProductsApi
import com.zalrarex.abceedanalytics.data.network.RecordApi
import com.zalrarex.abceedanalytics.data.network.SessionsApi
import com.zalrarex.abceedanalytics.data.network.SocialSignInApi
import com.zalrarex.abceedanalytics.data.network.SubscriptionApi
import com.zalrarex.abceedanalytics.data.network.TasksApi
import com.zalrarex.abceedanalytics.data.network.ToolsApi
import com.zalrarex.abceedanalytics.data.network.UsersApi
import com.zalrarex.abceedanalytics.data.network.VideoPhraseApi
import com.zalrarex.abceedanalytics.data.network.VideosApi
import com.zalrarex.abceedanalytics.di.dns.DohDns
import com.zalrarex.abceedanalytics.di.interceptor.CacheFallbackInterceptor
import com.zalrarex.abceedanalytics.di.network.CurlLoggingInterceptor
import com.zalrarex.abceedanalytics.di.network.DebugHttpClientConfig
import com.zalrarex.abceedanalytics.di.network.DeferredClientCallFactory
import com.zalrarex.abceedanalytics.domain.diagnostics.AiCorrectionGradingDiagnosticsLogger
import com.zalrarex.abceedanalytics.domain.entity.api.exception.UnauthorizedInterceptor
import com.zalrarex.abceedanalytics.utils.AnrBoundaryDiagnostics
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.DateTimeUtils
import com.squareup.moshi.Moshi
import javax.inject.Provider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.Dispatchers
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    /**
     * Holds constants and the process-wide session token that every OkHttp request reads.
     */
    companion object {

        /**
         * 開発用環境 (dev)
         */
        private const val FLAVOR_DEV = "dev"
        /**
         * Subdirectory of the app cache directory that holds OkHttp's HTTP response cache.
         */
        private const val HTTP_CACHE_SUB_DIR = "http_cache"
        /**
         * 1024 × 1024 × 10 = 10,485,760 bytes; OkHttp evicts entries once the cache grows past
         * this size.
         */
        private const val HTTP_CACHE_SIZE_MAX = 1024L * 1024L * 10L /* 10 MB */

        /**
         * Qualifier string shared by the payment Retrofit provider and its injection sites, so
         * they must stay identical.
         */
        const val NAME_PAYMENT_RETROFIT = "NAME_PAYMENT_RETROFIT"

        /**
         * Qualifier for the separate WebSocket client below; an injection site without it receives
         * the main client instead.
         */
        const val NAME_TRANSCRIPTION_STREAM_OKHTTP = "NAME_TRANSCRIPTION_STREAM_OKHTTP"

        /**
         * Public accessor over apiSession; setting it changes the Authorization header of every
         * later request without rebuilding the client, and setting null stops the header being
         * added.
         */
        var session: String?
            get() = apiSession
            set(session) {
                // The write goes to a @Volatile field, so OkHttp dispatcher threads see the new
                // token on their next request.
                apiSession = session
            }

        /**
         * 'Authorization'に付与するaccessTokenを格納するためのproperty
         * OkhttpのInterceptorのために設定している
         */
        @Volatile
        private var apiSession: String? = null
    }

    // region OkHttp
    @Singleton
    @Provides
    internal fun provideOkhttp(@ApplicationContext context: Context): OkHttpClient {
        // The whole client construction, including cache setup, runs inside the ANR boundary
        // measurement.
        return AnrBoundaryDiagnostics.shared.measure(AnrBoundaryDiagnostics.Boundary.OKHTTP_CLIENT_CREATE) {
            // Only the Cache object is created here; no cache files are opened until requests go
            // through the client.
            val httpCache = Cache(
                File(context.cacheDir, HTTP_CACHE_SUB_DIR), HTTP_CACHE_SIZE_MAX
            )
            // Application interceptors run in the order they are added: optional env rewrite,
            // TalkCafe timeout, cache fallback, Authorization, X-User-Agent, Unauthorized. Network
            // interceptors run after OkHttp's own cache step, in order: curl logging, then header
            // rewriting. Moving an interceptor between these two lists changes whether it sees
            // cached responses.
            OkHttpClient.Builder()
                .dns(DohDns())
                .cache(httpCache)
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .apply {
                    // Both debug hooks are added only when DebugHttpClientConfig returns non-null;
                    // otherwise the builder keeps its defaults.
                    DebugHttpClientConfig.envRewriteInterceptor(context)?.let { addInterceptor(it) }
                    DebugHttpClientConfig.audioRecognitionTimingEventListenerFactory(context)
                        ?.let { eventListenerFactory(it) }
                }
                .addInterceptor(TalkCafeTurnReadTimeoutInterceptor())
                .addInterceptor(CacheFallbackInterceptor())
                .addInterceptor(Interceptor { chain ->
                    val Authorization = chain.request().header("Authorization")
                    // An explicit non-blank Authorization header on the request takes precedence
                    // over the session. Its raw value is replaced with a Bearer-prefixed value, so
                    // a header "abc" goes out as "Bearer abc".
                    val req = if (!Authorization.isNullOrBlank()) {
                        // Headerに付加済の場合
                        chain.request().newBuilder().removeHeader("Authorization")
                            .addHeader("Authorization", "Bearer $Authorization").build()
                    } else if (apiSession != null) {
                        // Without an explicit header, the global session token is attached, for
                        // example a session of "xyz" gives "Authorization: Bearer xyz".
                        chain.request().newBuilder()
                            .addHeader("Authorization", "Bearer $apiSession").build()
                    } else {
                        // With neither an explicit header nor a session, the request passes
                        // through unchanged and unauthenticated.
                        chain.request()
                    }

                    // The proceeded request is the rebuilt one, so later interceptors, including
                    // the network cache rewriter, see the Bearer header.
                    chain.proceed(req)
                })
                .addInterceptor(Interceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder()
                            .addHeader("X-User-Agent", Constant.xUserAgent).build()
                    )

                })
                .addNetworkInterceptor(CurlLoggingInterceptor())
                .addInterceptor(UnauthorizedInterceptor())
                .addNetworkInterceptor(Interceptor { chain ->
                    val request = chain.request()
                    // The request is sent first and only the response headers are adjusted
                    // afterwards; the request itself is not modified here.
                    val response = chain.proceed(request)
                    // Responses to methods other than GET and HEAD are returned untouched, so
                    // their caching headers are never rewritten.
                    if (request.method != "GET" && request.method != "HEAD") {
                        return@Interceptor response
                    }

                    // Because this is a network interceptor, headers set on this builder are the
                    // ones OkHttp's cache stores and uses for freshness checks.
                    val newResponseBuilder = response.newBuilder()

                    // String.toBoolean is case-insensitive, so "true" or "TRUE" enables
                    // expire-at-end-of-day caching; any other value or a missing header uses the
                    // else branch.
                    if (request.header("X-Cache-Expire-Today")?.toBoolean() == true) {
                        // Uses the Tokyo zone so that "today" ends at the Tokyo date boundary
                        // regardless of the device's zone.
                        val now = ZonedDateTime.now(DateTimeUtils.tokyoZoneId)
                        // Despite its name, tomorrow holds 23:59:59 of the current Tokyo date, not
                        // a time on the next day.
                        val tomorrow = now.toLocalDate().atTime(23, 59, 59)
                            .atZone(DateTimeUtils.tokyoZoneId)
                        // Example: at 22:00:00 the gap to 23:59:59 is 7199 seconds. After 23:59:59
                        // the duration is negative, so max-age is clamped to 0.
                        val maxAge = Duration.between(now, tomorrow).seconds.coerceAtLeast(0)
                        // Replaces any server Cache-Control, so the day-end policy wins over what
                        // the server sent.
                        newResponseBuilder.header("Cache-Control", "public, max-age=$maxAge")
                        // Converted to UTC because the RFC 1123 formatter writes a zero offset as
                        // GMT, the form HTTP date headers use.
                        val expiresDate = tomorrow.withZoneSameInstant(ZoneOffset.UTC)
                        val expiresStr =
                            DateTimeFormatter.RFC_1123_DATE_TIME.format(expiresDate)
                        // Expires carries the same instant as max-age for caches that read only
                        // the date header.
                        newResponseBuilder.header("Expires", expiresStr)
                    } else {
                        // The request's own Cache-Control acts only as a fallback: it is copied
                        // onto the response when the response has none.
                        request.header("Cache-Control")?.let { cacheControl ->
                            if (response.header("Cache-Control") == null) {
                                // レスポンスにCache-Controlが無い場合だけ、リクエストのヘッダー設定をコピーする
                                val hasAuthorization = request.header("Authorization") != null
                                // Splits the Vary header on commas and trims each name; with no
                                // Vary header the list is empty.
                                val vary = response.header("Vary")?.split(",").orEmpty().map(String::trim)
                                // The comparison is exact and case-sensitive, so a lowercase
                                // "authorization" entry would not be found.
                                val varyHasAuthorization = vary.contains("Authorization")
                                // Authorization ヘッダーを含むリクエストに対して、
                                // レスポンスにAuthorizationのvaryが無い場合はもし設定されていなければ追加する
                                if (hasAuthorization && !varyHasAuthorization) {
                                    // Adds Authorization to Vary so cached entries are keyed per
                                    // token and not served across users. Example:
                                    // "Accept-Encoding" becomes "Accept-Encoding,Authorization",
                                    // and a missing Vary becomes "Authorization".
                                    newResponseBuilder.header("Vary", (vary + "Authorization").joinToString(separator = ","))
                                }
                                // Copied only after the Vary handling, inside the same
                                // no-Cache-Control check.
                                newResponseBuilder.header("Cache-Control", cacheControl)
                            }
                        }
                    }

                    // Every GET or HEAD response is rebuilt here, even when no header changed.
                    newResponseBuilder.build()
                })
                .build()
        }
    }
    // endregion

    // region Retrofit
    @Singleton
    @Provides
    internal fun provideRetrofit(
        @Named("BASE_URL") baseUrl: String,
        factory: Converter.Factory,
        callFactory: DeferredClientCallFactory
    ): Retrofit {
        // Main Retrofit: Moshi JSON conversion and RxJava3 return types, with calls issued through
        // DeferredClientCallFactory instead of the OkHttpClient directly.
        return Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(factory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .callFactory(callFactory)
            .build()
    }

    /**
     * One converter factory instance is shared by all the Retrofit instances in this module.
     */
    @Singleton
    @Provides
    internal fun provideConverterFactory(moshi: Moshi): Converter.Factory {
        // Serialization follows whatever adapters the injected Moshi instance was built with.
        return MoshiConverterFactory.create(moshi)
    }

    /**
     * Unscoped, so the system property is read again on each injection. The same "api.base.url"
     * property overrides the main, payment, grammar and contents base URLs alike.
     */
    @Named("BASE_URL")
    @Provides
    internal fun provideBaseUrl(): String {
        // Falls back to the built-in host only when the system property is absent.
        return System.getProperty("api.base.url") ?: "https://app-api.learning.example/"
    }

    // region API
    @Singleton
    @Provides
    internal fun provideVideosApi(retrofit: Retrofit): VideosApi {
        // Each API binding below is a Retrofit-generated implementation of its interface on the
        // main Retrofit, sharing its converter, call adapter and client.
        return retrofit.create(VideosApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideUsersApi(retrofit: Retrofit): UsersApi {
        // Singleton, so all injection sites share one generated implementation.
        return retrofit.create(UsersApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideToolsApi(retrofit: Retrofit): ToolsApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(ToolsApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideTedTalkApi(retrofit: Retrofit): TedTalkApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(TedTalkApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideEbookApi(retrofit: Retrofit): EbookApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(EbookApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideTalkCafeApi(retrofit: Retrofit): TalkCafeApi {
        // Requests made through this API also pass TalkCafeTurnReadTimeoutInterceptor, since it
        // sits in the shared client.
        return retrofit.create(TalkCafeApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideStandaloneFreeTalkApi(retrofit: Retrofit): StandaloneFreeTalkApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(StandaloneFreeTalkApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideConversationApi(retrofit: Retrofit): ConversationApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(ConversationApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideFreeWritingApi(retrofit: Retrofit): FreeWritingApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(FreeWritingApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideConstantsApi(retrofit: Retrofit): ConstantsApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(ConstantsApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideAudioApi(retrofit: Retrofit): AudioApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(AudioApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideRecordApi(retrofit: Retrofit): RecordApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(RecordApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideLearningRecordApi(retrofit: Retrofit): LearningRecordApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(LearningRecordApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideVideoPhraseLearningPinApi(retrofit: Retrofit): VideoPhraseLearningPinApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(VideoPhraseLearningPinApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideBooksApi(retrofit: Retrofit): BooksApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(BooksApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideMovieApi(retrofit: Retrofit): MovieApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(MovieApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideMovieOnePhraseApi(retrofit: Retrofit): MovieOnePhraseApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(MovieOnePhraseApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideLibraryApi(retrofit: Retrofit): LibraryApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(LibraryApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideAccountApi(retrofit: Retrofit): AccountApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(AccountApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideAchievementApi(retrofit: Retrofit): AchievementApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(AchievementApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideActionLogApi(retrofit: Retrofit): ActionLogApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(ActionLogApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideAdvertiseApi(retrofit: Retrofit): AdvertiseApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(AdvertiseApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideAppealApi(retrofit: Retrofit): AppealApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(AppealApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideConversationTopApi(retrofit: Retrofit): ConversationTopApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(ConversationTopApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideDeviceApi(retrofit: Retrofit): DeviceApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(DeviceApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideChatApi(retrofit: Retrofit): ChatApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(ChatApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideEventLogApi(retrofit: Retrofit): TasksApi {
        // Dagger binds this by its TasksApi return type, so the method name has no effect on
        // injection.
        return retrofit.create(TasksApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideGenerateQuestionApi(retrofit: Retrofit): GenerateQuestionApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(GenerateQuestionApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideMovieSceneApi(retrofit: Retrofit): MovieSceneApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(MovieSceneApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideSessionsApi(retrofit: Retrofit): SessionsApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(SessionsApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideLearningFieldsApi(retrofit: Retrofit): LearningFieldsApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(LearningFieldsApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(SubscriptionApi::class.java)
    }

    @Singleton
    @Provides
    internal fun providePaymentProductsApi(retrofit: Retrofit): PaymentProductsApi {
        // Uses the main Retrofit, not the payment-qualified one.
        return retrofit.create(PaymentProductsApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideVideoPhraseApi(retrofit: Retrofit): VideoPhraseApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(VideoPhraseApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideNoticeApi(retrofit: Retrofit): NoticeApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(NoticeApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideAudioTranscriptionSessionApi(retrofit: Retrofit): AudioTranscriptionSessionApi {
        // The transcription session REST calls go through the main client, unlike the streaming
        // WebSocket client below.
        return retrofit.create(AudioTranscriptionSessionApi::class.java)
    }

    @Singleton
    @Provides
    internal fun provideTranscriptionDiagnosticsLogger(): TranscriptionDiagnosticsLogger {
        // Binds the logger's NONE instance; switching diagnostics means changing this return
        // value.
        return TranscriptionDiagnosticsLogger.NONE
    }

    @Singleton
    @Provides
    internal fun provideAiCorrectionGradingDiagnosticsLogger(): AiCorrectionGradingDiagnosticsLogger {
        // Likewise binds the NONE instance for grading diagnostics.
        return AiCorrectionGradingDiagnosticsLogger.NONE
    }

    // endregion

    @Provides
    @Singleton
    internal fun provideSocialSignInApi(retrofit: Retrofit): SocialSignInApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(SocialSignInApi::class.java)
    }
    // endregion

    // region Payment API
    @Named(NAME_PAYMENT_RETROFIT)
    @Provides
    @Singleton
    internal fun providePaymentRetrofit(
        factory: Converter.Factory,
        callFactory: DeferredClientCallFactory
    ): Retrofit {
        // Payment Retrofit: same converter, adapter and call factory as the main one, differing
        // only in default base URL and qualifier.
        return Retrofit.Builder().baseUrl(System.getProperty("api.base.url") ?: "https://payment-api.learning.example/")
            .addConverterFactory(factory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .callFactory(callFactory).build()
    }
    // endregion

    // region Grammer API
    @Named("GRAMMER_BASE_URL")
    @Provides
    internal fun provideGrammarBaseUrl(): String {
        // Unscoped, so it is evaluated on each injection, like the main base URL.
        return System.getProperty("api.base.url") ?: "https://grammar-api.learning.example/"
    }

    /**
     * Registers no RxJava3 call adapter, so GrammarCheckApi can only use Retrofit's built-in
     * return types. Being unscoped, a new Retrofit is built for every injection.
     */
    @Named("GRAMMER_RETROFIT")
    @Provides
    internal fun provideGrammarRetrofit(
        @Named("GRAMMER_BASE_URL") grammarBaseUrl: String,
        factory: Converter.Factory,
        callFactory: DeferredClientCallFactory
    ): Retrofit {
        // Shares the same deferred call factory, so grammar requests pass the same interceptors
        // and cache as every other request.
        return Retrofit.Builder().baseUrl(grammarBaseUrl).addConverterFactory(factory)
            .callFactory(callFactory)
            .build()
    }

    @Singleton
    @Provides
    internal fun provideGrammarCheckApi(@Named("GRAMMER_RETROFIT") grammarRetrofit: Retrofit): GrammarCheckApi {
        // Singleton, so the unscoped grammar Retrofit is built only once for this binding.
        return grammarRetrofit.create(GrammarCheckApi::class.java)
    }
    // endregion

    // region English Skills API
    @Singleton
    @Provides
    internal fun provideEnglishSkillsApi(retrofit: Retrofit): EnglishSkillsApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(EnglishSkillsApi::class.java)
    }

    // endregion

    @Provides
    internal fun provideLiveLectureApi(retrofit: Retrofit): LiveLectureApi {
        // Unscoped: every injection site gets a fresh Retrofit proxy, though all share the
        // singleton Retrofit.
        return retrofit.create(LiveLectureApi::class.java)
    }

    @Provides
    internal fun provideIntroductionsApiApi(retrofit: Retrofit): IntroductionsApi {
        // Also unscoped, so a new proxy is created on each injection.
        return retrofit.create(IntroductionsApi::class.java)
    }

    @Provides
    internal fun provideContentsApi(@Named("CONTENTS") retrofit: Retrofit): ContentsApi {
        // Both this binding and the CONTENTS Retrofit are unscoped, so each injection builds a new
        // Retrofit and a new proxy.
        return retrofit.create(ContentsApi::class.java)
    }

    @Named("CONTENTS")
    @Provides
    internal fun provideContentsRetrofit(
        factory: Converter.Factory, callFactory: DeferredClientCallFactory
    ): Retrofit {
        // Contents Retrofit mirrors the main one's converter, adapter and call factory, with its
        // own default host.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: "https://contents.learning.example/")
            .addConverterFactory(factory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .callFactory(callFactory)
            .build()
    }

    @Singleton
    @Provides
    internal fun provideMockExamApi(retrofit: Retrofit): MockExamApi {
        // Same pattern: a singleton proxy created from the main Retrofit.
        return retrofit.create(MockExamApi::class.java)
    }


    /**
     * 音声認識の WebSocket 通信用 http
     */
    @Named(NAME_TRANSCRIPTION_STREAM_OKHTTP)
    @Provides
    internal fun provideTranscriptionStreamOkHttp(): OkHttpClient {
        // Separate builder, so none of the main client's DNS, cache, timeouts or interceptors
        // apply. A ping interval of 0 disables pings and a read timeout of 0 means no read
        // timeout, which suits a long-lived stream. Unscoped, so each injection builds a new
        // client.
        return OkHttpClient.Builder()
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .pingInterval(0, TimeUnit.MILLISECONDS)
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * The IO dispatcher is handed over as a plain Executor for the call factory's use.
     */
    @Singleton
    @Provides
    internal fun provideDeferredClientCallFactory(client: Provider<OkHttpClient>): DeferredClientCallFactory {
        // The provider means the singleton OkHttpClient is not built when this factory is created, but
        // only when get() is first called on it.
        return DeferredClientCallFactory(client, Dispatchers.IO.asExecutor())
    }

    /**
     * Unscoped, so each injection creates a new factory, while the OkHttpClient behind the
     * Provider remains the singleton.
     */
    @Provides
    internal fun provideTranscriptionWebSocketFactory(client: Provider<OkHttpClient>): TranscriptionWebSocketFactory {
        // The unqualified Provider<OkHttpClient> here is the main client from provideOkhttp, not the
        // NAME_TRANSCRIPTION_STREAM_OKHTTP client.
        return OkHttpTranscriptionWebSocketFactory(client)
    }
}
